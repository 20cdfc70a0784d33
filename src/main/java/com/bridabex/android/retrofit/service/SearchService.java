/*
 * Retrofit search endpoints: path-based search, autocomplete, ZSO searches and similar items.
 * searchByZSO builds on rawSearchByZSO. It parses the body itself with the shared object mapper
 * and converts the RxJava 1 stream to RxJava 2 for callers that use that library.
 */
package com.bridabex.android.retrofit.service;

import com.bridabex.android.model.calypso.CalypsoResponse;
import com.bridabex.android.model.calypso.SearchAutocomplete;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.utils.RxInteropKt;
import com.bridabex.android.model.wrapper.SearchResponse;

import java.io.IOException;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;
import rx.exceptions.Exceptions;

public interface SearchService {

    /**
     * encoded = true inserts path unescaped, so it can hold slashes and its own query string; the
     * caller must escape its parts.
     */
    @GET("v2/Search/{path}")
    Observable<SearchResponse> search(@Path(value = "path", encoded = true) String path);

    @GET("v2/Search/{path}")
    Observable<ResponseBody> rawSearchV2(@Path(value = "path", encoded = true) String path,
                                         @QueryMap(encoded = true) Map<String, String> keys);

    /**
     * The fixed categories=true query stays in the template; term is escaped as one path segment.
     */
    @GET("hesiod/autocomplete/{term}?categories=true")
    Observable<SearchAutocomplete> searchAutocompleteSuggestions(@Path("term") String term);

    @GET("Search/zso/{zsoUrl}")
    Observable<ResponseBody> rawSearchByZSO(@Path(value = "zsoUrl", encoded = true) String zsoUrl,
                                            @QueryMap(encoded = true) Map<String, String> keys);

    /**
     * The ZSO search of rawSearchByZSO, read as a CalypsoResponse and handed on as an RxJava 2
     * stream for the home widgets.
     */
    default io.reactivex.Observable<CalypsoResponse> searchByZSO(String zsoUrl, Map<String, String> keys) {
        // Parsing runs inside map, on whichever scheduler delivers the body. Exceptions.propagate
        // wraps the checked IOException in an unchecked exception so the lambda can throw it.
        // RxJava then emits it as onError, which reaches the RxJava 2 subscriber.
        return RxInteropKt.toV2(rawSearchByZSO(zsoUrl, keys).map(body -> {
            try {
                return ObjectMapperFactory.getObjectMapper().readValue(body.charStream(), CalypsoResponse.class);
            } catch (IOException e) {
                throw Exceptions.propagate(e);
            }
        }));
    }

    /**
     * page is fixed at 1 in the template, so this method only fetches the first page of limit
     * items.
     */
    @GET("Search/Similarity/type/moreLikeThis?relativeUrls=true&page=1")
    Observable<SearchResponse> getSimilarItems(@Query("limit") int limit, @Query("styleId") String styleId, @Query("subsiteId") int subSiteId);
}
