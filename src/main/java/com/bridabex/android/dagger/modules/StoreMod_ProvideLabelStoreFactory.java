/*
 * Supplies the label store, which the module builds from a ReturnService fetched on each get(). A
 * null store is rejected with NullPointerException, and the static proxy offers the same module
 * call without that guard.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.ReturnService;
import com.bridabex.android.store.LabelStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMod_ProvideLabelStoreFactory
        implements Factory<LabelStore> {
    private final StoreMod module;
    /**
     * Held as a Provider rather than a service, so the ReturnService is fetched only when a store
     * is built.
     */
    private final Provider<ReturnService> mafiaReturnServiceProvider;

    public StoreMod_ProvideLabelStoreFactory(StoreMod module, Provider<ReturnService> mafiaReturnServiceProvider) {  
        this.module = module;
        this.mafiaReturnServiceProvider = mafiaReturnServiceProvider;
    }

    @Override
    public LabelStore get() {  
        // One provider lookup and one module call per get(); nothing is remembered between calls.
        return Preconditions.checkNotNull(
                module.provideLabelStore(mafiaReturnServiceProvider.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LabelStore> create(StoreMod module, Provider<ReturnService> mafiaReturnServiceProvider) {  
        return new StoreMod_ProvideLabelStoreFactory(module, mafiaReturnServiceProvider);
    }

    /**
     * Calls the module's provider method directly, without the null check that {@link #get()} applies.
     */
    public static LabelStore proxyProvideLabelStore(StoreMod instance, ReturnService mafiaReturnService) {
        return instance.provideLabelStore(mafiaReturnService);
    }
}
