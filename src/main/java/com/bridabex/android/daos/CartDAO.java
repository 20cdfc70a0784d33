/*
 * Declares the cart calls the app issues over Volley: loading a cart, changing an item's quantity,
 * size and color, adding or removing coupons and gift certificates, and binding a customer to a
 * cart. Every call but bindCustomerToCart returns the Request it builds and takes a retried flag.
 * All of them report through a success and an error listener.
 */
package com.bridabex.android.daos;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.model.ShippingType;
import com.bridabex.android.model.ZAddress;
import com.bridabex.android.model.wrapper.CartResponse;

public interface CartDAO {
  Request<CartResponse> getCartForSession(String cartId, ZAddress address, ShippingType shippingType, String zipCode, boolean retried, Response.Listener<CartResponse> successListener, Response.ErrorListener errorListener);

  Request<CartResponse> adjustQuantityOfItem(String itemId, String cartId, int quantity, String size, String color, boolean retried, Response.Listener<CartResponse> successListener, Response.ErrorListener errorListener);

  /**
   * addCoupon takes cartId before invoiceId, while removeCoupon takes invoiceId before cartId, so
   * check the argument order when switching between them.
   */
  Request<CartResponse> addCoupon(String couponCode, String cartId, String invoiceId, ZAddress address, ShippingType shippingType, String zipCode, boolean retried, Response.Listener<CartResponse> successListener, Response.ErrorListener errorListener);

  Request<CartResponse> removeCoupon(String couponCode, String invoiceId, String cartId, ZAddress zAddress, ShippingType shippingType, String zipCode, boolean retried, Response.Listener<CartResponse> successListener, Response.ErrorListener errorListener);

  Request<CartResponse> addGiftCertificate(final String giftCertificateCode, String invoiceId, String cartId, int pendingAmount, String recipientName, String recipientMessage, String pendingEmail, String pendingMessage, String currencySymbol, boolean retried, Response.Listener<CartResponse> responseListener, Response.ErrorListener errorListener);

  Request<CartResponse> removeGiftCertificate(String customerId, String invoiceId, String cartId, boolean retried, Response.Listener<CartResponse> responseListener, Response.ErrorListener errorListener);

  /**
   * The only cart call with no retried flag and no returned Request; it takes a token and reports
   * Void on success.
   */
  void bindCustomerToCart(String token, String cartId, Response.Listener<Void> successListener, Response.ErrorListener errorListener);
}
