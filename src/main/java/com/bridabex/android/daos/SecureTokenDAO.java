package com.bridabex.android.daos;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.model.SecureToken;

/**
 * venmoNonce is the only input besides the listeners.
 */
public interface SecureTokenDAO {

  /**
   * Gets a secure token to validate sensitive data between new user sessions.
   */
  Request<SecureToken> getSecureToken(String venmoNonce,
                                      Response.Listener<SecureToken> successListener, Response.ErrorListener errorListener);

}
