// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.sp;

import ss.ts.common.ssm.object.iostatus.IOStatusList;

public class IOStatusConfiguration {
	private final IOStatusList list = new IOStatusList();

	public void add_iostatus(String name, long value) {
		list.put(name, value);
	}

	public IOStatusList getList() {
		return list;
	}
}
