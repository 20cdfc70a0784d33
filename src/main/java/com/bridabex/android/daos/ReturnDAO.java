/*
 * Declares the return calls over Volley: fetching return flags and types, starting a return for
 * chosen items of an order, and submitting a Return model for a customer. Each call returns its
 * Request and reports to a success and an error listener.
 */
package com.bridabex.android.daos;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.model.Return;
import com.bridabex.android.model.ReturnFlags;
import com.bridabex.android.model.ReturnTypes;
import com.bridabex.android.model.wrapper.ReturnResponse;

import java.util.List;

public interface ReturnDAO {
  Request<ReturnFlags> getReturnFlags(Response.Listener<ReturnFlags> successListener, Response.ErrorListener errorListener);

  Request<ReturnTypes> getReturnTypes(Response.Listener<ReturnTypes> successListener, Response.ErrorListener errorListener);

  Request<ReturnResponse> initializeReturn(String customerId, String orderId, List<String> itemIds, Response.Listener<ReturnResponse> successListener, Response.ErrorListener errorListener);

  Request<ReturnResponse> submitReturn(final String customerId, final Return returnModel, Response.Listener<ReturnResponse> successListener, Response.ErrorListener errorListener);
}
