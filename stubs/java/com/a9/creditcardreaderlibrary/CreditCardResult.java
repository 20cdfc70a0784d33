// Stand-in for the A9 credit-card reader's CreditCardResult (missing from the tree): a recognized card.
package com.a9.creditcardreaderlibrary;

public class CreditCardResult {
    private final String cardNumber;
    private final String expirationDate;

    public CreditCardResult(String cardNumber, String expirationDate) {
        this.cardNumber = cardNumber;
        this.expirationDate = expirationDate;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getExpirationDate() {
        return expirationDate;
    }
}
