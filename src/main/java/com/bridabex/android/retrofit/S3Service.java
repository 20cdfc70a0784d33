/*
 * Declares Retrofit GET calls for static JSON files. They cover app config, the auth kill switch,
 * personalization config, holiday flair, a banner and a coupon, and each is returned as an RxJava
 * Observable of its parsed model.
 */
package com.bridabex.android.retrofit;

import com.bridabex.android.mafiamodel.s3.AuthFlip;
import com.bridabex.android.model.BannerResponse;
import com.bridabex.android.model.CouponResponse;
import com.bridabex.android.model.HolidayFlairResponse;
import com.bridabex.android.model.P13NConfigFile;
import com.bridabex.android.model.S3Config;

import retrofit.http.GET;

import rx.Observable;

public interface S3Service
{
    @GET("/android/config.json")
    Observable<S3Config> getConfig();

    /**
     * This path sits under killswitches rather than under android like the config files.
     */
    @GET("/killswitches/authFlip.json")
    Observable<AuthFlip> getAuthFlipConfig();

    @GET("/android/p13nConfig.json")
    Observable<P13NConfigFile> getP13NConfig();

    @GET("/android/holidayFlair.json")
    Observable<HolidayFlairResponse>  getHolidayFlair();

    @GET("/6pmBanner.json")
    Observable<BannerResponse>  getSixpmBanner();

    @GET("/sixpmCoupon.json")
    Observable<CouponResponse>  getSixpmCoupon();

}
