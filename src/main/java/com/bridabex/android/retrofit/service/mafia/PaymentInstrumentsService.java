/*
 * Handles stored payment instruments: list them, update one, create one, delete one by id, and
 * mark one primary. Update and create send form-encoded fields with the Content-Type also set
 * explicitly. Delete and set-primary put the id in the path. Every call is Auth required.
 */
package com.bridabex.android.retrofit.service.mafia;

import com.bridabex.android.mafiamodel.payments.PaymentInstrumentsResponse;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface PaymentInstrumentsService {
    @GET("v1/paymentInstruments")
    @Headers("Auth: required")
    Observable<PaymentInstrumentsResponse> getPaymentInstruments();

    /**
     * Retrofit turns isPrimary into the text true or false. The id fields identify which
     * instrument and billing address the new name and expiry apply to.
     */
    @FormUrlEncoded
    @PUT("v1/paymentInstruments")
    @Headers({"Content-Type: application/x-www-form-urlencoded","Auth: required"})
    Observable<Object> updatePaymentInstruments(@Field("paymentInstrumentId") String paymentInstrumentId,
                                                @Field("addressId") String addressId,
                                                @Field("fullName") String fullName,
                                                @Field("expirationMonth") String expirationMonth,
                                                @Field("expirationYear") String expirationYear,
                                                @Field("isPrimary") boolean isPrimary);

    /**
     * Field order differs from the update call, so positional arguments must follow this
     * signature. The card number is sent as the addCreditCardNumber form field.
     */
    @FormUrlEncoded
    @POST("v1/paymentInstruments")
    @Headers({"Content-Type: application/x-www-form-urlencoded","Auth: required"})
    Observable<Object> createPaymentInstrument(@Field("addressId") String addressId,
                                                               @Field("isPrimary") boolean isPrimary,
                                                               @Field("fullName") String fullName,
                                                               @Field("paymentType") String paymentType,
                                                               @Field("expirationMonth") String expirationMonth,
                                                               @Field("expirationYear") String expirationYear,
                                                               @Field("addCreditCardNumber") String creditCardNumber);

    /**
     * Retrofit substitutes the id into the path with URL encoding. The raw ResponseBody leaves
     * success judged by the caller.
     */
    @DELETE("v1/paymentInstruments/{paymentId}")
    @Headers("Auth: required")
    Observable<ResponseBody> deletePaymentInstrument(@Path("paymentId") String paymentId);

    /**
     * Setting the primary instrument uses a GET with the id in the path, not a PUT or POST.
     */
    @GET("v1/paymentInstruments/primary/{paymentId}")
    @Headers("Auth: required")
    Observable<JSONObject> setPrimaryPaymentInstrument(@Path("paymentId") String paymentId);
}
