/*
 * Retrofit declaration that POSTs a DropOffRequest as a JSON body to rest/Locator and maps the
 * reply to a DropOffStoresResponse, delivered once through a Single.
 */
package com.bridabex.android.retrofit.service.mafia;

import com.bridabex.android.mafiamodel.returns.DropOffRequest;
import com.bridabex.android.mafiamodel.returns.DropOffStoresResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface DropOffStoreService {
    /**
     * The path is relative to the Retrofit base URL, and the Access-Control headers below go out
     * on the request itself.
     */
    @POST("rest/Locator")
    @Headers({"Content-Type: application/json",
            "Accept: application/json",
            "Access-Control-Allow-Methods: POST",
            "Access-Control-Allow-Origin: *",
            "Access-Control-Allow-Headers: Origin, X-Requested-With, Content-Type, Accept"})
    Single<DropOffStoresResponse> getDropOffLocations(@Body DropOffRequest request);

}
