// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.common.ssm.object.query;

import ss.ts.common.ssm.type.IOStatusType;

/** One door's status, as a query answers it. */
public class Status {
	private String id;
	private IOStatusType type;

	public void setId(String id) {
		this.id = id;
	}

	public void setType(IOStatusType type) {
		this.type = type;
	}
}
