/*
 * Turns a provided Retrofit into the outfits service by calling the module's provider method on
 * each get(), and rejects a null result with NullPointerException.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.outfits.OutfitsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OutfitsServiceMod_ProvideOutfitsServiceFactory
        implements Factory<OutfitsService> {
    private final OutfitsServiceMod module;
    private final Provider<Retrofit> restAdapterProvider;

    public OutfitsServiceMod_ProvideOutfitsServiceFactory(OutfitsServiceMod module, Provider<Retrofit> restAdapterProvider) {  
        this.module = module;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override
    public OutfitsService get() {  
        // No caching happens here: three get() calls mean three provider lookups and three module
        // calls.
        return Preconditions.checkNotNull(
                module.provideOutfitsService(restAdapterProvider.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static alternative to the constructor; it does no validation of its arguments.
     */
    public static Factory<OutfitsService> create(OutfitsServiceMod module, Provider<Retrofit> restAdapterProvider) {  
        return new OutfitsServiceMod_ProvideOutfitsServiceFactory(module, restAdapterProvider);
    }
}
