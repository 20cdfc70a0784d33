package com.bridabex.android.daos;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.model.ClaimTicket;
import com.bridabex.android.model.SecureToken;
import com.bridabex.android.model.wrapper.OrderCreationResponse;
import com.bridabex.android.model.wrapper.OrderResponse;
import com.bridabex.android.model.wrapper.OrderSummaryResponse;

import java.util.Map;

import rx.Observable;

/**
 * Mixes two styles. The checkout calls return a Volley Request with listeners, while getOrder and
 * getOrderSummaries return RxJava Observables. checkOrderStatus takes a ClaimTicket such as the
 * one getClaimTicket yields. Summary dates are long values bounded by fromDate and toDate.
 */
public interface OrderDAO {

  /**
   * @param orderId
   * @param claimTicket
   * @param listener
   * @param errorListener
   */
  Request<OrderCreationResponse> checkOrderStatus(String orderId, ClaimTicket claimTicket,
                                                 Response.Listener<OrderCreationResponse> listener, Response.ErrorListener errorListener);

  /**
   *
   * @param secureToken
   * @param venmoNonce
   * @param orderId
   * @param alias
   * @param productId
   * @param color
   * @param size
   * @param options
   * @param successListener
   * @param errorListener
   */
  Request<ClaimTicket> getClaimTicket(SecureToken secureToken, String venmoNonce, String orderId, String alias, String productId, String color, String size,
                           Map<String, String> options,
                           Response.Listener<ClaimTicket> successListener, Response.ErrorListener errorListener);

  /**
   * Gets order details
   *
   * @param orderId
   * @param token
   */
  Observable<OrderResponse> getOrder(String orderId, String token);

  /**
   * Retrieves only essential details about orders in the specified date range.
   * @param fromDate
   * @param toDate
   * @param token
   */
  Observable<OrderSummaryResponse> getOrderSummaries(long fromDate, long toDate, String token);
}
