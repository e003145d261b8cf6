/*
 * Connects a SiPass access-control COM component to the service framework through JACOB. init
 * creates the component and registers this object as its event sink, connect logs in, requests the
 * device list and starts a background GetOptionalDataTask thread, and cleanup releases the sink,
 * the thread and the COM thread state. Replies and alarms arrive in OnEvent as "kind|method|XML"
 * strings. The device list reply builds the component tree and the name-keyed lookup tables that
 * later door, input and card events use to find their ids. sendCommand locks or unlocks a door,
 * and sendQuery polls the status of each door channel.
 */
package ss.ts.sp.siemens.sipass;

import com.jacob.activeX.ActiveXComponent;
import com.jacob.com.ComThread;
import com.jacob.com.Dispatch;
import com.jacob.com.DispatchEvents;
import com.jacob.com.Variant;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ss.ts.common.object.service.Connection;
import ss.ts.common.object.service.ServiceInfo;
import ss.ts.common.ssm.object.component.Channel;
import ss.ts.common.ssm.object.component.Component;
import ss.ts.common.ssm.object.component.ComponentList;
import ss.ts.common.ssm.object.event.Command;
import ss.ts.common.ssm.object.event.Event;
import ss.ts.common.ssm.object.query.Status;
import ss.ts.common.ssm.object.query.StatusList;
import ss.ts.common.ssm.type.CommandResult;
import ss.ts.common.ssm.type.CommandType;
import ss.ts.common.ssm.type.EventType;
import ss.ts.common.ssm.type.IOStatusType;
import ss.ts.sp.IService;
import ss.ts.sp.IServiceListener;
import ss.ts.sp.siemens.sipass.define.CardEvent;
import ss.ts.sp.siemens.sipass.define.CardEventList;
import ss.ts.sp.siemens.sipass.define.CardHolder;
import ss.ts.sp.siemens.sipass.define.CardHolderList;
import ss.ts.sp.siemens.sipass.define.DeviceInfo;
import ss.ts.sp.siemens.sipass.define.DoorEvent;
import ss.ts.sp.siemens.sipass.define.DoorEventList;
import ss.ts.sp.siemens.sipass.define.SipassChannel;
import ss.ts.sp.siemens.sipass.define.SipassDevice;
import ss.ts.sp.siemens.sipass.define.SipassDeviceList;
import ss.ts.sp.siemens.sipass.task.GetOptionalDataTask;
import ss.ts.tools.json.ConverterJSON;
import ss.ts.tools.xml.ConverterXML;

public class Service extends IService implements MsgListener {
	private final Logger logger = LoggerFactory.getLogger(this.getClass().getPackage().getName());
	/**
	 * Leads every event id sent to the listener, followed by "/controller/point".
	 */
	private long serviceID;
	/**
	 * Photo directory set by setFilePath; checkPhotoDir builds a File from it, so it must be set
	 * before any photo is fetched.
	 */
	private String path = null;
	/**
	 * Prefix of the image URL attached to card events; it should serve the files written under
	 * path.
	 */
	private String baseImageURL = null;

	// GetPhoto
	private static final String PHOTO_PREFIX = "face_";
	/**
	 * Created once and reused by later init calls; every other method reaches the server through
	 * Dispatch.call on it by method name.
	 */
	private ActiveXComponent comp = null;
	private DispatchEvents dispatchevents = null;

	/**
	 * Replaced as a whole on each GetDeviceList reply and returned as is by getComponentList, so
	 * it stays empty until that reply arrives.
	 */
	private ComponentList devices = new ComponentList();

	/**
	 * Access point channels, which are kept out of the component tree and read only by
	 * MakeInnerData.
	 */
	private ArrayList<Channel> accessPointList = new ArrayList<Channel>();
	/**
	 * Keyed by the point's name, which is how door, input and card events give their LOCATION; a
	 * later entry with the same name replaces the earlier one.
	 */
	private Map<String, DeviceInfo> deviceInfoList = new HashMap<String, DeviceInfo>();
	// controller id -> id of the last output point kept on that controller
	private Map<String, String> doorIDs = new HashMap<String, String>();
	/**
	 * Card number to holder; filled only after that holder's photo file was written.
	 */
	private Map<String, CardHolder> cachedCardHolders = new ConcurrentHashMap<String, CardHolder>();

	/**
	 * ControllerID and DoorID give the fallback id for events whose location has no entry in
	 * deviceInfoList.
	 */
	private String ControllerID = "";
	private String DoorID = "";

	Thread getDataThread = null;

	public Service(ServiceInfo conninfo, IServiceListener listener) {
		super(conninfo, listener);
		this.serviceID = conninfo.getServiceID();
	}

	@Override
	public boolean init() {
		// Joins this thread to the COM multithreaded apartment before the component is created;
		// cleanup undoes this with ComThread.Release.
		ComThread.InitMTA();
		try {
			// COM클래스 인스턴스 생성
			if (comp == null) {
				comp = new ActiveXComponent("AxSipassDll.COMClientAPI.ts_sipass_ax_comclient");
			}

			//초기화 호출 
			Variant oRes = Dispatch.call(comp, "Initialize").changeType(Variant.VariantBoolean);
			// The result is converted to a boolean variant and compared as the text "false".
			if (oRes.toString().equals("false")) {
				this.loggingWindowsEvent("Fail to initialize AxSipassDll.COMClientAPI.ts_sipass_ax_comclient");
				return false;
			}
			logger.debug("Initialize() : {}", oRes.toString());
			// Registers this object as the event sink of comp, which is how OnEvent receives the
			// component's callbacks.
			dispatchevents = new DispatchEvents(comp, this);
			logger.debug("DispatchEvent() : SUCCESS");
			return true;
		} catch (Exception e) {
			logger.error("Initialize() : DLL Load Fail. : {}", e.getMessage());
			this.loggingWindowsEvent(String.format("Fail to load AxSipassDll.COMClientAPI.ts_sipass_ax_comclient. exception: %s", e.getMessage()));
			return false;
		}
	}

	/*
	 * init 을 통해 생성된 자원 정리
	 */
	@Override
	public void cleanup() {
		// Only devices and the holder cache are cleared here; the lookup tables built from the
		// device list are kept.
		devices.clear();
		cachedCardHolders.clear();
		// init registers a new event sink each time, so this one is released.
		if (dispatchevents != null) {
			dispatchevents.safeRelease();
			dispatchevents = null;
		}
		if (getDataThread != null) {
			getDataThread.interrupt();
			getDataThread = null;
		}
		// Runs last, after the event sink has been released, because it ends this thread's COM
		// state.
		ComThread.Release();
	}

	@Override
	public boolean connect() {
		Connection conn = conninfo.getConnection();
		// The credentials are read under the keys "username" and "password", the same keys
		// ServiceProvider puts on its settings form.
		Variant oRes = Dispatch.call(comp, "InitServer", conn.get("username"), conn.get("password")).changeType(Variant.VariantBoolean);
		logger.info("InitServer() : " + oRes.toString());
		if (oRes.toString().equals("false")) {
			this.loggingWindowsEvent(String.format("Fail to connect. username: %s", conn.get("username")));
			return false;
		}
		// The return value is unused; the device tree is built in ParserXmlMessage when the
		// GetDeviceList reply arrives as an event.
		Dispatch.call(comp, "GetDeviceList").changeType(Variant.VariantBoolean);

		// Starts only after a successful login; each connect starts a new thread and overwrites
		// the stored reference.
		exeGetDataTask();

		return true;
	}

	private void exeGetDataTask() {
		Runnable getDataTask = new GetOptionalDataTask(this);
		getDataThread = new Thread(getDataTask);
		getDataThread.start();
	}

	/**
	 * Makes one GetCardholder call, then one image call per holder; nothing is done while comp has
	 * not been created.
	 */
	public void getAllPhoto() {

		if (comp != null) {
			Variant cardHolders = Dispatch.call(comp, "GetCardholder").changeType(Variant.VariantString);
			// The reply is wrapped in a <MSG> root so that the list of holder elements parses as
			// one document, as in ParserXmlMessage.
			CardHolderList cardHolderList = (CardHolderList) ConverterXML.parse("<MSG>" + cardHolders.toString() + "</MSG>", CardHolderList.class);
			for (CardHolder cardHolder : cardHolderList.getCardHolderList()) {
				getCardholderImg(cardHolder);
			}

		} else {
			logger.warn("fail to get all photo. ActiveXComponent comp doesn't initialize");
		}
	}

	private void getCardholderImg(CardHolder cardHolder) {
		String cardNumber = cardHolder.getCardNumber();
		// The directory is checked before the card number, so it is created even for a holder
		// without a number.
		if (!checkPhotoDir(path))
			return;

		if (cardNumber == null)
			return;

		// The image comes back as a variant array and is turned into raw bytes for the file.
		Variant oRes = Dispatch.call(comp, "GetCardholderImage_Base64", cardNumber).changeType(Variant.VariantArray);
		if (oRes != null) {
			byte[] data = oRes.toSafeArray().toByteArray();
			if (data != null) {
				// The holder is cached only when its photo was written.
				if (savePhoto(cardNumber, data))
					cachedCardHolders.put(cardNumber, cardHolder);
			} else {
				logger.info("fail to GetPhoto. photo data is null. id : {}", cardNumber);
			}
		} else {
			logger.warn("getCardholderImg - no photo : {}", cardNumber);
		}
	}

	private boolean savePhoto(String cardNumber, byte[] data) {
		FileOutputStream fos = null;

		try {
			// For example, card "1234" is written to "<path>/face_1234.jpg".
			fos = new FileOutputStream(path + File.separator + PHOTO_PREFIX + cardNumber + ".jpg");
			// An existing file with the same name is overwritten, so the stored photo follows the
			// latest fetch.
			fos.write(data);
			fos.close();
			return true;
		} catch (FileNotFoundException e) {
			// Write failures are printed and returned as false.
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					logger.warn("init - fail to close FileOutputStream : {}", e.getMessage());
				}
			}
		}
		return false;
	}

	/**
	 * Returns true for an existing directory, creates a missing one together with its parents, and
	 * returns false only when that creation fails.
	 */
	private boolean checkPhotoDir(String path) {
		File fileDir = new File(path);
		if (!fileDir.exists()) {
			if (!new File(path).mkdirs()) {
				logger.warn("getCardholderImg : fail to create dir :{} ", path);
				return false;
			}
		}
		return true;
	}

	@Override
	public void disconnect() {
		try {
			// A failing ReleaseServer is only logged, so disconnect always goes on to stop the
			// data thread.
			Variant oRes = Dispatch.call(comp, "ReleaseServer").changeType(Variant.VariantBoolean);
			logger.debug("ReleaseServer ==> {}", String.valueOf(oRes));
		} catch (Exception exception) {
			logger.debug("ReleaseServer fail. {}", exception.getMessage());
		}

		// The thread reference is kept here; cleanup interrupts it again and clears it.
		if (getDataThread != null && getDataThread.isAlive())
			getDataThread.interrupt();
	}

	@Override
	public void setFilePath(String path, String uri) {
		// path is the directory that photos are written to, and uri is the base URL from which
		// card events link to them.
		this.path = path;
		this.baseImageURL = uri;
	}

	@Override
	public void setDataPath(String path) {
	}

	@Override
	public void checkConnection() {

	}

	@Override
	public CommandResult sendCommand(Command command) {
		logger.info("Cmd({}:{}):SP - Command Received from ServiceManager(ServiceManager.sendCommand)", command.getCommandType(), command.getId());
		// The door id is part 4 of the command id. For example "a//b/7/12" splits on "/" into a,
		// empty, b, 7 and 12, so the door is 12.
		String[] splitStr = command.getId().split("/");
		String doorID = splitStr[4];
		String active = null;

		CommandType type = CommandType.get(command.getCommandType());

		// Only lock and unlock are handled; any other type returns INVALID_COMMAND without a COM
		// call.
		if (type == CommandType.AC_LOCK_DOOR) {
			active = "0";
		} else if (type == CommandType.AC_UNLOCK_DOOR) {
			active = "1";
		} else {
			logger.warn("changeDoorStatus - invalid command type.");
			return CommandResult.INVALID_COMMAND;
		}

		return changeDoorStatus(doorID, active);
	}

	private CommandResult changeDoorStatus(String doorID, String active) {
		if (active == null) {
			logger.warn("changeDoorStatus - invalid door state.");
			return CommandResult.INVALID_DOOR_STATE;
		}

		// Without a component there is no server to talk to, so this is reported as a network
		// failure.
		if (comp == null) {
			logger.warn("changeDoorStatus : comm server is null");
			return CommandResult.SERVER_NETWORK_FAIL;
		}

		Variant res;
		// "0" calls LockDoor and any other value calls UnlockDoor; the boolean reply becomes
		// HARDWARE_COMMAND_OK or HARDWARE_COMMAND_FAIL.
		if (active == "0") {
			res = Dispatch.call(comp, "LockDoor", doorID).changeType(Variant.VariantBoolean);
		} else {
			res = Dispatch.call(comp, "UnlockDoor", doorID).changeType(Variant.VariantBoolean);
		}

		if (res.getBoolean()) {
			return CommandResult.HARDWARE_COMMAND_OK;
		} else {
			return CommandResult.HARDWARE_COMMAND_FAIL;
		}
	}

	@Override
	public StatusList sendQuery() {
		// Returns an empty list while devices is empty, that is, before the device list reply has
		// been handled.
		StatusList statuses = new StatusList();
		for (Component device : devices) {
			for (Channel channel : device.getChannelWrapper().getList()) {
				// Only door channels (the output points, type 8194) are polled, with one GetDeviceStatus
				// COM call each.
				if (channel.getType() == 8194L) {
					// Part 4 is the point id, as in sendCommand; for "a//b/7/12" GetDeviceStatus
					// is called with 12.
					String[] id = channel.getID().split("/");
					Variant deviceStatus = Dispatch.call(comp, "GetDeviceStatus", id[4]).changeType(Variant.VariantInt);
					// The integer status reported by the server is mapped straight to an
					// IOStatusType.
					IOStatusType iostatus = IOStatusType.get(deviceStatus.getInt());
					Status status = new Status();
					// Splitting on "//" keeps everything after the first double slash, so
					// "a//b/7/12" gives the status id "b/7/12".
					String[] idHalves = channel.getID().split("//");
					status.setId(idHalves[1]);
					status.setType(iostatus);
					statuses.add(status);
					logger.debug("sendQuery - {} - {}", channel.getID(), ConverterJSON.toGSON(status));
				}
			}
		}
		return statuses;
	}

	@Override
	public ComponentList getComponentList() {
		return devices;
	}

	@Override
	public String getData() {
		return null;
	}

	@Override
	public boolean putData(String json) {
		return false;
	}

	@Override
	public void OnEvent(Variant[] args) {
		// Only the first argument is read; it carries the whole message.
		String message = args[0].toString();
		// A payload that contains "|" gives more than three parts, and String.split drops trailing
		// empty parts, so an empty payload gives fewer; both are rejected below.
		String[] result = message.split("\\|");

		if (result.length != 3) {
			logger.debug("OnEvent Message is not available..!!");
			return;
		}

		// Unknown kinds are ignored without a log line; "log" and "err" are only logged.
		switch (result[0]) {
		case "msg":
			this.ParserXmlMessage(result[1], result[2]);
			break;
		case "log":
			logger.debug(result[1] + "    " + result[2]);
			break;
		case "err":
			logger.debug(result[1] + "    " + result[2]);
			break;
		}
	}

	/**
	 * Handles a message by its method name. Each payload is wrapped in a <MSG> root before it is
	 * parsed, and only the first entry of each event list is used.
	 */
	private void ParserXmlMessage(String method, String message) {
		if (method.equals("InitServer")) {
			// nothing to do for InitServer
		} else if (method.equals("GetDeviceList")) {
			SipassDeviceList sipassDevList = (SipassDeviceList) ConverterXML.parse("<MSG>" + message + "</MSG>", SipassDeviceList.class);
			// The first listed device supplies ControllerID, which is used in fallback event ids.
			this.ControllerID = sipassDevList.getSipassDevice().get(0).getId();
			// The conversion must come first because it fills accessPointList and doorIDs, which
			// MakeInnerData reads.
			devices = this.ConvertSipassDevice2SsmDevices(sipassDevList);
			this.MakeInnerData();

		} else if (method.equals("OnDoorEvent")) {
			DoorEventList doorEventList = (DoorEventList) ConverterXML.parse("<MSG>" + message + "</MSG>", DoorEventList.class);
			DoorEvent doorEvent = doorEventList.getDoorEventList().get(0);

			// The door is found by its name (LOCATION); a place that names no door keeps the last door
			// kept.
			DeviceInfo door = deviceInfoList.get(doorEvent.getLocation());
			Event event = new Event();
			event.setId(serviceID + "/" + (door != null ? door.getDeviceId() : this.ControllerID + "/" + this.DoorID));
			event.setEventType(EventType.AC_IO_STAUS_CHANGE.value());
			// Any description that contains "Unlocked" gives UNLOCK_CLOSE; every other description
			// gives LOCK_CLOSE.
			if (doorEvent.getDescription().contains("Unlocked")) {
				event.setIOStatus(IOStatusType.UNLOCK_CLOSE.name(), IOStatusType.UNLOCK_CLOSE.getValue());
			} else {
				event.setIOStatus(IOStatusType.LOCK_CLOSE.name(), IOStatusType.LOCK_CLOSE.getValue());
			}
			listener.onEvent(this, event);
			logger.info("Event({}:{}):SP - Send Event to manager.impl(listener.onEvent)", event.getEventType().key(), event.getId());

		} else if (method.equals("OnInputEvent")) {
			// Input Class Event
			DoorEventList doorEventList = (DoorEventList) ConverterXML.parse("<MSG>" + message + "</MSG>", DoorEventList.class);
			DoorEvent doorEvent = doorEventList.getDoorEventList().get(0);

			// There is no fallback here: the location must name an input point that PutDeviceInfo
			// or MakeInnerData stored, or the lookup yields null.
			String InputID = deviceInfoList.get(doorEvent.getLocation()).getDeviceId();

			Event event = new Event();
			// For input point 5 on controller 7 the event id is "<serviceID>/7/5".
			event.setId(serviceID + "/" + InputID);
			event.setEventType(EventType.AC_INPUT_SIGNAL_OCCURED.value());
			event.setInputName(doorEvent.getLocation());
			listener.onEvent(this, event);
			logger.info("Event({}:{}):SP - Send Event to manager.impl(listener.onEvent)", event.getEventType().key(), event.getId());

		} else if (method.equals("CardEvent")) {
			// CardEvent
			CardEventList cardEventList = (CardEventList) ConverterXML.parse("<MSG>" + message + "</MSG>", CardEventList.class);
			CardEvent cardEvent = cardEventList.getCardEventList().get(0);
			String cardnumber = cardEvent.getCardNumber();

			CardHolder cardHolder = null;
			// getCardholderImg caches a holder only when its photo was written. A holder without a
			// photo is fetched over COM again on every card event.
			if (cachedCardHolders.containsKey(cardnumber)) {
				cardHolder = cachedCardHolders.get(cardnumber);
			} else {
				// On a cache miss the holder is fetched and its photo saved; the holder enters the
				// cache only if that photo write succeeds.
				cardHolder = this.getCardHolderAndPhoto(cardnumber);
				if (cardHolder != null) {
					logger.debug("CardEvent - Get cardHolder and photo by card event - employeeId {}", cardHolder.getEmployeeid());
				}
			}

			// The access point (LOCATION) gives the door, as MakeInnerData stored it.
			DeviceInfo door = deviceInfoList.get(cardEvent.getLocation());
			Event event = new Event();
			event.setId(serviceID + "/" + (door != null ? door.getDeviceId() : this.ControllerID + "/" + this.DoorID));
			EventType eventType = GetEventType(cardEvent.getState());
			// States that GetEventType does not map send nothing, even though the holder may
			// already have been fetched above.
			if (eventType == null)
				return;

			event.setEventType(eventType.value());
			// Passes the raw offset of the default time zone in milliseconds, not the current
			// time.
			event.setDateTime(Calendar.getInstance().getTimeZone().getRawOffset());

			if (cardHolder != null) {
				event.setCardNo(cardHolder.getCardNumber());
				event.setCardHolderName(cardHolder.getNAME());
				event.setCardHolderNo(cardHolder.getEmployeeNumber());
				event.setCardHolderDepartment(cardHolder.getWorkGroupName());
				// Mirrors the file name used by savePhoto: card 1234 links to baseImageURL +
				// "/face_1234.jpg". The URL is set whenever a holder is known, whether or not its
				// photo was written.
				event.setImageURL(baseImageURL + "/" + PHOTO_PREFIX + cardHolder.getCardNumber() + ".jpg");
			}

			listener.onEvent(this, event);
			logger.info("Event({}:{}):SP - Send Event to manager.impl(listener.onEvent)", event.getEventType().key(), event.getId());
		}
	}

	/**
	 * The reply is a single holder element, so it is parsed without the <MSG> wrapper that the
	 * list replies need.
	 */
	private CardHolder getCardHolderAndPhoto(String cardnumber) {
		Variant strCardHolder = Dispatch.call(comp, "GetCardholderByCard", cardnumber).changeType(Variant.VariantString);
		CardHolder cardHolder = (CardHolder) ConverterXML.parse(strCardHolder.toString(), CardHolder.class);

		if (cardHolder != null) {
			getCardholderImg(cardHolder);
		}
		return cardHolder;
	}

	private void MakeInnerData() {
		// Example: access point "a//b/7/3" with doorIDs {7 -> 12} is stored under its name with
		// device id "7/12" and door id 12.
		for (Channel channel : accessPointList) {
			// An access point opens the door of its own controller (id part 3, as in sendQuery); one
			// on a controller without a door is not stored.
			String controllerID = channel.getID().split("/")[3];
			if (!doorIDs.containsKey(controllerID))
				continue;
			DeviceInfo deviceInfo = new DeviceInfo();
			deviceInfo.setDeviceId(controllerID + "/" + doorIDs.get(controllerID));
			deviceInfo.setDeviceName(channel.getName());
			deviceInfo.setDeviceType(String.valueOf(channel.getType()));
			// The door id must be numeric, because Integer.parseInt throws on any other text.
			deviceInfo.setDoorId(Integer.parseInt(doorIDs.get(controllerID)));
			// Keyed by the access point's name, so it replaces any input or output entry that has
			// the same name.
			deviceInfoList.put(channel.getName(), deviceInfo);
		}
	}

	/**
	 * Maps a SiPass card state string to a framework event type. States that are not listed give
	 * null, and the caller drops those events.
	 */
	private EventType GetEventType(String state) {
		EventType eventType = null;
		switch (state) {
		case "eGoodAccess":
		case "eAccessToAPArea":
		case "eAccessGranted":
			eventType = EventType.AC_ACCESS_GRANTED;
			break;
		case "eVoidCard":
		case "eAccessDenied":
		case "eAccessNotGranted":
		case "eCardAtDisabled":
		case "eInvalidFacility":
		case "eCardLimit":
		case "eBadDailyCode":
		case "eCardExpired":
			eventType = EventType.AC_ACCESS_DENIED;
			break;
		case "eNotYetActive":
			eventType = EventType.AC_INVALID_TIME_SCHEDULE;
			break;
		case "eHardAPError":
		case "eSoftAPError":
			eventType = EventType.AC_ANTIPASS_BACK_ENTRY;
			break;
		case "-":
			eventType = EventType.AC_ANTIPASS_BACK_EXIT;
			break;
		case "eInvalidPIN":
			eventType = EventType.AC_INVALID_PASSWORD;
			break;
		case "eGroupError":
			eventType = EventType.AC_ACCESS_DOOR_ERROR;
			break;
		case "--":
			eventType = EventType.AC_BIOMETRIC_ERROR;
			break;
		case "eDuress":
			eventType = EventType.AC_DURESS_ALARM;
			break;
		case "eIntrusionAreaArmed":
		case "eLocked":
			eventType = EventType.AC_ARM;
			break;
		case "eIntrusionAreaDisarmed":
		case "eUnlocked":
			eventType = EventType.AC_DISARM;
			break;
		case "eDoorHeld":
			eventType = EventType.AC_OVERTIME_DOOR_OPENED;
			break;
		case "eDoorClosed":
			eventType = EventType.AC_OVERTIME_DOOR_CLOSED;
			break;
		case "eDoorForced":
			eventType = EventType.AC_FORCED_DOOR_OPENED;
			break;
		case "eAPBAreaFourEyesAccessAlarm":
		case "eAPBAreaFourEyesAccessNormal":

			eventType = EventType.AC_2MEN_TIME;
			break;
		case "12":
			eventType = EventType.AC_ACCESS_TRIAL_WHITE_ARMED;
			break;
		case "eDoorUnlocked":
		case "eDoorLocked":
			eventType = EventType.AC_IO_STAUS_CHANGE;
			break;
		default:
			break;
		}
		logger.debug("received event type - {}", String.valueOf(eventType));
		return eventType;
	}

	private ComponentList ConvertSipassDevice2SsmDevices(SipassDeviceList sipassDevList) {
		// Declared outside the device loop, so only the first output point of the whole list is
		// skipped, not one per controller.
		boolean IsFake = true;
		ComponentList devicelist = new ComponentList();

		for (SipassDevice sDev : sipassDevList.getSipassDevice()) {
			Component device = new Component();
			// Device ids are "<service id>/<controller id>", and channel ids add "/<point id>",
			// the layout that sendQuery and sendCommand split.
			device.setID(this.getID() + "/" + sDev.getId());
			device.setType(4104L);
			device.setName(sDev.getName());

			for (SipassChannel sCh : sDev.getSipassChannel()) {
				Channel channel = new Channel();
				channel.setID(device.getID() + "/" + sCh.getId());

				if (sCh.getType().equals("ePoint")) {
					if (sCh.getSubType().equals("eAccessPoint")) {
						channel.setName(sCh.getName());
						// Access points get only a name and no type, and they are not added to the
						// device; MakeInnerData turns them into door lookups.
						accessPointList.add(channel);
						continue;
					} else if (sCh.getSubType().equals("eInputPoint")) {
						channel.setType(8193L);
						channel.setSubType(262144L);
						channel.setName(sCh.getName());
						// Stored under the point's name with id "controller/point", which is the
						// form OnInputEvent and door events put after serviceID.
						PutDeviceInfo(sDev.getId() + "/" + sCh.getId(), sCh.getSubType(), channel);
					} else if (sCh.getSubType().equals("eOutputPoint")) {
						// the first output point is skipped
						if (IsFake) {
							IsFake = false;
							continue;
						}
						channel.setType(8194L);
						channel.setSubType(17179869184L);
						channel.setName(sCh.getName());
						PutDeviceInfo(sDev.getId() + "/" + sCh.getId(), sCh.getSubType(), channel);
						// DoorID ends up as the id of the last output point kept; doorIDs keeps the
						// last one of each controller.
						DoorID = sCh.getId();
						doorIDs.put(sDev.getId(), DoorID);
					}
				}
				// Channels of other types or subtypes reach this line with only their name set and
				// no type.
				channel.setName(sCh.getName());
				device.addChannel(channel);
			}
			devicelist.add(device);
		}

		return devicelist;
	}

	/**
	 * Stores the lookup entry by channel name, so it must be called after the channel's name is
	 * set; a duplicate name replaces the earlier entry.
	 */
	private void PutDeviceInfo(String id, String type, Channel channel) {
		DeviceInfo deviceInfo = new DeviceInfo();
		deviceInfo.setDeviceId(id);
		deviceInfo.setDeviceName(channel.getName());
		deviceInfo.setDeviceType(type);
		deviceInfoList.put(deviceInfo.getDeviceName(), deviceInfo);
	}

	public DispatchEvents getDispatchevents() {
		return dispatchevents;
	}

	/**
	 * The sink set here is the one that cleanup releases.
	 */
	public void setDispatchevents(DispatchEvents dispatchevents) {
		this.dispatchevents = dispatchevents;
	}

	/**
	 * Sends the failure text to the listener's onWindowsEvent, where init and connect report their
	 * failures.
	 */
	private void loggingWindowsEvent(String msg) {
		this.listener.onWindowsEvent(this, msg);
	}
}
