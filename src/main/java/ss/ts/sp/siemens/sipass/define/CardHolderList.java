/*
 * Maps an MSG root that holds a CARDHOLDERS list into CardHolder objects, and concatenates each
 * holder's summary after a "[CARDHOLDERS]" prefix.
 */
package ss.ts.sp.siemens.sipass.define;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

// ++ MSG - LIST
@Root(name = "MSG", strict = false)
public class CardHolderList {
    @ElementList(name = "CARDHOLDERS", required=false)
    private List<CardHolder> CARDHOLDERS;

    public CardHolderList() {
    }

    public List<CardHolder> getCardHolderList(){
        return (CARDHOLDERS);
    }

    /**
     * Expects a CARDHOLDERS element to have been present, because without it the list stays null.
     * An empty list gives "[CARDHOLDERS]" alone.
     */
    public String ToString(){
        String msg = "";

        for(int i = 0; i < CARDHOLDERS.size(); i++){
            msg += CARDHOLDERS.get(i).ToString();
        }

        return ("[CARDHOLDERS]"+ msg);

    }
}
