/*
 * Reads and changes a shopping cart through the /Cart controller, keyed by a session id. Every
 * method builds its URL with startQuery, which adds the API key and the session id or "new". When
 * a token is present, startQuery also adds the access token and the merge flag. Most methods then
 * request the same set of included response fields and exclude productUrl. getCartForSession
 * chooses POST for a new session and GET otherwise, while item, gift certificate, coupon and
 * customer changes go out as PUT with all parameters in the URL.
 */
package com.bridabex.android.daos.impl;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.CartDAO;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ShippingType;
import com.bridabex.android.model.ZAddress;
import com.bridabex.android.model.wrapper.CartResponse;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;
import com.bridabex.android.util.QueryBuilder;

import org.apache.commons.lang3.StringUtils;

public class PatronCartDAO extends AbstractDAO implements CartDAO {

    /**
     * Log tag used by this class's messages.
     */
    private static final String TAG = PatronCartDAO.class.getName();

    public PatronCartDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        super(restClient, apiConfig, featureKiller, "https://" + apiConfig.getApiDomain() + "/Cart");
    }

    /**
     * Queries the server and gets the cart by sessionId.  Without a sessionId a
     * new session is created with a POST.
     *
     * @param sessionId
     * @param shippingAddress
     * @param shippingType
     * @param accessToken
     * @param mergeCart
     * @param successListener
     * @param errorListener
     */
    @Override
    public Request<CartResponse> getCartForSession(String sessionId, ZAddress shippingAddress, ShippingType shippingType,
            String accessToken, boolean mergeCart, Response.Listener<CartResponse> successListener, Response.ErrorListener errorListener) {

        Log.v(TAG, "Updating cart from server with shipping type: " + shippingType);

        // Uses the same emptiness test as startQuery, so a request sending sessionId=new is
        // exactly the one that takes the POST branch below.
        boolean newSession = false;
        if (StringUtils.isEmpty(sessionId)) {
            newSession = true;
            Log.v(TAG, "Session id is blank, a new session will be created.");
        }

        // These includes name fields the server should return in the cart response; the same list
        // is repeated in every method that returns a CartResponse.
        QueryBuilder qb = startQuery(sessionId, accessToken, mergeCart)
                .addInclude("imageUrl")
                .addInclude("containsHazmat")
                .addInclude("mergedCart")
                .addInclude("productId")
                .addInclude("validShippingTypes")
                .addInclude("appliedShippingType")
                .addInclude("type")
                .addInclude("description")
                .addInclude("cost")
                .addInclude("onHand")
                .addInclude("dimensions");

        // Sends the destination's state, city, street line and postal code with the request;
        // without an address none of them are sent.
        if (shippingAddress != null) {
            qb.addParam("state", shippingAddress.state);
            qb.addParam("city", shippingAddress.city);
            qb.addParam("address", shippingAddress.address1);
            qb.addParam("postalCode", shippingAddress.postalCode);
        }

        qb.addExclude("productUrl");

        // A null shipping type sends no shippingTypeCode at all.
        if (shippingType != null) {
            qb.addParam("shippingTypeCode", shippingType.code);
        }

        // A new session is created with a POST whose body comes from the query; an existing
        // session is read with a GET.
        return newSession ?
                getRestClient().post(qb.getUrl(), qb.getPostBody(), CartResponse.class, successListener, errorListener) :
                getRestClient().get(qb.getUrl(), CartResponse.class, successListener, errorListener);
    }

    @Override
    public Request<CartResponse> adjustQuantityOfItem(String sessionId, String stockId, int newQuantity, String email,
            String accessToken, boolean mergeCart, Response.Listener<CartResponse> successListener, Response.ErrorListener errorListener) {
        // A quantity of 0 turns the call into a removal: 0 sends action=remove with newQuantity=0,
        // while 3 sends action=add with newQuantity=3.
        QueryBuilder qb = startQuery(sessionId, accessToken, mergeCart)
                .addParam("action", (newQuantity == 0) ? "remove" : "add")
                .addParam("stockId", stockId)
                .addParam("newQuantity", Integer.valueOf(newQuantity))
                .addInclude("imageUrl")
                .addInclude("containsHazmat")
                .addInclude("mergedCart")
                .addInclude("productId")
                .addInclude("validShippingTypes")
                .addInclude("appliedShippingType")
                .addInclude("type")
                .addInclude("description")
                .addInclude("cost")
                .addInclude("onHand")
                .addInclude("dimensions");

        // The email parameter is added only when it is non-empty.
        if (StringUtils.isNotEmpty(email)) qb.addParam("email", email);
        qb.addExclude("productUrl");

        // Every change is carried in the URL parameters, so the PUT body is an empty string.
        return getRestClient().put(qb.getUrl(), "", CartResponse.class, successListener, errorListener);
    }

    @Override
    public Request<CartResponse> removeGiftCertificate(String sessionId, String giftCertificateId, String accessToken, boolean mergeCart,
            Response.Listener<CartResponse> successListener, Response.ErrorListener errorListener)
    {
        // Removes a gift certificate by its id and asks for the same response fields as the item
        // calls.
        QueryBuilder qb = startQuery(sessionId, accessToken, mergeCart)
                .addParam("action", "remove")
                .addParam("giftCertificateId", giftCertificateId)
                .addInclude("imageUrl")
                .addInclude("containsHazmat")
                .addInclude("mergedCart")
                .addInclude("productId")
                .addInclude("validShippingTypes")
                .addInclude("appliedShippingType")
                .addInclude("type")
                .addInclude("description")
                .addInclude("cost")
                .addInclude("onHand")
                .addInclude("dimensions");

        qb.addExclude("productUrl");

        return getRestClient().put(qb.getUrl(), "", CartResponse.class, successListener, errorListener);
    }

    @Override
    public Request<CartResponse> addGiftCertificate(String sessionId, String recipientName, String recipientEmail,
            int amount, String senderName, String senderEmail, String message, String deliveryDate,
            String accessToken, boolean mergeCart, Response.Listener<CartResponse> successListener, Response.ErrorListener errorListener)
    {
        // All gift certificate details go in as URL parameters, with the amount sent as a whole
        // number.
        QueryBuilder qb = startQuery(sessionId, accessToken, mergeCart)
                .addParam("action", "add")
                .addParam("recipientName", recipientName)
                .addParam("recipientEmail", recipientEmail)
                .addParam("amount", Integer.valueOf(amount))
                .addParam("senderName", senderName)
                .addParam("senderEmail", senderEmail)
                .addParam("message", message)
                .addParam("deliveryDate", deliveryDate)
                .addInclude("imageUrl")
                .addInclude("containsHazmat")
                .addInclude("mergedCart")
                .addInclude("productId")
                .addInclude("validShippingTypes")
                .addInclude("appliedShippingType")
                .addInclude("type")
                .addInclude("description")
                .addInclude("cost")
                .addInclude("onHand")
                .addInclude("dimensions");

        qb.addExclude("productUrl");

        return getRestClient().put(qb.getUrl(), "", CartResponse.class, successListener, errorListener);
    }

    /**
     * The request is not returned to the caller, and the merge flag is always false here.
     */
    @Override
    public void bindCustomerToCart(String sessionId, String accessToken, Response.Listener<Void> successListener, Response.ErrorListener errorListener) {
        // Adds command=setCustomer to the session URL, and the access token is added as well when
        // it is non-empty.
        QueryBuilder qb = startQuery(sessionId, accessToken, false).addParam("command", "setCustomer");
        getRestClient().put(qb.getUrl(), qb.getPostBody(), successListener, errorListener);
    }

    @Override
    public Request<CartResponse> removeCoupon(String sessionId, String code, String email, ZAddress shippingAddress, ShippingType shippingType,
            String accessToken, boolean mergeCart, Response.Listener<CartResponse> successListener, Response.ErrorListener errorListener) {
        return addRemoveCoupon(sessionId, code, email, "remove", shippingAddress, shippingType, accessToken, mergeCart, successListener, errorListener);
    }

    @Override
    public Request<CartResponse> addCoupon(String sessionId, String code, String email, ZAddress shippingAddress, ShippingType shippingType,
            String accessToken, boolean mergeCart, Response.Listener<CartResponse> successListener, Response.ErrorListener errorListener) {
        return addRemoveCoupon(sessionId, code, email, "add", shippingAddress, shippingType, accessToken, mergeCart, successListener, errorListener);
    }

    /**
     * Shared by addCoupon and removeCoupon, which differ only in the action value "add" or
     * "remove".
     */
    private Request<CartResponse> addRemoveCoupon(String sessionId, String code, String email, String action, ZAddress shippingAddress,
            ShippingType shippingType, String accessToken, boolean mergeCart, Response.Listener<CartResponse> successListener, Response.ErrorListener errorListener) {
        QueryBuilder qb = startQuery(sessionId, accessToken, mergeCart)
                .addParam("code", code)
                .addParam("customerEmail", email)
                .addParam("action", action)
                .addInclude("imageUrl")
                .addInclude("containsHazmat")
                .addInclude("mergedCart")
                .addInclude("productId")
                .addInclude("validShippingTypes")
                .addInclude("appliedShippingType")
                .addInclude("type")
                .addInclude("description")
                .addInclude("cost")
                .addInclude("onHand")
                .addInclude("dimensions");

        // Adds the same four address parameters as getCartForSession.
        if (shippingAddress != null) {
            qb.addParam("state", shippingAddress.state);
            qb.addParam("city", shippingAddress.city);
            qb.addParam("address", shippingAddress.address1);
            qb.addParam("postalCode", shippingAddress.postalCode);
        }
        if (shippingType != null) qb.addParam("shippingTypeCode", shippingType.code);

        return getRestClient().put(qb.getUrl(), "", CartResponse.class, successListener, errorListener);
    }

    /**
     * Base of every cart URL; a null or empty session id is sent as the literal "new".
     */
    private QueryBuilder startQuery(String sessionId, String accessToken, boolean mergeCart) {
        QueryBuilder qb = new QueryBuilder(getControllerUrl(), getGlobalApiKey())
                .addParam("sessionId", StringUtils.isEmpty(sessionId) ? "new" : sessionId);
        // Without a token no customer parameters are sent, so the merge flag is dropped for
        // guests: mergeCart true with an empty token adds nothing.
        if (StringUtils.isNotEmpty(accessToken)) {
            qb.addParam("access_token", accessToken, false);

            if (mergeCart) {
                qb.addParam("mergeCart", "true");
            }
        }
        return qb;
    }
}
