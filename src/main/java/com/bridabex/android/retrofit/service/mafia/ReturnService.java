/*
 * Starts a return, submits it, then fetches its label.
 */
package com.bridabex.android.retrofit.service.mafia;

import com.bridabex.android.mafiamodel.returns.ReturnInitiateResponse;
import com.bridabex.android.mafiamodel.returns.ReturnLabelResponse;
import com.bridabex.android.mafiamodel.returns.ReturnRequestSubmit;
import com.bridabex.android.mafiamodel.returns.ReturnResponseSubmit;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ReturnService {

    /**
     * Unlike the personalization calls, this QueryMap is not marked encoded, so Retrofit
     * URL-encodes the caller's keys and values.
     */
    @GET("v1/return/initiate")
    @Headers("Auth: required")
    Observable<ReturnInitiateResponse> initiateReturn(@QueryMap Map<String,String> params);

    @POST("v1/return/submit")
    @Headers("Auth: required")
    Observable<ReturnResponseSubmit> submitReturn(@Body ReturnRequestSubmit returnRequestSubmit);

    /**
     * Carries no Auth marker. The argument named url is sent as the contractId query value.
     */
    @GET("v1/return/fetch/label")
    Observable<ReturnLabelResponse> getReturnLabel(@Query("contractId") String url);


}
