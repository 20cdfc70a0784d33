/*
 * Supplies the service interface from the module's provider method. It feeds the module a Retrofit
 * drawn from the provider each time get() runs and fails fast on a null result.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.SephoraService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SephoraMod_ProvideSephoraServiceFactory
        implements Factory<SephoraService> {
    private final SephoraMod module;
    /**
     * The only input; the service is built against whatever Retrofit this provider yields.
     */
    private final Provider<Retrofit> restAdapterProvider;

    public SephoraMod_ProvideSephoraServiceFactory(SephoraMod module, Provider<Retrofit> restAdapterProvider) {  
        this.module = module;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override
    public SephoraService get() {  
        // A null return throws NullPointerException here, so consumers never receive null from
        // this factory.
        return Preconditions.checkNotNull(
                module.provideSephoraService(restAdapterProvider.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SephoraService> create(SephoraMod module, Provider<Retrofit> restAdapterProvider) {  
        return new SephoraMod_ProvideSephoraServiceFactory(module, restAdapterProvider);
    }
}
