/*
 * Declares Retrofit calls that fetch an easter egg mapping file and then metadata at a path taken
 * from it.
 */
package com.bridabex.android.retrofit;

import com.bridabex.android.model.easterEggs.EasterEggMappingResponse;
import com.bridabex.android.model.easterEggs.EasterEggMetaDataResponse;

import retrofit.http.GET;
import retrofit.http.Path;

import rx.Observable;

/**
 * S3 service for looking up easter egg info
 */
public interface EasterEggS3Service {
    @GET("/easter-eggs/mapping.json")
    Observable<EasterEggMappingResponse> getEasterEggMapping();

    /**
     * Overloads the mapping name but returns metadata, reading whatever relative path the caller
     * passes.
     */
    @GET("/{path}")
    Observable<EasterEggMetaDataResponse> getEasterEggMapping(@Path("path") String path);
}
