package com.bridabex.android.daos;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.model.wrapper.CustomerResponse;
import com.bridabex.android.model.wrapper.ZSecretToken;

/**
 * Login answers with a CustomerResponse rather than a bare token. getZSecretToken takes no
 * credentials, only listeners.
 */
public interface OAuthDAO {
  /**
   * @param username        username
   * @param password        password
   * @param successListener wraps {@link CustomerResponse}
   * @param errorListener   notifies failure
   */
  Request<CustomerResponse> getAccessToken(String username, String password,
                                           Response.Listener<CustomerResponse> successListener,
                                           Response.ErrorListener errorListener);

  /**
   * @param successListener wraps {@link com.bridabex.android.model.wrapper.ZSecretToken}
   * @param errorListener
   */
  Request<ZSecretToken> getZSecretToken(Response.Listener<ZSecretToken> successListener, Response.ErrorListener errorListener);
}
