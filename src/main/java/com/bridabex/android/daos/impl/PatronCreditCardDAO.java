/*
 * Manages a user's saved credit cards through the /CreditCard controller over https. Each method
 * starts from startQuery with the API key and access token, then sends a GET, DELETE or POST
 * through the shared RestClient. saveCreditCard reduces the card number to digits and flattens the
 * card's fields into a form-style body. Response fields and edit-state fields are left out of that
 * body.
 */
package com.bridabex.android.daos.impl;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.CreditCardDAO;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.CreditCard;
import com.bridabex.android.model.wrapper.CreditCardResponse;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;
import com.bridabex.android.util.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class PatronCreditCardDAO extends AbstractDAO implements CreditCardDAO {

    public PatronCreditCardDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        super(restClient, apiConfig, featureKiller, "https://" + apiConfig.getApiDomain() + "/CreditCard");
    }

    @Override
    public Request<CreditCardResponse> getCreditCards(String accessToken, Response.Listener<CreditCardResponse> successListener, Response.ErrorListener errorListener) {
        QueryBuilder qb = startQuery(accessToken);
        return getRestClient().get(qb.getUrl(), CreditCardResponse.class, successListener, errorListener);
    }

    @Override
    public Request<Boolean> deleteCreditCard(String creditCardId, String accessToken, Response.Listener<Boolean> success, Response.ErrorListener error) {
        // The id parameter selects the card to delete, and the listener receives a Boolean.
        QueryBuilder qb = startQuery(accessToken).addParam("id", creditCardId);
        return getRestClient().delete(qb.getUrl(), success, error);
    }

    @Override
    public Request<CreditCardResponse> getCreditCardById(String creditCardId, String accessToken, Response.Listener<CreditCardResponse> success, Response.ErrorListener error) {
        QueryBuilder qb = startQuery(accessToken).addParam("id", creditCardId);
        return getRestClient().get(qb.getUrl(), CreditCardResponse.class, success, error);
    }

    @Override
    public Request<CreditCardResponse> saveCreditCard(CreditCard newCreditCard, String accessToken, Response.Listener<CreditCardResponse> success, Response.ErrorListener error) {
        // The card number must be non-null because it is cleaned next: "1234-5678 9012" becomes
        // "123456789012", and the cleaned value is written back into the caller's card object.
        QueryBuilder qb = startQuery(accessToken);

        // keep only the digits of the card number
        newCreditCard.number = newCreditCard.number.replaceAll("[^\\d]", "");

        // Status fields, the linked address, the masked number and pending client-side edits are
        // kept out of the body.
        List<String> excludedFields = new ArrayList<>();
        excludedFields.add("error");
        excludedFields.add("message");
        excludedFields.add("messageId");
        excludedFields.add("statusCode");
        excludedFields.add("address");
        excludedFields.add("isNew");
        excludedFields.add("pendingColor");
        excludedFields.add("isBeingModified");
        excludedFields.add("maskedNumber");
        excludedFields.add("pendingNickname");

        // A creditCardId of 0 marks a card not yet saved, so no id is sent; a non-zero id is sent
        // with the other fields.
        if (newCreditCard.creditCardId == 0L) excludedFields.add("creditCardId");

        ToStringStyle stringStyle = RestClient.UrlPostPutStyle.getInstance();
        ReflectionToStringBuilder builder = new ReflectionToStringBuilder(newCreditCard, stringStyle);
        builder.setExcludeFieldNames(excludedFields.toArray(new String[excludedFields.size()]));
        // The field layout comes from RestClient.UrlPostPutStyle; cutting off the first and last
        // characters next leaves only the field list.
        String string = builder.toString();
        // strip the surrounding content delimiters
        if (string != null && string.length() > 1)  string = string.substring(1, string.length() - 1);

        // the body holds the card number, so only its length is logged
        Log.d(PatronCreditCardDAO.class.getName(), "requestBody length: " + (string != null ? string.length() : 0));

        // The token and key go in the post URL, and the card fields in the body.
        return getRestClient().post(qb.getPostUrl(), string, CreditCardResponse.class, success, error);
    }

    /**
     * Common start of every request here: controller URL, global API key and access token.
     */
    private QueryBuilder startQuery(String accessToken) {
        return new QueryBuilder(getControllerUrl(), getGlobalApiKey())
                .addParam("access_token", accessToken, true);
    }

}
