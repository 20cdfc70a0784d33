/*
 * Builds the Sephora Retrofit service from the Retrofit instance qualified as "sephora" and keeps
 * that single instance for the whole app scope.
 */
package com.bridabex.android.dagger.modules

import com.bridabex.android.dagger.AppScope
import com.bridabex.android.retrofit.service.SephoraService

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
class SephoraMod {

    @AppScope
    @Provides
    fun provideSephoraService(@Named("sephora") restAdapter: Retrofit): SephoraService {
        return restAdapter.create(SephoraService::class.java)
    }
}
