/*
 * Exercises Service end to end against the in-process AccessControlServer. Each test builds a
 * Connection, gets the service from ServiceProvider.createService with this test as its listener,
 * and records what comes back through onEvent and onWindowsEvent as strings. Events are kept as
 * the type name followed by the event's JSON, so assertions can match on prefixes and fragments.
 * connected() runs init, then connect, waits for getDataThread and clears the log, so each test
 * sees only the events its own steps cause. The @After hook disconnects and cleans up whatever
 * service the test left in the field.
 */
package ss.ts.sp.siemens.sipass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ss.ts.common.object.service.Connection;
import ss.ts.common.object.service.ServiceInfo;
import ss.ts.common.ssm.object.component.Component;
import ss.ts.common.ssm.object.event.Command;
import ss.ts.common.ssm.object.event.Event;
import ss.ts.common.ssm.type.CommandResult;
import ss.ts.common.ssm.type.CommandType;
import ss.ts.sp.IService;
import ss.ts.sp.IServiceListener;
import ss.ts.tools.json.ConverterJSON;
import stubs.server.AccessControlServer;

/** Drives Service as the host does, through ServiceProvider.createService, against the sample server. */
public class ServiceTest implements IServiceListener {
	/**
	 * Channel id of an output point: connection name acs, service id 1, then the point id 1/1/14.
	 * The events the tests check carry only the point part.
	 */
	private static final String DOOR = "acs//1/1/14";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * One entry per onEvent call, in arrival order, as "TYPE json" so that tests can use
	 * startsWith and contains.
	 */
	private final List<String> events = new ArrayList<String>();
	/**
	 * Messages from onWindowsEvent; the tests expect these only on failures.
	 */
	private final List<String> windowsEvents = new ArrayList<String>();
	private Service service;

	public void onEvent(IService service, Event event) {
		events.add(event.getEventType() + " " + ConverterJSON.toGSON(event));
	}

	public void onWindowsEvent(IService service, String message) {
		windowsEvents.add(message);
	}

	private Service create(String password) {
		Connection connection = new Connection();
		connection.put("name", "acs");
		connection.put("username", "admin");
		connection.put("password", password);
		service = (Service) new ServiceProvider().createService(new ServiceInfo(1, connection), this);
		service.setFilePath(folder.getRoot().getPath() + "/photos", "http://photos");
		return service;
	}

	/**
	 * Joins getDataThread so that the work connect started on it, such as the photo downloads, has
	 * ended before the test looks. It then clears the events logged so far.
	 */
	private Service connected() throws InterruptedException {
		assertTrue(create("door123").init());
		assertTrue(service.connect());
		service.getDataThread.join();
		events.clear();
		return service;
	}

	/**
	 * Throws IndexOutOfBoundsException when no event has arrived, so a missing event fails the
	 * test with an exception rather than a false assertion.
	 */
	private String lastEvent() {
		return events.get(events.size() - 1);
	}

	/**
	 * Runs after every test. A test that nulls service skips this, as the failed-init test does
	 * for a service that never started.
	 */
	@After
	public void stop() {
		if (service != null) {
			service.disconnect();
			service.cleanup();
		}
	}

	@Test
	public void initCreatesTheComponentAndRegistersTheEventSink() {
		assertTrue(create("door123").init());
		assertTrue(service.getDispatchevents() != null);
		assertTrue(windowsEvents.isEmpty());
	}

	@Test
	public void initFailsWithAWindowsEventWhenTheServerCannotStart() {
		// Pointing the data property at a file that does not exist makes the server unable to
		// start, and init reports that through a windows event.
		System.setProperty(AccessControlServer.DATA_PROPERTY, folder.getRoot().getPath() + "/missing.json");
		try {
			assertFalse(create("door123").init());
			assertEquals("Fail to initialize AxSipassDll.COMClientAPI.ts_sipass_ax_comclient", windowsEvents.get(0));
		} finally {
			// Clears the property so later tests get the sample data again, and nulls service so
			// stop does not disconnect a service that never started.
			System.clearProperty(AccessControlServer.DATA_PROPERTY);
			service = null;
		}
	}

	@Test
	public void connectLogsInOrReportsTheRefusal() throws Exception {
		connected();
		assertTrue(windowsEvents.isEmpty());

		// A second service with a wrong password: init still succeeds, and only connect fails and
		// reports the username.
		assertTrue(create("wrong").init());
		assertFalse(service.connect());
		assertEquals("Fail to connect. username: admin", windowsEvents.get(0));
	}

	@Test
	public void deviceListBecomesControllersWithInputAndOutputChannels() throws Exception {
		List<Component> devices = connected().getComponentList();
		// Two controllers. The first one's id is the service id acs//1 followed by the controller
		// id 1.
		assertEquals(2, devices.size());
		assertEquals("acs//1/1", devices.get(0).getID());
		String channels = ConverterJSON.toGSON(devices.get(0).getChannelWrapper().getList());
		// An input point becomes a channel of type 8193 and subtype 262144; the door 1/1/14 comes
		// through as type 8194.
		assertTrue(channels.contains("{\"id\":\"acs//1/1/12\",\"type\":8193,\"subType\":262144,\"name\":\"Fire Alarm\"}"));
		assertTrue(channels.contains("{\"id\":\"acs//1/1/14\",\"type\":8194"));
		assertFalse("the first output point is left out", channels.contains("Entrance Relay"));
		assertFalse("access points are not channels", channels.contains("Reader"));
	}

	@Test
	public void connectDownloadsThePhotoOfEachHolderThatHasOne() throws Exception {
		connected();
		File photos = new File(folder.getRoot(), "photos");
		// Photos are saved as face_<card>.jpg. Card 1003 gets no file, so a holder without a photo
		// must leave nothing behind.
		assertTrue(new File(photos, "face_1001.jpg").length() > 0);
		assertTrue(new File(photos, "face_1002.jpg").length() > 0);
		assertFalse(new File(photos, "face_1003.jpg").exists());
	}

	@Test
	public void lockAndUnlockAnswerTheServerAndRaiseDoorEvents() throws Exception {
		connected();
		// Each successful lock or unlock raises exactly one AC_IO_STAUS_CHANGE event, whose id
		// drops the acs//1/ prefix and whose ioStatusName gives the new state.
		assertEquals(CommandResult.HARDWARE_COMMAND_OK, service.sendCommand(new Command(DOOR, CommandType.AC_UNLOCK_DOOR.getCode())));
		assertTrue(lastEvent(), lastEvent().startsWith("AC_IO_STAUS_CHANGE {\"id\":\"1/1/14\",\"eventType\":8117,\"ioStatusName\":\"UNLOCK_CLOSE\""));
		assertEquals(CommandResult.HARDWARE_COMMAND_OK, service.sendCommand(new Command(DOOR, CommandType.AC_LOCK_DOOR.getCode())));
		assertTrue(lastEvent(), lastEvent().contains("\"ioStatusName\":\"LOCK_CLOSE\""));
		assertEquals(CommandResult.HARDWARE_COMMAND_OK, service.sendCommand(new Command("acs//1/2/23", CommandType.AC_LOCK_DOOR.getCode())));
		assertTrue(lastEvent(), lastEvent().contains("{\"id\":\"1/2/23\""));

		// An id that is no output point gives HARDWARE_COMMAND_FAIL, and a code that is no
		// CommandType gives INVALID_COMMAND. Neither raises an event, so only the three events
		// above remain.
		assertEquals(CommandResult.HARDWARE_COMMAND_FAIL, service.sendCommand(new Command("acs//1/1/99", CommandType.AC_LOCK_DOOR.getCode())));
		assertEquals(CommandResult.INVALID_COMMAND, service.sendCommand(new Command(DOOR, 1)));
		assertEquals(3, events.size());
	}

	@Test
	public void queryGivesTheStatusOfEachDoor() throws Exception {
		connected();
		service.sendCommand(new Command(DOOR, CommandType.AC_UNLOCK_DOOR.getCode()));
		service.sendCommand(new Command("acs//1/2/23", CommandType.AC_LOCK_DOOR.getCode()));
		// Each entry carries a door's point id and the status its last command left it in:
		// unlocked 1/1/14 reads UNLOCK_CLOSE and locked 1/2/23 reads LOCK_CLOSE.
		assertEquals("[{\"id\":\"1/1/14\",\"type\":\"UNLOCK_CLOSE\"},{\"id\":\"1/2/23\",\"type\":\"LOCK_CLOSE\"}]",
				ConverterJSON.toGSON(service.sendQuery()));
	}

	@Test
	public void inputSignalBecomesAnInputEvent() throws Exception {
		connected();
		// lastEvent is read right after input returns, so the event must reach onEvent during the
		// call.
		AccessControlServer.get().input("Fire Alarm");
		assertTrue(lastEvent(), lastEvent().startsWith("AC_INPUT_SIGNAL_OCCURED {\"id\":\"1/1/12\""));
		assertTrue(lastEvent().contains("\"inputName\":\"Fire Alarm\""));
		AccessControlServer.get().input("Warehouse Door Contact");
		assertTrue(lastEvent(), lastEvent().contains("{\"id\":\"1/2/22\""));
	}

	@Test
	public void cardEventsMapTheStateAndCarryTheHolder() throws Exception {
		connected();
		AccessControlServer server = AccessControlServer.get();
		// A granted swipe carries the holder's card number, name, employee number, department and
		// the photo URL built from the setFilePath URI.
		server.swipe("1001", "Main Entrance Reader");
		assertTrue(lastEvent(), lastEvent().startsWith("AC_ACCESS_GRANTED {\"id\":\"1/1/14\""));
		assertTrue(lastEvent().contains("\"cardNo\":\"1001\",\"cardHolderName\":\"Kim Minsu\",\"cardHolderNo\":\"EMP-001\","
				+ "\"cardHolderDepartment\":\"Engineering\",\"imageURL\":\"http://photos/face_1001.jpg\""));

		// Holders without a photo are never cached, so these are fetched by card number.
		server.swipe("1003", "Warehouse Reader");
		assertTrue(lastEvent(), lastEvent().startsWith("AC_ACCESS_DENIED {\"id\":\"1/2/23\"") && lastEvent().contains("Park Sora"));
		server.swipe("1004", "Warehouse Reader");
		assertTrue(lastEvent(), lastEvent().startsWith("AC_INVALID_TIME_SCHEDULE ") && lastEvent().contains("Choi Hana"));

		// Card 9999 has no holder, so the event is still AC_ACCESS_DENIED but carries no holder
		// fields.
		server.swipe("9999", "Warehouse Reader");
		assertTrue(lastEvent(), lastEvent().startsWith("AC_ACCESS_DENIED ") && !lastEvent().contains("cardHolderName"));
	}

	@Test
	public void disconnectStopsEventsAndCleanupClearsTheDevices() throws Exception {
		// After disconnect nothing reaches onEvent, and after cleanup the component list is empty.
		connected().disconnect();
		AccessControlServer.get().input("Fire Alarm");
		assertTrue(events.isEmpty());
		service.cleanup();
		assertTrue(service.getComponentList().isEmpty());
	}
}
