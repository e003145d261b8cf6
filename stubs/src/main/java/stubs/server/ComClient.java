// Stand-in for the access-control server's COM client, the COM object registered with the com.jacob
// stand-in under the ProgID AxSipassDll.COMClientAPI.ts_sipass_ax_comclient. Each instance is one client
// of the AccessControlServer; its methods are the COM methods the plug-in calls.
package stubs.server;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.jacob.com.DispatchEvents;
import com.jacob.com.Variant;

public class ComClient {
	private final List<DispatchEvents> sinks = new CopyOnWriteArrayList<DispatchEvents>();
	private AccessControlServer server;

	/** Takes an event sink, as a COM connection point's Advise does. */
	public void advise(DispatchEvents sink) {
		sinks.add(sink);
	}

	/** Gives a sink back, as a COM connection point's Unadvise does. */
	public void unadvise(DispatchEvents sink) {
		sinks.remove(sink);
	}

	void raise(String message) {
		for (DispatchEvents sink : sinks)
			sink.raise("OnEvent", new Variant(message));
	}

	/** Reaches the server; false when its data file cannot be read. */
	public boolean Initialize() {
		try {
			server = AccessControlServer.get();
			return true;
		} catch (Exception e) {
			return false;
		}
	}

	public boolean InitServer(String user, String password) {
		return server.login(this, user, password);
	}

	/** Answers with the event msg|GetDeviceList|<DEVICELIST>...</DEVICELIST>. */
	public boolean GetDeviceList() {
		raise("msg|GetDeviceList|" + server.deviceList());
		return true;
	}

	public String GetCardholder() {
		return server.cardholders();
	}

	public String GetCardholderByCard(String card) {
		return server.cardholder(card);
	}

	public byte[] GetCardholderImage_Base64(String card) {
		return server.photo(card);
	}

	public boolean LockDoor(String doorId) {
		return server.setUnlocked(doorId, false);
	}

	public boolean UnlockDoor(String doorId) {
		return server.setUnlocked(doorId, true);
	}

	public int GetDeviceStatus(String doorId) {
		return server.status(doorId);
	}

	public boolean ReleaseServer() {
		server.logout(this);
		return true;
	}
}
