/*
 * Maps the DEVICELIST inside an MSG root into SipassDevice objects, and joins their summaries
 * after a "[DEVICELIST]" prefix.
 */
package ss.ts.sp.siemens.sipass.define;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

// ++ MSG - LIST
@Root(name = "MSG", strict = false)
public class SipassDeviceList {
    @ElementList(name = "DEVICELIST", required=false)
    private List<SipassDevice> DEVICE;

    public SipassDeviceList() {}

    public List<SipassDevice> getSipassDevice(){
        return (DEVICE);
    }

    /**
     * Expects a DEVICELIST element to have been present, because without it DEVICE stays null. An
     * empty list returns "[DEVICELIST]".
     */
    public String ToString(){
        String msg = "";

        for(int i = 0; i < DEVICE.size(); i++){
            msg += DEVICE.get(i).ToString();
        }

        return ("[DEVICELIST]"+ msg);

    }

}
