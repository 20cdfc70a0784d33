package com.bridabex.android.daos;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.model.wrapper.CustomerResponse;

/**
 * Handles customer identity.
 */
public interface CustomerDAO {
  /**
   * Get full customer details.
   */
  Request<CustomerResponse> getCustomer(String accessToken,
                                        Response.Listener<CustomerResponse> successListener,
                                        Response.ErrorListener errorListener);
}
