/*
 * Creates the drop-off locator store around a DropOffStoreService. get() resolves the service,
 * calls the module and refuses null, while the static proxy takes the service directly and returns
 * whatever the module gives.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.DropOffStoreService;
import com.bridabex.android.store.DropOffLocatorStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMod_ProvideDropOffLocatorStoreFactory
        implements Factory<DropOffLocatorStore> {
    private final StoreMod module;
    /**
     * Queried on every get(); no service is held between calls.
     */
    private final Provider<DropOffStoreService> dropOffStoreServiceProvider;

    public StoreMod_ProvideDropOffLocatorStoreFactory(StoreMod module, Provider<DropOffStoreService> dropOffStoreServiceProvider) {  
        this.module = module;
        this.dropOffStoreServiceProvider = dropOffStoreServiceProvider;
    }

    @Override
    public DropOffLocatorStore get() {  
        // If the module returns null, this throws NullPointerException carrying the message below
        // instead of returning.
        return Preconditions.checkNotNull(
                module.provideDropOffLocatorStore(dropOffStoreServiceProvider.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DropOffLocatorStore> create(StoreMod module, Provider<DropOffStoreService> dropOffStoreServiceProvider) {  
        return new StoreMod_ProvideDropOffLocatorStoreFactory(module, dropOffStoreServiceProvider);
    }

    /**
     * Calls the module's provider method directly, without the null check that {@link #get()} applies.
     */
    public static DropOffLocatorStore proxyProvideDropOffLocatorStore(StoreMod instance, DropOffStoreService dropOffStoreService) {
        // Any service can be passed in here, bypassing the provider entirely.
        return instance.provideDropOffLocatorStore(dropOffStoreService);
    }
}
