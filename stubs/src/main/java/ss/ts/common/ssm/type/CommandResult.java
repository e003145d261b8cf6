// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.common.ssm.type;

public enum CommandResult {
	HARDWARE_COMMAND_OK, HARDWARE_COMMAND_FAIL, INVALID_COMMAND, INVALID_DOOR_STATE, SERVER_NETWORK_FAIL
}
