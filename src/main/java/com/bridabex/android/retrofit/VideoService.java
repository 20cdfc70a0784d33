/*
 * Requests video data for one product, with the ASIN placed in the URL path.
 */
package com.bridabex.android.retrofit;

import com.bridabex.android.model.VideoResponse;

import retrofit.http.GET;
import retrofit.http.Path;

import rx.Observable;

public interface VideoService
{
    @GET("/v2/videos/asin/{asin}")
    Observable<VideoResponse> getProductVideo(@Path("asin") String asin);

}
