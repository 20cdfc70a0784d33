/*
 * Builds the lists collection helper from two list services and two stores. get() resolves all
 * four providers and passes them to the module, failing on a null result. The static proxy makes
 * the same module call with caller-supplied values and no null check. The module and providers are
 * kept only as references, so whether helpers are shared depends on what the module and providers
 * return.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.helpers.ListsCollectionHelper;
import com.bridabex.android.retrofit.service.cloudCatalog.CCListService;
import com.bridabex.android.retrofit.service.cloudCatalog.CCNewListService;
import com.bridabex.android.store.ListItemStore;
import com.bridabex.android.store.ListStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkHelperMod_ProvideListsCollectionHelperFactory
        implements Factory<ListsCollectionHelper> {
    private final NetworkHelperMod module;
    private final Provider<CCListService> listServiceProvider;
    private final Provider<CCNewListService> ccNewListServiceProvider;
    /**
     * The list and list item stores come from their own providers; if those hand back shared
     * instances, each helper built here shares them too.
     */
    private final Provider<ListStore> listStoreProvider;
    private final Provider<ListItemStore> listItemStoreProvider;

    public NetworkHelperMod_ProvideListsCollectionHelperFactory(NetworkHelperMod module, Provider<CCListService> listServiceProvider, Provider<CCNewListService> ccNewListServiceProvider, Provider<ListStore> listStoreProvider, Provider<ListItemStore> listItemStoreProvider) {  
        this.module = module;
        this.listServiceProvider = listServiceProvider;
        this.ccNewListServiceProvider = ccNewListServiceProvider;
        this.listStoreProvider = listStoreProvider;
        this.listItemStoreProvider = listItemStoreProvider;
    }

    @Override
    public ListsCollectionHelper get() {  
        // Providers are called in argument order: list service, new list service, list store, then
        // list item store. An exception from any of them stops the call before the module runs.
        return Preconditions.checkNotNull(
                module.provideListsCollectionHelper(listServiceProvider.get(), ccNewListServiceProvider.get(), listStoreProvider.get(), listItemStoreProvider.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ListsCollectionHelper> create(NetworkHelperMod module, Provider<CCListService> listServiceProvider, Provider<CCNewListService> ccNewListServiceProvider, Provider<ListStore> listStoreProvider, Provider<ListItemStore> listItemStoreProvider) {  
        return new NetworkHelperMod_ProvideListsCollectionHelperFactory(module, listServiceProvider, ccNewListServiceProvider, listStoreProvider, listItemStoreProvider);
    }

    /**
     * Calls the module's provider method directly, without the null check that {@link #get()} applies.
     */
    public static ListsCollectionHelper proxyProvideListsCollectionHelper(NetworkHelperMod instance, CCListService listService, CCNewListService ccNewListService, ListStore listStore, ListItemStore listItemStore) {
        // Argument order matches get(), so the same four values passed here give the module the
        // same inputs.
        return instance.provideListsCollectionHelper(listService, ccNewListService, listStore, listItemStore);
    }
}
