// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.common.ssm.type;

public enum IOStatusType {
	LOCK_CLOSE(8000), LOCK_OPEN(8001), UNLOCK_CLOSE(8002), UNLOCK_OPEN(8003), UNKNOWN(8004);

	private final long value;

	IOStatusType(long value) {
		this.value = value;
	}

	public long getValue() {
		return value;
	}

	/** The status with that value, or null for any other value. */
	public static IOStatusType get(int value) {
		for (IOStatusType type : values()) {
			if (type.value == value)
				return type;
		}
		return null;
	}
}
