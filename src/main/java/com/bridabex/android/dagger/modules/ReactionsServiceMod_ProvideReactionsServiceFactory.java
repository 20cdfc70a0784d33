/*
 * Creates the reactions service on demand: get() fetches a Retrofit from its provider, hands it to
 * the module and throws NullPointerException if the module yields null.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.ugc.ReactionsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReactionsServiceMod_ProvideReactionsServiceFactory
        implements Factory<ReactionsService> {
    private final ReactionsServiceMod module;
    private final Provider<Retrofit> restAdapterProvider;

    public ReactionsServiceMod_ProvideReactionsServiceFactory(ReactionsServiceMod module, Provider<Retrofit> restAdapterProvider) {  
        this.module = module;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override
    public ReactionsService get() {  
        // The message names the non-@Nullable rule, so a failure points at the module method
        // rather than at the injection site.
        return Preconditions.checkNotNull(
                module.provideReactionsService(restAdapterProvider.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory on every call; two calls with the same arguments give two distinct but
     * equivalent factories.
     */
    public static Factory<ReactionsService> create(ReactionsServiceMod module, Provider<Retrofit> restAdapterProvider) {  
        return new ReactionsServiceMod_ProvideReactionsServiceFactory(module, restAdapterProvider);
    }
}
