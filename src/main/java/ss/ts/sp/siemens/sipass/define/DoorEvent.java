/*
 * Maps an EVENT element onto a door event. It has the same TYPE, SUBTYPE, DESCRIPTION, LOCATION
 * and SERVERTIME fields as CardEvent, without the card fields. Missing elements leave their field
 * null, and unknown ones are ignored because strict is false.
 */
package ss.ts.sp.siemens.sipass.define;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

// =========================================================[ EVENTS DATA ]========================================================
// ++ DOOREVENT - DATA STATUS.
@Root(name = "EVENT", strict = false)
public class DoorEvent {
    @Element(name = "TYPE", required=false)
    private String TYPE = null;

    @Element(name = "SUBTYPE", required=false)
    private String SUBTYPE = null;

    @Element(name = "DESCRIPTION", required=false)
    private String DESCRIPTION = null;

    @Element(name = "LOCATION", required=false)
    private String LOCATION = null;

    @Element(name = "SERVERTIME", required=false)
    private String SERVERTIME = null;


    public DoorEvent() {
    }

    // ++ Door Event :: Get
    public String getType(){
        return (TYPE);
    }

    public String getSubType(){
        return (SUBTYPE);
    }

    public String getDescription(){
        return (DESCRIPTION);
    }

    public String getLocation(){
        return (LOCATION);
    }

    public String getServerTime(){
        return (SERVERTIME);
    }

    /**
     * Prints only DESCRIPTION, under the label STATUS, so a message without DESCRIPTION gives
     * "STATUS : null".
     */
    public String ToString(){
        return ("[DOOREVENT]"          + "\n"
                          + "STATUS"  + " : " +    DESCRIPTION   + "\n");

    }

}
