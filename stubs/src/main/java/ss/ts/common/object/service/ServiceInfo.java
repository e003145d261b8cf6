// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.common.object.service;

/** One configured connection: the service id the host gives it and the settings of its form. */
public class ServiceInfo {
	private final long serviceID;
	private final Connection connection;

	public ServiceInfo(long serviceID, Connection connection) {
		this.serviceID = serviceID;
		this.connection = connection;
	}

	public long getServiceID() {
		return serviceID;
	}

	public Connection getConnection() {
		return connection;
	}
}
