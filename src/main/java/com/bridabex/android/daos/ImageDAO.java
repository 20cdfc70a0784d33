/*
 * Declares a deprecated Volley call that fetches a product's images by product ID and delivers
 * them as an ImageResponse.
 */
package com.bridabex.android.daos;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.model.wrapper.ImageResponse;

@Deprecated
public interface ImageDAO {
  Request<ImageResponse> getImagesByProductId(String productId,
                                              Response.Listener<ImageResponse> successListener,
                                              Response.ErrorListener errorListener);
}
