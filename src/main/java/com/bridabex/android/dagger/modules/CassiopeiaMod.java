/*
 * Supplies two Retrofit service interfaces, both created from the Retrofit instance qualified by
 * the name "cassiopeia"; @AppScope keeps one instance of each per component of that scope.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.dagger.AppScope;
import com.bridabex.android.retrofit.service.cloudCatalog.CassiopeiaReviewService;
import com.bridabex.android.retrofit.service.cloudCatalog.CassiopeiaSubmitMediaService;

import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public class CassiopeiaMod {

    @Provides
    @AppScope
    CassiopeiaReviewService provideCassiopeiaReviewService(@Named("cassiopeia") Retrofit restAdapter) {
        // Retrofit.create returns a proxy that turns interface method calls into HTTP requests.
        return restAdapter.create(CassiopeiaReviewService.class);
    }

    @Provides
    @AppScope
    CassiopeiaSubmitMediaService provideCassiopeiaSubmitMediaService(@Named("cassiopeia") Retrofit restAdapter) {
        return restAdapter.create(CassiopeiaSubmitMediaService.class);
    }

}
