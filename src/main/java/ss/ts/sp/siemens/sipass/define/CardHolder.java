/*
 * Maps one CARDHOLDER element onto nine optional string fields, which Simple XML fills by element
 * name. Strict is false, so unknown children are skipped and missing ones stay null. Getters
 * return the raw text without parsing it, so the start, end and last-updated times remain strings
 * in whatever form the message carries. ToString reports a subset of the fields: name, employee
 * id, card number and work group name.
 */
package ss.ts.sp.siemens.sipass.define;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

// =========================================================[ CARDHOLDER DATA ]========================================================
// ++ CARDHOLDER - DATA STATUS.
@Root(name = "CARDHOLDER", strict = false)
public class CardHolder {
    @Element(name = "NAME", required=false)
    private String NAME = null;

    @Element(name = "EMPLOYEEID", required=false)
    private String EMPLOYEEID = null;

    @Element(name = "EMPLOYEENUMBER", required=false)
    private String EMPLOYEENUMBER = null;

    @Element(name = "REFERENCE", required=false)
    private String REFERENCE = null;

    @Element(name = "CARDNUMBER", required=false)
    private String CARDNUMBER = null;

    @Element(name = "WORKGROUPNAME", required=false)
    private String WORKGROUPNAME = null;

    @Element(name = "STARTDATETIME", required=false)
    private String STARTDATETIME = null;

    @Element(name = "ENDDATETIME", required=false)
    private String ENDDATETIME = null;

    @Element(name = "LASTUPDATEDTIME", required=false)
    private String LASTUPDATEDTIME = null;

    /**
     * Simple XML needs this no-argument constructor to create the object before filling its
     * fields.
     */
    public CardHolder() {

    }

    public String getNAME(){
        return (NAME);
    }

    public String getEmployeeid(){
        return (EMPLOYEEID);
    }

    public String getEmployeeNumber(){
        return (EMPLOYEENUMBER);
    }

    public String getReference(){
        return (REFERENCE);
    }

    public String getCardNumber(){
        return (CARDNUMBER);
    }

    public String getWorkGroupName(){
        return (WORKGROUPNAME);
    }

    public String getStartDateTime(){
        return (STARTDATETIME);
    }

    public String getEndDateTime(){
        return (ENDDATETIME);
    }

    public String getLastUpdatedTime(){
        return (LASTUPDATEDTIME);
    }

    /**
     * This is not an override of Object.toString. Reference, employee number and all three times
     * are left out, and a missing field prints as "null".
     */
    public String ToString(){
        return ("[CARDHOLDER]"      + "\n"
                          + "NAME"          + " : " +    NAME  + "\n"
                          + "EMPLOYEEID"    + " : " +    EMPLOYEEID    + "\n"
                          + "CARDNUMBER"    + " : " +    CARDNUMBER       + "\n"
                          + "WORKGROUPNAME"    + " : " +    WORKGROUPNAME + "\n");

    }

}
