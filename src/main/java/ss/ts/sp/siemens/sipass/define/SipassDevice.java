/*
 * Maps one DEVICE element onto four optional strings plus a CHANNELS list, whose entries Simple
 * XML turns into SipassChannel objects, giving a device-to-channel tree. ToString covers only the
 * device's own fields. Callers reach the channels through getSipassChannel, which returns null
 * when the CHANNELS element is absent.
 */
package ss.ts.sp.siemens.sipass.define;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

// =========================================================[ DOOR / CHANNEL DATA ]========================================================
// ++ DEVICE - DATA STATUS.
@Root(name = "DEVICE", strict = false)
public class SipassDevice {
    @Element(name = "ID", required=false)
    private String ID = null;

    @Element(name = "TYPE", required=false)
    private String TYPE = null;

    @Element(name = "SUBTYPE", required=false)
    private String SUBTYPE = null;

    @Element(name = "NAME", required=false)
    private String NAME = null;

    @ElementList(name = "CHANNELS", required=false)
    private List<SipassChannel> CHANNELS;

    public SipassDevice() {
    }

    // ++ DEVICE :: Get
    public String getId(){
        return (ID);
    }

    public String getType(){
        return (TYPE);
    }

    public String getSubType(){
        return (SUBTYPE);
    }

    public String getName(){
        return (NAME);
    }

    public List<SipassChannel> getSipassChannel(){
        return (CHANNELS);
    }

    /**
     * Channels are not included in this summary; each must be printed through its own ToString.
     */
    public String ToString(){
        return ("[DEVICE]"          + "\n"
                          + "ID"      + " : " +    ID   + "\n"
                          + "TYPE"    + " : " +    TYPE    + "\n"
                          + "SUBTYPE"    + " : " +    SUBTYPE       + "\n"
                          + "NAME"    + " : " +    NAME + "\n");
    }
}
