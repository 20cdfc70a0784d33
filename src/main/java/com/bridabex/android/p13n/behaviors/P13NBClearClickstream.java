/*
 * Behavior event under the ClearClickstream widget, with no keys beyond the base ones; isValid is
 * just the base check that a cart session id is set.
 */
package com.bridabex.android.p13n.behaviors;

import com.bridabex.android.p13n.P13NBehavior;

public class P13NBClearClickstream extends P13NBehavior {
    private static final String WIDGET = "ClearClickstream";

    public P13NBClearClickstream(String cartSessionId, String ref) {
        super(cartSessionId, ref);
    }

    public P13NBClearClickstream(String accessToken, String cartSessionId, String apiKey, String ref) {
        super(accessToken, cartSessionId, apiKey, ref);
    }

    @Override
    protected String getWidget() {
        return WIDGET;
    }
}
