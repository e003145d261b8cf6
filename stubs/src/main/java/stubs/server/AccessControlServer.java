// Stand-in for the access-control server, one per process, that the COM client stand-in (ComClient) logs in
// to. It works from its database, a JSON data file: the file that the system property acs.data names, or
// the sample stubs/server/sample-data.json. Door states live in memory; events go to every client logged in.
package stubs.server;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import com.google.gson.Gson;

public class AccessControlServer {
	public static final String DATA_PROPERTY = "acs.data";
	private static AccessControlServer instance;

	private final String path;
	private final Data data;
	private final Map<String, Point> doors = new ConcurrentHashMap<String, Point>();
	private final Set<String> unlocked = ConcurrentHashMap.newKeySet();
	private final List<ComClient> clients = new CopyOnWriteArrayList<ComClient>();

	/** The server of the data file the property names; started anew when the property names another file. */
	public static synchronized AccessControlServer get() throws IOException {
		String path = System.getProperty(DATA_PROPERTY);
		if (instance == null || !Objects.equals(instance.path, path))
			instance = new AccessControlServer(path);
		return instance;
	}

	private AccessControlServer(String path) throws IOException {
		try (Reader in = path == null
				? new InputStreamReader(getClass().getResourceAsStream("sample-data.json"), StandardCharsets.UTF_8)
				: Files.newBufferedReader(Paths.get(path))) {
			data = new Gson().fromJson(in, Data.class);
		}
		this.path = path;
		for (Controller controller : data.controllers) {
			for (Point point : controller.points) {
				if (point.kind.equals("eOutputPoint"))
					doors.put(point.id, point);
			}
		}
	}

	boolean login(ComClient client, String user, String password) {
		if (!data.account.user.equals(user) || !data.account.password.equals(password))
			return false;
		if (!clients.contains(client))
			clients.add(client);
		return true;
	}

	void logout(ComClient client) {
		clients.remove(client);
	}

	String deviceList() {
		StringBuilder xml = new StringBuilder("<DEVICELIST>");
		for (Controller controller : data.controllers) {
			xml.append("<DEVICE>").append(tag("ID", controller.id)).append(tag("TYPE", "eController"))
					.append(tag("NAME", controller.name)).append("<CHANNELS>");
			for (Point point : controller.points) {
				xml.append("<CHANNEL>").append(tag("ID", point.id)).append(tag("TYPE", "ePoint"))
						.append(tag("SUBTYPE", point.kind)).append(tag("NAME", point.name)).append("</CHANNEL>");
			}
			xml.append("</CHANNELS></DEVICE>");
		}
		return xml.append("</DEVICELIST>").toString();
	}

	String cardholders() {
		StringBuilder xml = new StringBuilder("<CARDHOLDERS>");
		for (Holder holder : data.cardholders)
			xml.append(cardholder(holder.cardNumber));
		return xml.append("</CARDHOLDERS>").toString();
	}

	/** The holder of that card as XML, or no text when no holder has it. */
	String cardholder(String card) {
		Holder h = holder(card);
		if (h == null)
			return "";
		return "<CARDHOLDER>" + tag("NAME", h.name) + tag("EMPLOYEEID", h.employeeId)
				+ tag("EMPLOYEENUMBER", h.employeeNumber) + tag("CARDNUMBER", h.cardNumber)
				+ tag("WORKGROUPNAME", h.workGroup) + tag("STARTDATETIME", h.start) + tag("ENDDATETIME", h.end)
				+ "</CARDHOLDER>";
	}

	byte[] photo(String card) {
		Holder holder = holder(card);
		return holder == null || holder.photo == null ? null : Base64.getDecoder().decode(holder.photo);
	}

	/** Locks or unlocks an output point and tells the clients; false for an id that is no output point. */
	boolean setUnlocked(String doorId, boolean unlock) {
		Point door = doors.get(doorId);
		if (door == null)
			return false;
		if (unlock)
			unlocked.add(doorId);
		else
			unlocked.remove(doorId);
		raise("OnDoorEvent", event(unlock ? "Door Unlocked" : "Door Locked", door.name, ""));
		return true;
	}

	/** The door's state as the host's IOStatusType value: LOCK_CLOSE, UNLOCK_CLOSE, or UNKNOWN. */
	int status(String doorId) {
		return !doors.containsKey(doorId) ? 8004 : unlocked.contains(doorId) ? 8002 : 8000;
	}

	/** A card shown at the access point of that name. */
	public void swipe(String card, String accessPoint) {
		Point point = named("eAccessPoint", accessPoint);
		Holder holder = holder(card);
		LocalDate today = LocalDate.now();
		String state = holder == null ? "eVoidCard"
				: today.isBefore(LocalDate.parse(holder.start)) ? "eNotYetActive"
				: today.isAfter(LocalDate.parse(holder.end)) ? "eCardExpired" : "eAccessGranted";
		String cardData = tag("CARDNUMBER", card) + (holder == null ? "" : tag("CARDHOLDERNAME", holder.name));
		raise("CardEvent", event("Card " + state, point.name, cardData + tag("STATE", state)));
	}

	/** A signal at the input point of that name. */
	public void input(String inputPoint) {
		raise("OnInputEvent", event("Input signal", named("eInputPoint", inputPoint).name, ""));
	}

	private void raise(String method, String payload) {
		for (ComClient client : clients)
			client.raise("msg|" + method + "|" + payload);
	}

	private static String event(String description, String location, String more) {
		return "<EVENTS><EVENT>" + tag("DESCRIPTION", description) + tag("LOCATION", location)
				+ tag("SERVERTIME", LocalDateTime.now().toString()) + more + "</EVENT></EVENTS>";
	}

	private static String tag(String name, String value) {
		String text = value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		return "<" + name + ">" + text + "</" + name + ">";
	}

	private Holder holder(String card) {
		for (Holder holder : data.cardholders) {
			if (holder.cardNumber.equals(card))
				return holder;
		}
		return null;
	}

	private Point named(String kind, String name) {
		for (Controller controller : data.controllers) {
			for (Point point : controller.points) {
				if (point.kind.equals(kind) && point.name.equals(name))
					return point;
			}
		}
		throw new IllegalArgumentException("no " + kind + " named " + name);
	}

	private static class Data {
		Account account;
		List<Controller> controllers;
		List<Holder> cardholders;
	}

	private static class Account {
		String user;
		String password;
	}

	private static class Controller {
		String id;
		String name;
		List<Point> points;
	}

	private static class Point {
		String id;
		String kind;
		String name;
	}

	private static class Holder {
		String name;
		String employeeId;
		String employeeNumber;
		String cardNumber;
		String workGroup;
		String start;
		String end;
		String photo;
	}
}
