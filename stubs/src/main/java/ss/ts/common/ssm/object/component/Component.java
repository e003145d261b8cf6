// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.common.ssm.object.component;

/** A device the host shows, with its channels. */
public class Component {
	private String id;
	private long type;
	private String name;
	private final ChannelWrapper channels = new ChannelWrapper();

	public void setID(String id) {
		this.id = id;
	}

	public String getID() {
		return id;
	}

	public void setType(long type) {
		this.type = type;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void addChannel(Channel channel) {
		channels.getList().add(channel);
	}

	public ChannelWrapper getChannelWrapper() {
		return channels;
	}
}
