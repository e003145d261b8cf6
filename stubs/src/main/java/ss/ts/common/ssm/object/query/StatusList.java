// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.common.ssm.object.query;

import java.util.ArrayList;

public class StatusList extends ArrayList<Status> {
	private static final long serialVersionUID = 1L;
}
