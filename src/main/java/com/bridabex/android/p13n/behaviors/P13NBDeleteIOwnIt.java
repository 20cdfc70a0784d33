/*
 * Names the "DeleteIOwnIt" behavior for one item. Both constructors pass each argument straight to
 * the base class, and getWidget supplies the widget name.
 */
package com.bridabex.android.p13n.behaviors;

import com.bridabex.android.p13n.P13NBehaviorWithItemId;

/** The "DeleteIOwnIt" behavior on one item (product, style and optional stock id). */
public class P13NBDeleteIOwnIt extends P13NBehaviorWithItemId {

    private static final String WIDGET = "DeleteIOwnIt";

    /**
     * The shorter form leaves out the access token and API key.
     */
    public P13NBDeleteIOwnIt(String cartSessionId, String ref, String productId, String styleId, String stockId) {
        super(cartSessionId, ref, productId, styleId, stockId);
    }

    public P13NBDeleteIOwnIt(String accessToken, String cartSessionId, String apiKey, String ref, String productId, String styleId, String stockId) {
        super(accessToken, cartSessionId, apiKey, ref, productId, styleId, stockId);
    }

    @Override
    protected String getWidget() {
        return WIDGET;
    }
}
