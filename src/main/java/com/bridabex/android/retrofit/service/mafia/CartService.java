/*
 * Reads, modifies and clears the cart on v1/cart using GET, POST and DELETE. Each call emits the
 * resulting Cart and is marked Auth preferred.
 */
package com.bridabex.android.retrofit.service.mafia;

import com.bridabex.android.mafiamodel.cart.Cart;
import com.bridabex.android.mafiamodel.cart.CartSubmission;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import rx.Observable;

public interface CartService {
    @GET("v1/cart")
    @Headers("Auth: preferred")
    Observable<Cart> getCart();

    @Headers("Auth: preferred")
    @POST("v1/cart")
    Observable<Cart> modifyCart(@Body CartSubmission cartSubmission);

    @DELETE("v1/cart")
    @Headers("Auth: preferred")
    Observable<Cart> clearCart();

}
