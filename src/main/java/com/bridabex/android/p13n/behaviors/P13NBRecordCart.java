/*
 * Names the "RecordCart" behavior for one item. Both constructors pass their arguments in the same
 * order to P13NBehaviorWithItemId, and getWidget returns the fixed name, which is all this class
 * adds.
 */
package com.bridabex.android.p13n.behaviors;

import com.bridabex.android.p13n.P13NBehaviorWithItemId;

/** The "RecordCart" behavior on one item (product, style and optional stock id). */
public class P13NBRecordCart extends P13NBehaviorWithItemId {

    private static final String WIDGET = "RecordCart";

    public P13NBRecordCart(String cartSessionId, String ref, String productId, String styleId, String stockId) {
        super(cartSessionId, ref, productId, styleId, stockId);
    }

    /**
     * The longer form puts an access token and API key in front of the same five values and passes
     * all seven on.
     */
    public P13NBRecordCart(String accessToken, String cartSessionId, String apiKey, String ref, String productId, String styleId, String stockId) {
        super(accessToken, cartSessionId, apiKey, ref, productId, styleId, stockId);
    }

    @Override
    protected String getWidget() {
        return WIDGET;
    }
}
