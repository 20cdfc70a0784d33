/*
 * Declares Retrofit calls that list, create, delete and mark as primary a user's payment
 * instruments, each sending the access token as a header.
 */
package com.bridabex.android.retrofit;

import com.google.gson.JsonObject;
import com.bridabex.android.mafiamodel.payments.PaymentInstrumentsResponse;

import retrofit.http.DELETE;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.Headers;
import retrofit.http.POST;
import retrofit.http.Path;

import rx.Observable;

/**
 * Payment Web Service
 */
public interface PaymentInstrumentsService {
    @GET("/v1/paymentInstruments")
    Observable<PaymentInstrumentsResponse> getPaymentInstruments(@Header("X-Mafia-Access-Token") String token);

    /**
     * Sent as a form-encoded POST; every field parameter becomes one form field, and isPrimary is
     * sent as the text of the boolean.
     */
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    @POST("/v1/paymentInstruments")
    Observable<Object> createPaymentInstrument(@Header("X-Mafia-Access-Token") String token,
                                               @Field("addressId") String addressId,
                                               @Field("isPrimary") boolean isPrimary,
                                               @Field("fullName") String fullName,
                                               @Field("paymentType") String paymentType,
                                               @Field("expirationMonth") String expirationMonth,
                                               @Field("expirationYear") String expirationYear,
                                               @Field("addCreditCardNumber") String ending4Cc);

    /**
     * The payment id is placed in the URL path rather than the query.
     */
    @DELETE("/v1/paymentInstruments/{paymentId}")
    Observable<JsonObject> deletePaymentInstrument(@Header("X-Mafia-Access-Token") String token, @Path("paymentId") String paymentId);

    /**
     * Marks an instrument as primary using a GET with the id in the path, and emits the reply as a
     * String.
     */
    @GET("/v1/paymentInstruments/primary/{paymentId}")
    Observable<String> setPrimaryPaymentInstrument(@Header("X-Mafia-Access-Token") String token, @Path("paymentId") String paymentId);
}
