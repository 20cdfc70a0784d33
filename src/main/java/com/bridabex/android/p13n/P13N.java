package com.bridabex.android.p13n;

import com.android.volley.RequestQueue;

/**
 * Base of the Volley P13N clients: the P13N configuration (scheme, domain, API key) and the queue
 * their requests go on.
 */
public abstract class P13N {

    private final P13NConfig mConfig;
    private final RequestQueue mRequestQueue;

    public P13N(P13NConfig config, RequestQueue requestQueue) {
        mConfig = config;
        mRequestQueue = requestQueue;
    }

    public P13NConfig getConfig() {
        return mConfig;
    }

    public RequestQueue getRequestQueue() {
        return mRequestQueue;
    }
}
