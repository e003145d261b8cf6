/*
 * Maps a CHANNEL element, as found inside a device's CHANNELS list, onto four optional strings:
 * id, type, subtype and name. ID is kept as text rather than a number, and any missing element
 * leaves its field null.
 */
package ss.ts.sp.siemens.sipass.define;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

// =========================================================[ DOOR / CHANNEL DATA ]========================================================
// ++ CHANNEL - DATA STATUS.
@Root(name = "CHANNEL", strict = false)
public class SipassChannel {
    @Element(name = "ID", required=false)
    private String ID = null;

    @Element(name = "TYPE", required=false)
    private String TYPE = null;

    @Element(name = "SUBTYPE", required=false)
    private String SUBTYPE = null;

    @Element(name = "NAME", required=false)
    private String NAME = null;

    public SipassChannel() {

    }

    // ++ Channel :: Get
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

    /**
     * Prints all four fields on separate lines, not as an override of Object.toString. Null values
     * appear as "null".
     */
    public String ToString(){
        return ("[CHANNEL]"          + "\n"
                          + "ID"      + " : " +    ID   + "\n"
                          + "TYPE"    + " : " +    TYPE    + "\n"
                          + "SUBTYPE"    + " : " +    SUBTYPE       + "\n"
                          + "NAME"    + " : " +    NAME + "\n");

    }

}
