/*
 * Produces the drop-off store service from a Retrofit instance through the module's provider
 * method. get() checks the result for null, but the static proxy method does not.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.DropOffStoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MafiaServicesMod_ProvideDropOffServiceFactory
        implements Factory<DropOffStoreService> {
    private final MafiaServicesMod module;
    /**
     * Queried once per get(); the Retrofit it returns is handed straight to the module.
     */
    private final Provider<Retrofit> restAdapterProvider;

    public MafiaServicesMod_ProvideDropOffServiceFactory(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {  
        this.module = module;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override
    public DropOffStoreService get() {  
        // If the module returns null, this throws NullPointerException instead of handing null to
        // the graph.
        return Preconditions.checkNotNull(
                module.provideDropOffService(restAdapterProvider.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DropOffStoreService> create(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {  
        return new MafiaServicesMod_ProvideDropOffServiceFactory(module, restAdapterProvider);
    }

    /**
     * Calls the module's provider method directly, without the null check that {@link #get()} applies.
     */
    public static DropOffStoreService proxyProvideDropOffService(MafiaServicesMod instance, Retrofit restAdapter) {
        // Any null from the module reaches the caller as is.
        return instance.provideDropOffService(restAdapter);
    }
}
