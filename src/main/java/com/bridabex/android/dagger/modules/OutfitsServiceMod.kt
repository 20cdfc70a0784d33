/*
 * Exposes the outfits Retrofit service by having Dagger build its interface from the Retrofit
 * instance named "outfits", keeping one instance per app scope.
 */
package com.bridabex.android.dagger.modules

import com.bridabex.android.dagger.AppScope
import com.bridabex.android.retrofit.service.outfits.OutfitsService

import dagger.Module
import dagger.Provides

import javax.inject.Named

import retrofit2.Retrofit

@Module
class OutfitsServiceMod {

    @AppScope
    @Provides
    fun provideOutfitsService(@Named("outfits") restAdapter: Retrofit): OutfitsService {
        return restAdapter.create(OutfitsService::class.java)
    }

}
