// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.common.ssm.object.event;

/** A command the host sends to a channel: the channel's id and a CommandType code. */
public class Command {
	private final String id;
	private final long commandType;

	public Command(String id, long commandType) {
		this.id = id;
		this.commandType = commandType;
	}

	public String getId() {
		return id;
	}

	public long getCommandType() {
		return commandType;
	}
}
