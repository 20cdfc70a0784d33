/*
 * Adapts the success callback to hold its context weakly, passing each response and the live
 * context to onComplete.
 */
package com.bridabex.android.volley;

import com.android.volley.Response;

import java.lang.ref.WeakReference;

public abstract class MemSafeSuccessListener<T, C> implements Response.Listener<T> {

    private final WeakReference<C> contextWeakReference;

    public MemSafeSuccessListener(C context) {
        contextWeakReference = new WeakReference<>(context);
    }


    @Override
    public void onResponse(T response) {
        // If the context has been collected, the response is discarded without any callback.
        C context = contextWeakReference.get();
        if (context != null) {
            onComplete(response, context);
        }
    }

    public abstract void onComplete(T data, C context);


}
