// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.common.ssm.type;

public enum CommandType {
	AC_LOCK_DOOR(8201), AC_UNLOCK_DOOR(8202);

	private final long code;

	CommandType(long code) {
		this.code = code;
	}

	public long getCode() {
		return code;
	}

	/** The type with that code, or null for any other code. */
	public static CommandType get(long code) {
		for (CommandType type : values()) {
			if (type.code == code)
				return type;
		}
		return null;
	}
}
