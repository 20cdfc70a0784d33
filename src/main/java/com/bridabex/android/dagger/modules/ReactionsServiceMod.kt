/*
 * Supplies the reactions Retrofit service, created from the Retrofit instance qualified as
 * "reactions", and caches it once per app scope for every injection site.
 */
package com.bridabex.android.dagger.modules

import com.bridabex.android.dagger.AppScope
import com.bridabex.android.retrofit.service.ugc.ReactionsService

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
class ReactionsServiceMod {

    @AppScope
    @Provides
    fun provideReactionsService(@Named("reactions") restAdapter: Retrofit): ReactionsService {
        return restAdapter.create(ReactionsService::class.java)
    }

}
