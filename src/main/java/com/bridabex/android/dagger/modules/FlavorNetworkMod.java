/*
 * Dagger module for two flavor-specific response streams: a banner looked up in the
 * SymphonyComponentStore by a key built from string resources, and a coupon response from
 * S3Service routed through CacheFactory. The banner Observable is unscoped and rebuilt per
 * injection, while the coupon Observable is marked @FlavorScope.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;
import android.content.res.Resources;

import com.bridabex.android.R;
import com.bridabex.android.cache.CacheFactory;
import com.bridabex.android.model.CouponResponse;
import com.bridabex.android.retrofit.S3Service;
import com.bridabex.android.mafiamodel.symphony.SymphonyImagesResponse;
import com.bridabex.android.store.SymphonyComponentStore;
import com.bridabex.android.store.model.ComponentLookupKey;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

@Module
public class FlavorNetworkMod {
    @Provides
    Observable<SymphonyImagesResponse> provideSixpmBannerResponse(
            Context context, SymphonyComponentStore store) {
        Resources res = context.getResources();
        // Page name, layout and slot name all come from string resources.
        return store.get(new ComponentLookupKey(
                res.getString(R.string.sixpm_banner_pagename),
                res.getString(R.string.sixpm_banner_pagelayout),
                res.getString(R.string.sixpm_banner_slotname))
        ).map(responseOrmodel -> {
            // Store emissions of any other type, or null, become null items rather than errors, so
            // subscribers must handle a null response.
            if (responseOrmodel instanceof SymphonyImagesResponse) {
                return (SymphonyImagesResponse) responseOrmodel;
            }
            return null;
        });
    }

    @Provides
    @FlavorScope
    Observable<CouponResponse> provideSixpmCouponResponse(S3Service s3Service, CacheFactory cacheFactory) {
        // Cached under the response class's simple name, the key CacheFactory uses for a type.
        return cacheFactory.setCache(CouponResponse.class.getSimpleName(), false, s3Service.getSixpmCoupon(), null);
    }
}
