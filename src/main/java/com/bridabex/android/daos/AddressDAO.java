/*
 * Declares the address operations as asynchronous Volley requests. Each method takes a string
 * named global plus a success listener and an error listener, and returns a Request typed by the
 * response it delivers. Results reach the caller only through those listeners.
 */
package com.bridabex.android.daos;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.model.ZAddress;
import com.bridabex.android.model.wrapper.AddressResponse;
import com.bridabex.android.model.wrapper.VerifiedAddressResponse;

public interface AddressDAO {
  /**
   * Billing and shipping saves share the same signature, and both report an AddressResponse.
   */
  Request<AddressResponse> saveBillingAddress(ZAddress address, String global,
                                              Response.Listener<AddressResponse> responseListener,
                                              Response.ErrorListener errorListener);

  Request<AddressResponse> saveShippingAddress(ZAddress address, String global,
                                               Response.Listener<AddressResponse> responseListener,
                                               Response.ErrorListener errorListener);

  Request<AddressResponse> getAddresses(String global,
                                        Response.Listener<AddressResponse> responseListener,
                                        Response.ErrorListener errorListener);

  Request<AddressResponse> getAddressById(String addressId, String global,
                                          Response.Listener<AddressResponse> responseListener,
                                          Response.ErrorListener errorListener);

  /**
   * Deletion reports a Boolean through its listener instead of an address payload.
   */
  Request<Boolean> deleteAddress(String addressId, String global,
                                 Response.Listener<Boolean> responseListener,
                                 Response.ErrorListener errorListener);

  /**
   * Verified address ids come back in their own response type, VerifiedAddressResponse.
   */
  Request<VerifiedAddressResponse> getVerifiedAddressIds(String global,
                                                         Response.Listener<VerifiedAddressResponse> responseListener,
                                                         Response.ErrorListener errorListener);
}
