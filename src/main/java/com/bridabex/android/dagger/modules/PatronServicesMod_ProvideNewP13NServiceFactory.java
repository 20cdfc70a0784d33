/*
 * Supplies the NewP13NService by passing the Retrofit from its provider to the module method
 * whenever get() is called. A null result becomes a NullPointerException with a fixed message.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.janus.NewP13NService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PatronServicesMod_ProvideNewP13NServiceFactory
        implements Factory<NewP13NService> {
    private final PatronServicesMod module;
    /**
     * Stored without a null check; a null provider fails only once get() dereferences it.
     */
    private final Provider<Retrofit> restAdapterProvider;

    public PatronServicesMod_ProvideNewP13NServiceFactory(PatronServicesMod module, Provider<Retrofit> restAdapterProvider) {  
        this.module = module;
        this.restAdapterProvider = restAdapterProvider;
    }

    @Override
    public NewP13NService get() {  
        // The module sees a freshly resolved Retrofit on each call, so the provider decides
        // whether services share one adapter.
        return Preconditions.checkNotNull(
                module.provideNewP13NService(restAdapterProvider.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NewP13NService> create(PatronServicesMod module, Provider<Retrofit> restAdapterProvider) {  
        return new PatronServicesMod_ProvideNewP13NServiceFactory(module, restAdapterProvider);
    }
}
