package com.bridabex.android.daos;

import com.android.volley.Request;
import com.android.volley.Response;

import java.util.HashMap;

/**
 * The result is an untyped HashMap, so callers must know its keys.
 */
public interface CompatibilityDAO {

  /**
   * Checks if product identified by productId is compatible with my account.
   */
  Request<HashMap> isCompatible(int productId, Response.Listener<HashMap> successListener, Response.ErrorListener errorListener);
}
