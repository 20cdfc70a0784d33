/*
 * Drives checkout through one configure endpoint. The body type posted to it decides the step
 * (payment, address, shipment method, discounts, coupon or gift), and each step returns the
 * updated PurchaseStatusResponse. Finalizing posts to a separate path and yields an OrderStatus.
 * Payment association and shipment options live on their own endpoints.
 */
package com.bridabex.android.retrofit.service.mafia;

import com.bridabex.android.model.checkout.AssociatePaymentInstrumentResponse;
import com.bridabex.android.model.checkout.ConfigureCheckout;
import com.bridabex.android.model.checkout.InitCheckout;
import com.bridabex.android.model.checkout.OrderStatus;
import com.bridabex.android.model.checkout.PurchaseStatusResponse;
import com.bridabex.android.model.checkout.ShipmentOption;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface CheckoutService {
    /**
     * A compile-time constant, so annotations can concatenate it. Every configure call below uses
     * it.
     */
    String BASE_CHECKOUT_CONFIGURE_URL = "v1/checkout/configure";

    /**
     * Only this call adds the fixed query string, asking the server to include addresses and
     * payments and to apply discounts. The step calls post to the bare path.
     */
    @Headers("Auth: required")
    @POST(BASE_CHECKOUT_CONFIGURE_URL + "?includeAddresses=true&includePayments=true&useDiscount=true")
    Observable<PurchaseStatusResponse> configureCheckoutPurchase(@Body InitCheckout initCheckout);

    /**
     * This is the only configure call marked Auth preferred instead of required, so it can fetch
     * the purchase document without demanding sign-in.
     */
    @Headers("Auth: preferred")
    @POST(BASE_CHECKOUT_CONFIGURE_URL)
    Observable<PurchaseStatusResponse> getLatestPurchaseDoc(@Body ConfigureCheckout.BasePurchaseDoc basePurchaseDoc);


    @Headers("Auth: required")
    @POST(BASE_CHECKOUT_CONFIGURE_URL)
    Observable<PurchaseStatusResponse> addPayment(@Body ConfigureCheckout.AddPayment addPayment);

    @Headers("Auth: required")
    @POST(BASE_CHECKOUT_CONFIGURE_URL)
    Observable<PurchaseStatusResponse> addShippingAddress(@Body ConfigureCheckout.AddShippingAddress addShippingAddress);

    @Headers("Auth: required")
    @POST(BASE_CHECKOUT_CONFIGURE_URL)
    Observable<PurchaseStatusResponse> addShipmentMethod(@Body ConfigureCheckout.AddShipmentMethod addShipmentMethod);

    @Headers("Auth: required")
    @POST(BASE_CHECKOUT_CONFIGURE_URL)
    Observable<PurchaseStatusResponse> toggleDiscounts(@Body ConfigureCheckout.UseDiscounts useDiscounts);

    @Headers("Auth: required")
    @POST(BASE_CHECKOUT_CONFIGURE_URL)
    Observable<PurchaseStatusResponse> addCoupon(@Body ConfigureCheckout.AddCoupon addCoupon);

    @Headers("Auth: required")
    @POST(BASE_CHECKOUT_CONFIGURE_URL)
    Observable<PurchaseStatusResponse> addGift(@Body ConfigureCheckout.AddGiftMessage addGiftMessage);

    @Headers("Auth: required")
    @POST("v1/checkout/finalize")
    Observable<OrderStatus> finalizePurchase(@Body ConfigureCheckout.FinalizePurchase finalizePurchase);

    /**
     * Sent as form-encoded fields, with the card number travelling in addCreditCardNumber
     * alongside the address and instrument ids.
     */
    @FormUrlEncoded
    @POST("v1/associatePaymentInstrument")
    @Headers("Auth: required")
    Observable<AssociatePaymentInstrumentResponse> associatePaymentInstrumentWithShippingAddress(@Field("addressId") String shippingAddressId,
                                                                                                 @Field("paymentInstrumentId") String paymentInstrumentId,
                                                                                                 @Field("addCreditCardNumber") String addCreditCardNumber);

    /**
     * Returns the list of shipment options for one purchaseId.
     */
    @GET("v1/shipmentOptions")
    @Headers("Auth: required")
    Observable<List<ShipmentOption>> getShipmentOptions(@Query("purchaseId") String purchaseId);
}
