package com.bridabex.android.p13n;

import java.util.HashMap;
import java.util.Map;

/**
 * Base for one recorded or cleared personalization event. The concrete subclass names the widget,
 * and that name is sent under the "widget" key.
 */
public abstract class P13NBehavior {

    private static final String TAG = P13NBehavior.class.getName();

    private static final String KEY_WIDGET = "widget";
    private static final String KEY_CART_SESSION = "cart_session";
    private static final String KEY_REF = "ref";

    private String mCartSessionId;
    private String mRef;

    public P13NBehavior(String cartSessionId, String ref) {
        mCartSessionId = cartSessionId;
        mRef = ref;
    }

    /**
     * Builds a new mutable map on every call, so subclasses can add their own keys. Null field
     * values are stored as null entries rather than left out.
     */
    public Map<String, String> getParameters() {
        Map<String, String> params = new HashMap<>(5);
        params.put(KEY_WIDGET, getWidget());
        params.put(KEY_CART_SESSION, mCartSessionId);
        params.put(KEY_REF, mRef);
        return params;
    }

    @Override
    public String toString() {
        return getWidget();
    }

    /**
     * Only the cart session id is required here; ref may be null.
     */
    public boolean isValid() {
        return mCartSessionId != null;
    }

    protected abstract String getWidget();
}
