/*
 * Maps an MSG root that holds an EVENTS list into CardEvent objects, and joins each event's
 * summary into one string.
 */
package ss.ts.sp.siemens.sipass.define;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

// ++ MSG - LIST
@Root(name = "MSG", strict = false)
public class CardEventList {
    @ElementList(name = "EVENTS", required=false)
    private List<CardEvent> CARDEVENTS;

    public CardEventList() {
    }

    public List<CardEvent> getCardEventList(){
        return (CARDEVENTS);
    }

    /**
     * Call only after reading a message that had an EVENTS element, because an absent element
     * leaves CARDEVENTS null. An empty list yields just "[CARDEVENT] ".
     */
    public String ToString(){
        String msg = "";

        for(int i = 0; i < CARDEVENTS.size(); i++){
            msg += CARDEVENTS.get(i).ToString();
        }

        return ("[CARDEVENT] "+ msg);

    }

}
