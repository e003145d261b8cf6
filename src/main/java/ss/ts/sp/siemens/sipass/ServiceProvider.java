/*
 * Creates one Service for each ServiceInfo and describes what this provider offers: a settings
 * form with a name and the login credentials, the event codes it can emit, and the door I/O status
 * codes.
 */
package ss.ts.sp.siemens.sipass;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ss.ts.common.object.service.ServiceInfo;
import ss.ts.common.ssm.object.iostatus.IOStatusList;
import ss.ts.sp.IOStatusConfiguration;
import ss.ts.sp.IService;
import ss.ts.sp.IServiceListener;
import ss.ts.sp.IServiceProvider;
import ss.ts.sp.WebConfiguration;

public class ServiceProvider implements IServiceProvider {
	private Logger logger = LoggerFactory.getLogger(this.getClass().getPackage().getName());

	public void activate() {
		logger.info("activate");
	}

	public void deactivate() {
		logger.info("deactivate");
	}

	@Override
	public IService createService(ServiceInfo conninfo, IServiceListener listener) {
		return new Service(conninfo, listener);
	}

	@Override
	public WebConfiguration getConfiguration() {
		// The form items are added in the order they are listed.
		WebConfiguration conf = new WebConfiguration("ss.ts.sp.siemens.sipass");
		conf.add_item("name", "Name", "text", "");

		// These keys must match the ones Service.connect reads from the Connection.
		conf.add_item("username", "Username", "text", "Username_Tooltip_sipass");
		conf.add_item("password", "Password", "password", "Password_Tooltip__sipass");

		// AC Event
		conf.add_event("8001", "INPUT_SIGNAL_OCCURED");
		conf.add_event("8101", "ACCESS_GRANTED");
		conf.add_event("8102", "ACCESS_DENIED");
		conf.add_event("8103", "INVALID_TIME_SCHEDULE");
		conf.add_event("8104", "ANTIPASS_BACK_ENTRY");
		conf.add_event("8106", "INVALID_PASSWORD");
		conf.add_event("8107", "ACCESS_DOOR_ERROR");
		conf.add_event("8112", "OVERTIME_DOOR_OPENED");
		conf.add_event("8113", "OVERTIME_DOOR_CLOSED");
		conf.add_event("8114", "FORCED_DOOR_OPENED");
		conf.add_event("8115", "_2MEN_TIME");
		conf.add_event("8117", "IO_STAUS_CHANGE");
		// AC Event end

		return conf;
	}

	@Override
	public IOStatusList getIOStatusList() {
		IOStatusConfiguration list = new IOStatusConfiguration();
		// LOCK_CLOSE and UNLOCK_CLOSE are the statuses that Service sets on door events;
		// sendQuery's IOStatusType.get is also expected to yield names from this list.
		list.add_iostatus("LOCK_CLOSE", 8000L);
		list.add_iostatus("LOCK_OPEN", 8001L);
		list.add_iostatus("UNLOCK_CLOSE", 8002L);
		list.add_iostatus("UNLOCK_OPEN", 8003L);
		list.add_iostatus("UNKNOWN", 8004L);
		return list.getList();
	}
}
