/*
 * Declares a single Volley call that fetches a customer's employee coupon as a raw Jackson
 * JsonNode tree.
 */
package com.bridabex.android.daos;

import com.android.volley.Request;
import com.android.volley.Response;
import com.fasterxml.jackson.databind.JsonNode;

public interface CouponDAO {
  Request<JsonNode> getEmployeeCoupon(String customerId, Response.Listener<JsonNode> listener, Response.ErrorListener errorListener);
}
