// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.sp;

import ss.ts.common.ssm.object.event.Event;

public interface IServiceListener {
	void onEvent(IService service, Event event);

	void onWindowsEvent(IService service, String message);
}
