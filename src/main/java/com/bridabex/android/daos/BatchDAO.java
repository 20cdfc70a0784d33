/*
 * Declares a generic call that sends several BatchRequest entries in one Volley request and
 * delivers the reply as a Batch of the given class.
 */
package com.bridabex.android.daos;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.model.Batch;
import com.bridabex.android.model.BatchRequest;

public interface BatchDAO {
  <T> Request<Batch<T>> submitBatch(Response.Listener<Batch<T>> listener,
                         Response.ErrorListener errorListener,
                         Class<T> clazz,
                         BatchRequest... requests);
}
