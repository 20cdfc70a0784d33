package com.bridabex.android.daos;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.model.Brand;
import com.bridabex.android.model.wrapper.BrandResponse;

/**
 * Brand lookups: the returned request is typed BrandResponse, but the success listener receives
 * only the Brand.
 */
public interface BrandDAO {
  /**
   * Retrieves details about a brand from its ID.
   *
   * @param brandId
   * @param successListener
   * @param errorListener
   */
  Request<BrandResponse> getBrandByBrandId(String brandId,
                             Response.Listener<Brand> successListener,
                             Response.ErrorListener errorListener);
}
