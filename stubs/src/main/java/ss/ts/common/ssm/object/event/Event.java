// Stand-in for the host program's plug-in API, written from what the plug-in calls.
package ss.ts.common.ssm.object.event;

import java.time.OffsetDateTime;
import java.time.ZoneOffset;

import ss.ts.common.ssm.type.EventType;

/** An event a service hands to the host's listener. */
public class Event {
	private String id;
	private long eventType;
	private String ioStatusName;
	private long ioStatusValue;
	private String inputName;
	private String cardNo;
	private String cardHolderName;
	private String cardHolderNo;
	private String cardHolderDepartment;
	private String imageURL;
	private String dateTime;

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setEventType(long eventType) {
		this.eventType = eventType;
	}

	public EventType getEventType() {
		return EventType.get(eventType);
	}

	public void setIOStatus(String name, long value) {
		this.ioStatusName = name;
		this.ioStatusValue = value;
	}

	public void setInputName(String inputName) {
		this.inputName = inputName;
	}

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}

	public void setCardHolderNo(String cardHolderNo) {
		this.cardHolderNo = cardHolderNo;
	}

	public void setCardHolderDepartment(String cardHolderDepartment) {
		this.cardHolderDepartment = cardHolderDepartment;
	}

	public void setImageURL(String imageURL) {
		this.imageURL = imageURL;
	}

	/** Stamps the event with the current time at the given raw offset in milliseconds. */
	public void setDateTime(int rawOffset) {
		this.dateTime = OffsetDateTime.now(ZoneOffset.ofTotalSeconds(rawOffset / 1000)).toString();
	}
}
