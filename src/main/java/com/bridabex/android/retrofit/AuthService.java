/*
 * Declares Retrofit calls for refreshing an auth token, logging out and checking whether a user's
 * token still permits login.
 */
package com.bridabex.android.retrofit;

import com.google.gson.JsonObject;
import com.bridabex.android.mafiamodel.AuthValidity;
import com.bridabex.android.mafiamodel.MafiaAuthResponse;

import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

/**
 * Authentication Web Service
 */
public interface AuthService {
    /**
     * Returns the response directly instead of an Observable, so Retrofit runs this call
     * synchronously on the calling thread.
     */
    @GET("/auth/v2/refresh")
    MafiaAuthResponse getRefreshToken(@Query("refreshToken") String refreshToken, @Query("zToken") String zToken, @Query("sessionId") String sessionId);

    @GET("/auth/v2/logout")
    Observable<JsonObject> logout(@Header("X-Mafia-Access-Token") String token, @Query("refreshToken") String refreshToken);

    /**
     * Posts the validity body with the token header and emits the reply as a String.
     */
    @POST("/auth/v1/atvalid")
    Observable<String> checkIfUserIsStillValidForLogin(@Header("X-Mafia-Access-Token") String token, @Body AuthValidity body);
}
