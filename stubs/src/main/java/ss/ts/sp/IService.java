// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.sp;

import ss.ts.common.object.service.ServiceInfo;
import ss.ts.common.ssm.object.component.ComponentList;
import ss.ts.common.ssm.object.event.Command;
import ss.ts.common.ssm.object.query.StatusList;
import ss.ts.common.ssm.type.CommandResult;

public abstract class IService {
	protected ServiceInfo conninfo;
	protected IServiceListener listener;

	public IService(ServiceInfo conninfo, IServiceListener listener) {
		this.conninfo = conninfo;
		this.listener = listener;
	}

	/** The connection's name and the service id around one "//", e.g. "door//1". */
	public String getID() {
		return conninfo.getConnection().get("name") + "//" + conninfo.getServiceID();
	}

	public abstract boolean init();

	public abstract void cleanup();

	public abstract boolean connect();

	public abstract void disconnect();

	public abstract void setFilePath(String path, String uri);

	public abstract void setDataPath(String path);

	public abstract void checkConnection();

	public abstract CommandResult sendCommand(Command command);

	public abstract StatusList sendQuery();

	public abstract ComponentList getComponentList();

	public abstract String getData();

	public abstract boolean putData(String json);
}
