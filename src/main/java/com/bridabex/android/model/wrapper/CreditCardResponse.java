/*
 * Response body with a list of credit cards, a single card and an email string.
 */
package com.bridabex.android.model.wrapper;

import com.bridabex.android.model.BaseAPIModel;
import com.bridabex.android.model.CreditCard;

import java.util.List;

public class CreditCardResponse extends BaseAPIModel {
    public List<CreditCard> creditCards;
    public CreditCard creditCard;
    public String email;
}
