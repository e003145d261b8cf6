/*
 * Pairs a card number with its CardHolder. The class has no setters and its constructor assigns
 * nothing, so both getters return null on a new instance.
 */
package ss.ts.sp.siemens.sipass.define;

public class CardInfo {

    private String cardNumber;

    private CardHolder cardHolder;

    public CardInfo(){

    }

    public String getCardNumber() {
        return cardNumber;
    }

    public CardHolder getCardHolder() {
        return cardHolder;
    }

}
