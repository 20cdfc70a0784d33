/*
 * Supplies the list item store from a CCListService by way of the module. get() rejects null, and
 * the static proxy skips that check.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.cloudCatalog.CCListService;
import com.bridabex.android.store.ListItemStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMod_ProvideListItemStoreFactory
        implements Factory<ListItemStore> {
    private final StoreMod module;
    /**
     * Fetched lazily at get() time. The lists collection helper factory takes the same service
     * type, and each factory asks its own provider for it.
     */
    private final Provider<CCListService> cloudListServiceProvider;

    public StoreMod_ProvideListItemStoreFactory(StoreMod module, Provider<CCListService> cloudListServiceProvider) {  
        this.module = module;
        this.cloudListServiceProvider = cloudListServiceProvider;
    }

    @Override
    public ListItemStore get() {  
        // A null store from the module ends in NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideListItemStore(cloudListServiceProvider.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ListItemStore> create(StoreMod module, Provider<CCListService> cloudListServiceProvider) {  
        return new StoreMod_ProvideListItemStoreFactory(module, cloudListServiceProvider);
    }

    /**
     * Calls the module's provider method directly, without the null check that {@link #get()} applies.
     */
    public static ListItemStore proxyProvideListItemStore(StoreMod instance, CCListService cloudListService) {
        // The caller supplies the list service, so no provider is involved on this path.
        return instance.provideListItemStore(cloudListService);
    }
}
