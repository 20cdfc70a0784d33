/*
 * Fetches the raw body at a caller-given path, which Retrofit inserts without further URL-encoding
 * so slashes survive, as an Observable.
 */
package com.bridabex.android.retrofit.service.web;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface PageContentService {
    @GET("{pagePath}")
    Observable<ResponseBody> getPageContent(@Path(value = "pagePath", encoded = true) String pagePath);
}
