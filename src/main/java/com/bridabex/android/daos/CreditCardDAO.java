/*
 * Declares the stored credit card calls for one customer: listing, fetching by ID, saving and
 * deleting. Each is issued as a Volley request whose result reaches a success or error listener.
 * Every call is keyed by customerId. Reads and saves reply with a CreditCardResponse, while
 * deletion replies with a Boolean.
 */
package com.bridabex.android.daos;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.model.CreditCard;
import com.bridabex.android.model.wrapper.CreditCardResponse;

public interface CreditCardDAO {

  Request<CreditCardResponse> getCreditCards(String customerId,
                                             Response.Listener<CreditCardResponse> successListener,
                                             Response.ErrorListener errorListener);

  Request<CreditCardResponse> getCreditCardById(String customerId,
                                                final String creditCardId,
                                                Response.Listener<CreditCardResponse> successListener,
                                                Response.ErrorListener errorListener);

  /**
   * Unlike the other methods, this takes the card before the customer ID and names its success
   * listener callback.
   */
  Request<CreditCardResponse> saveCreditCard(final CreditCard creditCard,
                                             final String customerId,
                                             Response.Listener<CreditCardResponse> callback,
                                             Response.ErrorListener errorListener);

  Request<Boolean> deleteCreditCard(String customerId,
                                    String creditCardId,
                                    Response.Listener<Boolean> successListener,
                                    Response.ErrorListener errorListener);
}
