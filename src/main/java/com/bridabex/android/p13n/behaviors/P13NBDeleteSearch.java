/*
 * Behavior event under the DeleteSearch widget that adds a search term under the key txt to the
 * base parameters.
 */
package com.bridabex.android.p13n.behaviors;

import com.bridabex.android.p13n.P13NBehavior;

import java.util.Map;

public class P13NBDeleteSearch extends P13NBehavior {

    private static final String WIDGET = "DeleteSearch";

    private static final String KEY_TXT = "txt";

    private String mTerm;

    public P13NBDeleteSearch(String cartSessionId, String ref, String term) {
        super(cartSessionId, ref);

        mTerm = term;
    }

    public P13NBDeleteSearch(String accessToken, String cartSessionId, String apiKey, String ref, String term) {
        super(accessToken, cartSessionId, apiKey, ref);

        mTerm = term;
    }

    @Override
    public Map<String, String> getParameters() {
        Map<String, String> params = super.getParameters();
        // The term is put as is, even when null; isValid is what rejects a missing term.
        params.put(KEY_TXT, mTerm);
        return params;
    }

    @Override
    public boolean isValid() {
        // Requires a cart session id and a non-null term; an empty term still passes.
        return super.isValid() && mTerm != null;
    }

    @Override
    protected String getWidget() {
        return WIDGET;
    }
}
