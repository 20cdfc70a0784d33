/*
 * Retrofit endpoints that read static JSON files: shipping holidays, force-upgrade info per flavor
 * path, the taxonomy tree, the easter-egg mapping, and splash or team pages at a caller-given
 * path. Two files have both a parsed variant and a raw ResponseBody variant, so callers can keep
 * the unparsed text.
 */
package com.bridabex.android.retrofit.service;

import com.bridabex.android.mafiamodel.s3.ForceUpgradeResponse;
import com.bridabex.android.mafiamodel.s3.ShippingHolidaysResponse;
import com.bridabex.android.model.TaxonomyNode;
import com.bridabex.android.model.easterEggs.EasterEggMappingResponse;
import com.bridabex.android.model.easterEggs.TeamMemberResponse;
import com.bridabex.android.model.easterEggs.WebViewSplashPageResponse;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Observable;

public interface S3Service {

    @GET("release/shippingHolidays.json")
    Observable<ShippingHolidaysResponse> getShippingHolidays();

    /**
     * Same file as getShippingHolidays but unparsed; the caller must close the ResponseBody.
     */
    @GET("release/shippingHolidays.json")
    Observable<ResponseBody> getRawShippingHolidays();


    @GET("android/{flavorPath}/release/forceUpgrade.json")
    Observable<ForceUpgradeResponse> getForceUpgradeVersion(@Path("flavorPath") String flavorPath);

    /**
     * Without encoded = true, Retrofit escapes the path as one segment, so a "/" becomes %2F
     * rather than a folder separator.
     */
    @GET("{path}")
    Observable<WebViewSplashPageResponse> getWebViewSplashPageData(
            @Path("path") String path);

    @GET("android/taxonomy_config.json")
    Observable<TaxonomyNode> getTaxonomyTree();


    /**
     * EasterEggs data specific methods
     **/
    @GET("easter-eggs/mapping.json")
    Observable<EasterEggMappingResponse> getEasterEggMapping();

    /**
     * Raw twin of getEasterEggMapping; the caller must close the body.
     */
    @GET("easter-eggs/mapping.json")
    Observable<ResponseBody> getRawEasterEggMapping();

    @GET("{path}")
    Observable<TeamMemberResponse> getTeamMemberData(
            @Path("path") String path);

}
