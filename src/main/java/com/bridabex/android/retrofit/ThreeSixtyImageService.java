/*
 * Fetches the list of 360-view products and, for each SKU, a zip archive of images.
 */
package com.bridabex.android.retrofit;

import com.bridabex.android.model.ThreeSixtyProductsResponse;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Path;

import rx.Observable;

public interface ThreeSixtyImageService
{
    @GET("/360_products.json")
    Observable<ThreeSixtyProductsResponse> getProducts();

    /**
     * Returns the raw Response so the zip body reaches the caller unparsed.
     */
    @GET("/{sku}.zip")
    @Headers("Content-Type: application/zip")
    Observable<Response> getImages(@Path("sku") String sku);
}
