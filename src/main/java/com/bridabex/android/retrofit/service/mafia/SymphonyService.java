/*
 * Loads content from endpoints with no Auth marker. Each typed call has a twin on the same path
 * and query that returns the raw ResponseBody. Slot content is keyed by pageName, pageLayout and
 * slotName, while pages need only pageName and the landing list takes nothing.
 */
package com.bridabex.android.retrofit.service.mafia;

import com.bridabex.android.mafiamodel.symphony.SymphonyImageGalleryResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyPageResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse;
import com.bridabex.android.model.LandingPagesResponse;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface SymphonyService {
    /**
     * The three v1/content calls send identical requests and differ only in how the body is
     * parsed: as slot data, raw, or as an image gallery.
     */
    @GET("v1/content")
    Observable<SymphonySlotDataResponse> getComponent(@Query("pageName") String pageName,
                                                      @Query("pageLayout") String layout,
                                                      @Query("slotName") String slotName);
    @GET("v1/content")
    Observable<ResponseBody> getRawComponent(@Query("pageName") String pageName,
                                                      @Query("pageLayout") String layout,
                                                      @Query("slotName") String slotName);

    @GET("v1/content")
    Observable<SymphonyImageGalleryResponse> getImageGalleryContent(@Query("pageName") String pageName,
                                                                    @Query("pageLayout") String layout,
                                                                    @Query("slotName") String slotName);

    /**
     * The typed page and its raw twin use the same request, so the raw form serves callers that
     * parse it themselves.
     */
    @GET("v1/getPage")
    Observable<SymphonyPageResponse> getPage(@Query("pageName") String pageName);

    @GET("v1/getPage")
    Observable<ResponseBody> getRawPage(@Query("pageName") String pageName);

    /**
     * Takes no parameters and returns every landing page in one response.
     */
    @GET("v1/getLandingPagesList")
    Observable<LandingPagesResponse> getPages();

    @GET("v1/getLandingPagesList")
    Observable<ResponseBody> getRawPages();
}
