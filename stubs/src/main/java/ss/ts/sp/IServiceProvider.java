// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.sp;

import ss.ts.common.object.service.ServiceInfo;
import ss.ts.common.ssm.object.iostatus.IOStatusList;

public interface IServiceProvider {
	IService createService(ServiceInfo conninfo, IServiceListener listener);

	WebConfiguration getConfiguration();

	IOStatusList getIOStatusList();
}
