/*
 * Behavior event under the DeletePurchase widget that adds an order id and the stock ids of the
 * affected items to the base parameters.
 */
package com.bridabex.android.p13n.behaviors;

import android.text.TextUtils;

import com.bridabex.android.p13n.P13NBehavior;

import java.util.Map;

public class P13NBDeletePurchase extends P13NBehavior {

    private static final String WIDGET = "DeletePurchase";

    private static final String KEY_OID = "oid";
    private static final String KEY_ITEMS = "items";

    private String mOrderId;
    private String[] mStockIds;

    public P13NBDeletePurchase(
            String cartSessionId,
            String ref,
            String orderId,
            String[] stockIds) {
        super(cartSessionId, ref);

        mOrderId = orderId;
        mStockIds = stockIds;
    }

    public P13NBDeletePurchase(String accessToken, String cartSessionId, String apiKey, String ref, String orderId, String[] stockIds) {
        super(accessToken, cartSessionId, apiKey, ref);

        mOrderId = orderId;
        mStockIds = stockIds;
    }

    @Override
    public Map<String, String> getParameters() {
        Map<String, String> params = super.getParameters();
        params.put(KEY_OID, mOrderId);
        // Stock ids are joined with commas, so {"a", "b"} becomes items=a,b, and an empty array
        // leaves the items key out. The array is read without a null check, so it must be non-null
        // here.
        if(mStockIds.length > 0) {
            params.put(KEY_ITEMS, TextUtils.join(",", mStockIds));
        }
        return params;
    }

    @Override
    public boolean isValid() {
        // Valid only with a session id, an order id and at least one stock id.
        return super.isValid()
                && mOrderId != null
                && mStockIds != null
                && mStockIds.length > 0;
    }

    @Override
    protected String getWidget() {
        return WIDGET;
    }
}
