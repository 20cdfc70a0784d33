/*
 * Declares Retrofit calls that read, change and empty a cart identified by cart id, and validate a
 * session, each sending the access token as a header.
 */
package com.bridabex.android.retrofit;

import com.bridabex.android.mafiamodel.cart.ACart;
import com.bridabex.android.mafiamodel.cart.CartSubmission;
import com.bridabex.android.mafiamodel.cart.SessionValidationResponse;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

/**
 * Cart Web Service
 */
public interface CartService {
    @GET("/v2/cart")
    Observable<ACart> getCart(@Header("X-Mafia-Access-Token") String token, @Query("cartId") String cartId);

    /**
     * Posts the submission body and emits the resulting cart.
     */
    @POST("/v2/cart")
    Observable<ACart> modifyCart(@Header("X-Mafia-Access-Token") String token, @Query("cartId") String cartId, @Body CartSubmission request);

    /**
     * Empties the cart through the v1 path while reads and changes use v2; it still emits a cart.
     */
    @DELETE("/v1/cart")
    Observable<ACart> clearCart(@Header("X-Mafia-Access-Token") String token, @Query("cartId") String cartId);

    /**
     * Checks a session id under the same token header.
     */
    @GET("/v1/session")
    Observable<SessionValidationResponse> validateSession(@Header("X-Mafia-Access-Token") String token, @Query("sessionId") String sessionId);
}
