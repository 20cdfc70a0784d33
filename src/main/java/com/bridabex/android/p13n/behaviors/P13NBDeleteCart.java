package com.bridabex.android.p13n.behaviors;

import com.bridabex.android.p13n.P13NBehaviorWithItemId;

/**
 * Sends the "DeleteCart" behavior for one item.
 */
public class P13NBDeleteCart extends P13NBehaviorWithItemId {

    private static final String WIDGET = "DeleteCart";

    public P13NBDeleteCart(String cartSessionId, String ref, String productId, String styleId, String stockId) {
        super(cartSessionId, ref, productId, styleId, stockId);
    }

    @Override
    protected String getWidget() {
        return WIDGET;
    }
}
