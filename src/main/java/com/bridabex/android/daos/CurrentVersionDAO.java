package com.bridabex.android.daos;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.model.CurrentVersion;

/**
 * Needs no token or customer id; only the listeners are passed.
 */
public interface CurrentVersionDAO {
  /**
   * Get the latest version of the app available.
   */
  Request<CurrentVersion> getCurrentVersion(Response.Listener<CurrentVersion> successListener, Response.ErrorListener errorListener);
}
