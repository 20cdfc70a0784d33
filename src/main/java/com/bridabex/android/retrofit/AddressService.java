/*
 * Declares the Retrofit calls that list, add, update and remove a user's saved addresses, each
 * authorised by an access-token header and returning an RxJava Observable.
 */
package com.bridabex.android.retrofit;

import com.google.gson.JsonObject;
import com.bridabex.android.mafiamodel.address.AddAddressResponse;
import com.bridabex.android.mafiamodel.address.AddressResponse;
import com.bridabex.android.mafiamodel.address.AmazonAddress;

import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.Header;
import retrofit.http.POST;
import retrofit.http.PUT;
import retrofit.http.Query;

import rx.Observable;

/**
 * Address information Web Service
 */
public interface AddressService {
    @GET("/v1/address")
    Observable<AddressResponse> getAddresses(@Header("X-Mafia-Access-Token") String token);

    /**
     * The address object is serialised as the request body.
     */
    @POST("/v1/address")
    Observable<AddAddressResponse> addAddress(@Header("X-Mafia-Access-Token") String token, @Body AmazonAddress addAddressBody);

    @PUT("/v1/address")
    Observable<JsonObject> updateAddress(@Header("X-Mafia-Access-Token") String token, @Body AmazonAddress updateAddressBody);

    /**
     * Address ids are passed as one query string rather than a body.
     */
    @DELETE("/v1/address")
    Observable<JsonObject> deactivateAddress(@Header("X-Mafia-Access-Token") String token, @Query("addressIds") String addressIds);
}
