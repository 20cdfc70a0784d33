/*
 * Builds the query maps for the cart calls: fetching the cart, changing an item's quantity, adding
 * or removing a gift certificate, and applying or removing a coupon. Each method starts a fresh
 * QueryBuilder, adds its action-specific params, asks for the same twelve cart fields through
 * addInclude, excludes productUrl, and returns getQueryMap(). No state is kept between calls, so
 * one instance can serve any number of requests. The include list is written out in all four
 * builders, so change it in each of them to keep the responses in the same shape.
 */
package com.bridabex.android.retrofit.service.patron.builder;

import android.text.TextUtils;

import com.bridabex.android.log.Log;
import com.bridabex.android.model.ShippingType;
import com.bridabex.android.model.ZAddress;
import com.bridabex.android.util.QueryBuilder;

import java.util.Map;

public class CartQueryBuilder {
    private final static String TAG = CartQueryBuilder.class.getName();

    /**
     * Builds the cart fetch query. An empty or null sessionId asks for a new session by sending
     * the literal value "new".
     */
    public Map<String, String> getCartQueryMap(String sessionId,
                                               ZAddress address,
                                               ShippingType shippingType,
                                               boolean mergedCart) {
        Log.v(TAG, "Updating cart from server with shipping type: " + shippingType);
        boolean createSession = false;
        if (TextUtils.isEmpty(sessionId)) {
            Log.v(TAG, "Session id is blank, a new session will be created.");
            createSession = true;
        }

        QueryBuilder queryBuilder = new QueryBuilder();
        queryBuilder.addInclude("imageUrl").
                addInclude("containsHazmat").
                addInclude("originalUnitPrice").
                addInclude("mergedCart").
                addInclude("productId").
                addInclude("validShippingTypes").
                addInclude("appliedShippingType").
                addInclude("type").
                addInclude("description").
                addInclude("cost").
                addInclude("onHand").
                addInclude("dimensions");
        queryBuilder.addParam("sessionId", createSession ? "new" : sessionId);
        // Merging is only requested for an existing session: with sessionId "" and mergedCart
        // true, the map gets sessionId=new and no mergeCart.
        if (mergedCart && !createSession) {
            queryBuilder.addParam("mergeCart", "true");
        }
        // The four location params are added together, and only when an address is present.
        if (address != null) {
            queryBuilder.addParam("state", address.state)
                    .addParam("city", address.city)
                    .addParam("address", address.address1)
                    .addParam("postalCode", address.postalCode);
        }
        queryBuilder.addExclude("productUrl");

        // Without a shipping type, no shippingTypeCode param is sent.
        if (shippingType != null)
            queryBuilder.addParam("shippingTypeCode", shippingType.code);

        return queryBuilder.getQueryMap();
    }

    /**
     * Changes one item's quantity. Unlike getCartQueryMap, it passes sessionId unchanged and adds
     * mergeCart whenever the flag is set.
     */
    public Map<String, String> updateItemQuantityQueryMap(String sessionId, String stockId, int quantity, String guestEmail, boolean mergeCart) {

        QueryBuilder queryBuilder = new QueryBuilder();
        // Zero means removal; any other value, such as 3, gives action=add with newQuantity=3.
        queryBuilder.addParam("action", quantity == 0 ? "remove" : "add");
        queryBuilder.addParam("stockId", stockId);
        queryBuilder.addParam("newQuantity", quantity);
        queryBuilder.addParam("sessionId", sessionId);

        if (mergeCart) {
            queryBuilder.addParam("mergeCart", "true");
        }

        queryBuilder.addInclude("imageUrl").
                addInclude("containsHazmat").
                addInclude("originalUnitPrice").
                addInclude("mergedCart").
                addInclude("productId").
                addInclude("validShippingTypes").
                addInclude("appliedShippingType").
                addInclude("type").
                addInclude("description").
                addInclude("cost").
                addInclude("onHand").
                addInclude("dimensions");
        // Email is added only for a non-empty guest address, so callers without one can pass null
        // or "".
        if(!TextUtils.isEmpty(guestEmail))
            queryBuilder.addParam("email", guestEmail);
        queryBuilder.addExclude("productUrl");
        return queryBuilder.getQueryMap();
    }

    /**
     * Removal shortcut: every add-only field is null or 0, so the map carries only sessionId,
     * action, giftCertificateId and the shared fields. The id must be non-null, because a null id
     * sends the call down the add branch.
     */
    public Map<String, String> removeGiftCertQueryMap(String sessionId, String giftCertificateId, boolean mergedCart) {
        return addRemoveGiftCertQueryMap(sessionId, giftCertificateId, null, null, 0, null, null, null, null, mergedCart);
    }

    /**
     * Adds or removes a gift certificate; the presence of giftCertificateId alone decides which.
     */
    public Map<String, String> addRemoveGiftCertQueryMap(String sessionId,
                                                         String giftCertificateId,
                                                         String recipientName,
                                                         String recipientEmail,
                                                         int amount,
                                                         String senderName,
                                                         String senderEmail,
                                                         String gcMessage,
                                                         String deliveryDate,
                                                         boolean mergedCart) {
        QueryBuilder queryBuilder = new QueryBuilder();
        queryBuilder.addParam("sessionId", sessionId);
        // A non-null id, even an empty string, selects remove; only null selects add.
        queryBuilder.addParam("action", giftCertificateId != null ? "remove" : "add");
        if (giftCertificateId != null) {
            queryBuilder.addParam("giftCertificateId", giftCertificateId);
        } else {
            // On add, every recipient, sender, amount, message and delivery field is sent as
            // passed, with no empty check.
            queryBuilder.addParam("recipientName", recipientName).
                    addParam("recipientEmail", recipientEmail).
                    addParam("amount", amount).
                    addParam("senderName", senderName).
                    addParam("senderEmail", senderEmail).
                    addParam("message", gcMessage).
                    addParam("deliveryDate", deliveryDate);
        }

        if (mergedCart) {
            queryBuilder.addParam("mergeCart", "true");
        }

        queryBuilder.addInclude("imageUrl").
                addInclude("containsHazmat").
                addInclude("originalUnitPrice").
                addInclude("mergedCart").
                addInclude("productId").
                addInclude("validShippingTypes").
                addInclude("appliedShippingType").
                addInclude("type").
                addInclude("description").
                addInclude("cost").
                addInclude("onHand").
                addInclude("dimensions");

        queryBuilder.addExclude("productUrl");
        return queryBuilder.getQueryMap();
    }

    /**
     * Applies or removes a coupon. Here action is forwarded as given rather than derived, and code
     * and customerEmail are added without checks. The address and shipping type follow the same
     * optional rules as in getCartQueryMap.
     */
    public Map<String, String> addRemoveCouponQueryMap(String sessionId, String code, String customerEmail,
                                                       String action, ZAddress shippingAddress, ShippingType shippingType, boolean mergedCart) {
        QueryBuilder queryBuilder = new QueryBuilder();
        queryBuilder.addParam("sessionId", sessionId).
                addParam("code", code).
                addParam("customerEmail", customerEmail).
                addParam("action", action);

        if (mergedCart) {
            queryBuilder.addParam("mergeCart", "true");
        }

        queryBuilder.addInclude("imageUrl").
                addInclude("containsHazmat").
                addInclude("originalUnitPrice").
                addInclude("mergedCart").
                addInclude("productId").
                addInclude("validShippingTypes").
                addInclude("appliedShippingType").
                addInclude("type").
                addInclude("description").
                addInclude("cost").
                addInclude("onHand").
                addInclude("dimensions");

        if (shippingAddress != null) {
            queryBuilder.addParam("state", shippingAddress.state)
                    .addParam("city", shippingAddress.city)
                    .addParam("address", shippingAddress.address1)
                    .addParam("postalCode", shippingAddress.postalCode);
        }
        queryBuilder.addExclude("productUrl");

        if (shippingType != null)
            queryBuilder.addParam("shippingTypeCode", shippingType.code);

        return queryBuilder.getQueryMap();
    }
}
