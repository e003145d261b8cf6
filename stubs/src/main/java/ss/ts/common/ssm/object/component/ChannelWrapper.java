// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.common.ssm.object.component;

import java.util.ArrayList;
import java.util.List;

public class ChannelWrapper {
	private final List<Channel> list = new ArrayList<Channel>();

	public List<Channel> getList() {
		return list;
	}
}
