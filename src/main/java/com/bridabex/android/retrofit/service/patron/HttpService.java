package com.bridabex.android.retrofit.service.patron;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Each url is resolved against the Retrofit base url, so an absolute url bypasses it; the second
 * form also sends every map entry as a request header.
 */
public interface HttpService {

    /**
     * Requests the resource at the specified url
     *
     * @param url URL path
     * @return Retrofit {@link Response}
     */
    @GET
    Observable<Response<ResponseBody>> get(@Url String url);

    /**
     * Requests the resource at the specified url and passes in the header parameters.
     *
     * @param url URL path
     * @return Retrofit {@link Response}
     */
    @GET
    Observable<Response<ResponseBody>> get(@Url String url, @HeaderMap Map<String, String> params);
}
