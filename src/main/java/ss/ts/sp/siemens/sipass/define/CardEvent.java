/*
 * Maps one EVENT element of an XML message onto a card event. Simple XML fills the eight string
 * fields from child elements with the same names, and the getters return them unchanged. Because
 * strict is false and every element is optional, unknown children are ignored and absent ones
 * leave their field null. ToString summarises only the holder name, state and card number, one per
 * line.
 */
package ss.ts.sp.siemens.sipass.define;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

// =========================================================[ EVENTS DATA ]========================================================
// ++ CARDEVENT - DATA STATUS.
@Root(name = "EVENT", strict = false)
public class CardEvent {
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

    @Element(name = "CARDHOLDERNAME", required=false)
    private String CARDHOLDERNAME = null;

    @Element(name = "CARDNUMBER", required=false)
    private String CARDNUMBER = null;

    @Element(name = "STATE", required=false)
    private String STATE = null;



    /**
     * Simple XML creates the object through this no-argument constructor before it fills the
     * fields by reflection.
     */
    public CardEvent() {
    }

    // ++ Card Event :: Get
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

    public String getCardHolderName(){
        return (CARDHOLDERNAME);
    }

    public String getCardNumber(){
        return (CARDNUMBER);
    }

    public String getState(){
        return (STATE);
    }

    /**
     * Named ToString, so it does not override Object.toString and must be called directly. A null
     * field is concatenated as the text "null", for example "STATE : null".
     */
    public String ToString(){
        return ("[CARDEVENT]"          + "\n"
                          + "NAME"  + " : " +    CARDHOLDERNAME   + "\n"
                          + "STATE" + " : " +    STATE            + "\n"
                          + "CARDNUMBER"    + " : " +    CARDNUMBER       + "\n");

    }

}
