/*
 * Fetches customer info, either with the standard Auth marker or with an access token the caller
 * passes explicitly. It also logs which experiment variations the customer was assigned.
 */
package com.bridabex.android.retrofit.service.mafia;

import com.bridabex.android.mafiamodel.CustomerInfoResponse;
import com.bridabex.android.mafiamodel.cart.ExperimentsAndVariations;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface CustomerInfoService {

    @GET("v1/customerInfo")
    @Headers("Auth: required")
    Observable<CustomerInfoResponse> getCustomerInfo();

    /**
     * Has no Auth marker. The caller puts the token straight into X-Mafia-Access-Token.
     */
    @GET("v1/customerInfo")
    Observable<CustomerInfoResponse> getCustomerInfo(@Header("X-Mafia-Access-Token") String accessToken);

    @POST("v1/log/assignment")
    @Headers("Auth: preferred")
    Observable<JSONObject> logCustomerExperiments(@Body ExperimentsAndVariations body);

}
