package com.bridabex.android.p13n.behaviors;

import com.bridabex.android.p13n.P13NBehaviorWithItemId;

/**
 * Sends the "DeleteRating" behavior for one item.
 */
public class P13NBDeleteRating extends P13NBehaviorWithItemId {

    private static final String WIDGET = "DeleteRating";

    public P13NBDeleteRating(String cartSessionId, String ref, String productId, String styleId, String stockId) {
        super(cartSessionId, ref, productId, styleId, stockId);
    }

    @Override
    protected String getWidget() {
        return WIDGET;
    }
}
