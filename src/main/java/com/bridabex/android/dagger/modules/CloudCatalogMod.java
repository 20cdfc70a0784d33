/*
 * Dagger module that turns named Retrofit instances into the catalog service interfaces via
 * Retrofit.create, which builds an implementation of each interface from its annotations. Product,
 * review, brand and media services share the "cloudCatalog" client, the list service uses
 * "cloudListApi", and the exchange and new-list services use "CTL", so each group's calls go
 * through the client bound under its qualifier. Every binding is marked @AppScope.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.dagger.AppScope;
import com.bridabex.android.retrofit.service.cloudCatalog.CCBrandService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCListService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCProductService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCReviewService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCSubmitMediaService;
import com.bridabex.android.retrofit.service.cloudCatalog.ExchangeApiService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCNewListService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@Module
public class CloudCatalogMod {
    @Provides
    @AppScope
    CCProductService provideCloudCatalogProductService(@Named("cloudCatalog") Retrofit retrofit) {
        return retrofit.create(CCProductService.class);
    }

    @AppScope
    @Provides
    CCListService provideCloudListApiService(@Named("cloudListApi") Retrofit retrofit) {
        return retrofit.create(CCListService.class);
    }

    @Provides
    @AppScope
    CCReviewService provideCloudCatalogReviewService(@Named("cloudCatalog") Retrofit retrofit) {
        return retrofit.create(CCReviewService.class);
    }

    @Provides
    @AppScope
    public CCBrandService provideBrandService(@Named("cloudCatalog") Retrofit retrofit) {
        return retrofit.create(CCBrandService.class);
    }

    @Provides
    @AppScope
    CCSubmitMediaService provideSubmitMediaService(@Named("cloudCatalog") Retrofit retrofit) {
        return retrofit.create(CCSubmitMediaService.class);
    }

    @AppScope
    @Provides
    ExchangeApiService provideExchangeApiService(@Named("CTL") Retrofit restAdapter) {
        return restAdapter.create(ExchangeApiService.class);
    }

    @AppScope
    @Provides
    CCNewListService provideNewListService(@Named("CTL") Retrofit restAdapter) {
        return restAdapter.create(CCNewListService.class);
    }
}
