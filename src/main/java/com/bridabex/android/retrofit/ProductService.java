/*
 * Declares Retrofit calls that look up a product by one of four identifiers and fetch its images,
 * each passing a key query value.
 */
package com.bridabex.android.retrofit;

import com.bridabex.android.model.wrapper.ImageResponse;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Query;

import rx.Observable;

/**
 * MAFS Product Lookup Service
 */
public interface ProductService {
    /**
     * The four lookups share one endpoint and differ only in which query name carries the
     * identifier; they emit the raw HTTP response, so the caller parses the body.
     */
    @GET("/v2/product")
    Observable<Response> getProductByProductId(@Query("productId") String productId, @Query("key") String key);

    @GET("/v2/product")
    Observable<Response> getProductByAsin(@Query("asin") String asin, @Query("key") String key);

    @GET("/v2/product")
    Observable<Response> getProductByUpc(@Query("upc") String upc, @Query("key") String key);

    @GET("/v2/product")
    Observable<Response> getProductByStockId(@Query("stockId") String stockId, @Query("key") String key);

    /**
     * Images are requested per product id and recipe name, and the reply is parsed into a typed
     * response.
     */
    @GET("/v2/images")
    Observable<ImageResponse> getImages(@Query("productId") String productId,
                                        @Query("key") String key,
                                        @Query("recipe") String recipeName);
}
