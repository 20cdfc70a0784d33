/*
 * Manages saved addresses on the single path v1/address, with the HTTP verb choosing the action:
 * POST adds, PUT updates, GET lists, DELETE deactivates. Every call is marked Auth required.
 */
package com.bridabex.android.retrofit.service.mafia;

import com.bridabex.android.mafiamodel.address.AddAddressResponse;
import com.bridabex.android.mafiamodel.address.AddressResponse;
import com.bridabex.android.mafiamodel.address.AmazonAddress;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

import rx.Observable;

public interface AddressService {
    @Headers("Auth: required")
    @POST("v1/address")
    Observable<AddAddressResponse> addAddress(@retrofit2.http.Body AmazonAddress amazonAddress);

    @Headers("Auth: required")
    @PUT("v1/address")
    Observable<AmazonAddress> updateAddress(@retrofit2.http.Body AmazonAddress amazonAddress);

    @GET("v1/address")
    @Headers("Auth: required")
    Observable<AddressResponse> getAddresses();

    /**
     * Only one id is sent, under the plural addressIds key. Wrapping in Response lets the caller
     * read the HTTP status even when the body is empty.
     */
    @Headers("Auth: required")
    @DELETE("v1/address")
    Observable<Response<Object>> deactivateAddress(@Query("addressIds") String addressId);
}
