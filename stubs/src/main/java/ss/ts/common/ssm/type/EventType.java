// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.common.ssm.type;

/** The access-control events, by the codes a provider's configuration declares. */
public enum EventType {
	AC_INPUT_SIGNAL_OCCURED(8001), AC_ACCESS_GRANTED(8101), AC_ACCESS_DENIED(8102), AC_INVALID_TIME_SCHEDULE(8103),
	AC_ANTIPASS_BACK_ENTRY(8104), AC_ANTIPASS_BACK_EXIT(8105), AC_INVALID_PASSWORD(8106), AC_ACCESS_DOOR_ERROR(8107),
	AC_BIOMETRIC_ERROR(8108), AC_DURESS_ALARM(8109), AC_ARM(8110), AC_DISARM(8111), AC_OVERTIME_DOOR_OPENED(8112),
	AC_OVERTIME_DOOR_CLOSED(8113), AC_FORCED_DOOR_OPENED(8114), AC_2MEN_TIME(8115), AC_ACCESS_TRIAL_WHITE_ARMED(8116),
	AC_IO_STAUS_CHANGE(8117);

	private final long value;

	EventType(long value) {
		this.value = value;
	}

	public long value() {
		return value;
	}

	public String key() {
		return name();
	}

	/** The event type with that code, or null for any other code. */
	public static EventType get(long value) {
		for (EventType type : values()) {
			if (type.value == value)
				return type;
		}
		return null;
	}
}
