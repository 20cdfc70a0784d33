/*
 * Names the "RecordLike" behavior for one item. The constructors forward every argument in order
 * to P13NBehaviorWithItemId, and getWidget returns the constant name, which is the only member
 * this class adds.
 */
package com.bridabex.android.p13n.behaviors;

import com.bridabex.android.p13n.P13NBehaviorWithItemId;

/** The "RecordLike" behavior on one item (product, style and optional stock id). */
public class P13NBRecordLike extends P13NBehaviorWithItemId {

    private static final String WIDGET = "RecordLike";

    public P13NBRecordLike(String cartSessionId, String ref, String productId, String styleId, String stockId) {
        super(cartSessionId, ref, productId, styleId, stockId);
    }

    /**
     * Same five values as above, plus an access token and API key, passed on as seven arguments.
     */
    public P13NBRecordLike(String accessToken, String cartSessionId, String apiKey, String ref, String productId, String styleId, String stockId) {
        super(accessToken, cartSessionId, apiKey, ref, productId, styleId, stockId);
    }

    @Override
    protected String getWidget() {
        return WIDGET;
    }
}
