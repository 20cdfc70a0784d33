/*
 * Base for the personalization events: it keeps a cart session id, a ref and an optional access
 * token, and turns them into a flat string map of request parameters. Each subclass names its
 * widget through getWidget. It adds its own keys by calling super.getParameters() and writing into
 * the returned map, and narrows isValid by and-ing its own checks onto this one.
 */
package com.bridabex.android.p13n;

import java.util.HashMap;
import java.util.Map;

public abstract class P13NBehavior {

    private static final String TAG = P13NBehavior.class.getName();

    private static final String KEY_WIDGET = "widget";
    private static final String KEY_CART_SESSION = "cart_session";
    private static final String KEY_REF = "ref";
    private static final String KEY_ACCESS_TOKEN = "access_token";

    private String mCartSessionId;
    private String mRef;
    private String mAccessToken;

    public P13NBehavior(String cartSessionId, String ref) {
        mCartSessionId = cartSessionId;
        mRef = ref;
    }

    /**
     * The Volley ingestion form: the signed-in customer's token travels with the behavior; the API
     * key is added to the URL by the ingestion's QueryBuilder.
     */
    public P13NBehavior(String accessToken, String cartSessionId, String apiKey, String ref) {
        this(cartSessionId, ref);
        mAccessToken = accessToken;
    }

    public Map<String, String> getParameters() {
        Map<String, String> params = new HashMap<>(5);
        params.put(KEY_WIDGET, getWidget());
        params.put(KEY_CART_SESSION, mCartSessionId);
        params.put(KEY_REF, mRef);
        // The token key is left out entirely when no token was given, rather than sent with a null
        // value.
        if (mAccessToken != null) {
            params.put(KEY_ACCESS_TOKEN, mAccessToken);
        }
        return params;
    }

    @Override
    public String toString() {
        return getWidget();
    }

    public boolean isValid() {
        return mCartSessionId != null;
    }

    protected abstract String getWidget();
}
