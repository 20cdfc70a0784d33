/*
 * Adapts the error callback to hold its context weakly and forward each error to onError only
 * while that context is still reachable.
 */
package com.bridabex.android.volley;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.lang.ref.WeakReference;

public abstract class MemSafeErrorListener<C> implements Response.ErrorListener {

    private final WeakReference<C> contextWeakReference;

    public MemSafeErrorListener(C context) {
        contextWeakReference = new WeakReference<>(context);
    }


    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // If the context has been garbage collected, the error is dropped silently.
        C context = contextWeakReference.get();
        if (context != null) {
            onError(volleyError, context);
        }
    }

    public abstract void onError(VolleyError volleyError, C context);


}
