/*
 * Behavior event under the ClearCart widget. It sends only the base parameters and is valid
 * whenever a cart session id is present.
 */
package com.bridabex.android.p13n.behaviors;

import com.bridabex.android.p13n.P13NBehavior;

public class P13NBClearCart extends P13NBehavior {

    private static final String WIDGET = "ClearCart";

    public P13NBClearCart(String cartSessionId, String ref) {
        super(cartSessionId, ref);
    }

    public P13NBClearCart(String accessToken, String cartSessionId, String apiKey, String ref) {
        super(accessToken, cartSessionId, apiKey, ref);
    }

    @Override
    protected String getWidget() {
        return WIDGET;
    }
}
