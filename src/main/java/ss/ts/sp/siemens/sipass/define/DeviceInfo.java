/*
 * A mutable value holder: the no-argument constructor leaves every field unset (the strings null,
 * doorId 0), and the fields are then filled one at a time through the setters.
 */
package ss.ts.sp.siemens.sipass.define;

/**
 * A channel of the device list as Service keeps it: its id, name and point type, and the door id.
 */
public class DeviceInfo {

    private String deviceId;

    private String deviceName;

    private String deviceType;

    /**
     * Numeric door id, 0 until setDoorId is called.
     */
    private int doorId;

    public DeviceInfo(){

    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDoorId(int doorId) {
        this.doorId = doorId;
    }

}
