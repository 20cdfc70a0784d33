/*
 * Produces the taxonomy service by handing a provided Retrofit to the module. get() enforces a
 * non-null result, while the static proxy calls the module method without that check.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.TaxonomyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MafiaServicesMod_ProvideTaxonomyServiceFactory
        implements Factory<TaxonomyService> {
    private final MafiaServicesMod module;
    private final Provider<Retrofit> restAdapterProvider;

    public MafiaServicesMod_ProvideTaxonomyServiceFactory(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {  
        this.module = module;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override
    public TaxonomyService get() {  
        // Each call asks the provider for a Retrofit anew and invokes the module once, so repeated
        // calls return whatever the module creates each time. A null becomes a
        // NullPointerException.
        return Preconditions.checkNotNull(
                module.provideTaxonomyService(restAdapterProvider.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TaxonomyService> create(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {  
        return new MafiaServicesMod_ProvideTaxonomyServiceFactory(module, restAdapterProvider);
    }

    /**
     * Calls the module's provider method directly, without the null check that {@link #get()} applies.
     */
    public static TaxonomyService proxyProvideTaxonomyService(MafiaServicesMod instance, Retrofit restAdapter) {
        // Callers on this path must handle a null result themselves.
        return instance.provideTaxonomyService(restAdapter);
    }
}
