/*
 * Maps an MSG root whose EVENTS list holds DoorEvent items. It uses the same root and list names
 * as CardEventList, so the class handed to the deserializer decides which event type the same XML
 * becomes.
 */
package ss.ts.sp.siemens.sipass.define;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

// ++ MSG - LIST
@Root(name = "MSG", strict = false)
public class DoorEventList {
    @ElementList(name = "EVENTS", required=false)
    private List<DoorEvent> DOOREVENTS;

    public DoorEventList() {
    }

    public List<DoorEvent> getDoorEventList(){
        return (DOOREVENTS);
    }

    /**
     * Expects an EVENTS element to have been present, because without it DOOREVENTS stays null. An
     * empty list returns "[DOOREVENT] ".
     */
    public String ToString(){
        String msg = "";

        for(int i = 0; i < DOOREVENTS.size(); i++){
            msg += DOOREVENTS.get(i).ToString();
        }

        return ("[DOOREVENT] "+ msg);

    }

}
