// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.common.ssm.object.component;

/** A door, input or other point of a device; a channel given no type reads 0. */
public class Channel {
	private String id;
	private long type;
	private long subType;
	private String name;

	public void setID(String id) {
		this.id = id;
	}

	public String getID() {
		return id;
	}

	public void setType(long type) {
		this.type = type;
	}

	public long getType() {
		return type;
	}

	public void setSubType(long subType) {
		this.subType = subType;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
