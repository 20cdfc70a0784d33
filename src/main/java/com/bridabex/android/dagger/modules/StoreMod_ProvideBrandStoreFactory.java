/*
 * Creates the brand store by passing the provided CCBrandService to the module. get() guards
 * against a null result, and the static proxy offers an unchecked path for direct calls.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.cloudCatalog.CCBrandService;
import com.bridabex.android.store.BrandStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMod_ProvideBrandStoreFactory
        implements Factory<BrandStore> {
    private final StoreMod module;
    private final Provider<CCBrandService> brandServiceProvider;

    public StoreMod_ProvideBrandStoreFactory(StoreMod module, Provider<CCBrandService> brandServiceProvider) {  
        this.module = module;
        this.brandServiceProvider = brandServiceProvider;
    }

    @Override
    public BrandStore get() {  
        // The brand service provider is queried first, then the module runs; an exception from the
        // provider propagates before the module is touched.
        return Preconditions.checkNotNull(
                module.provideBrandStore(brandServiceProvider.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BrandStore> create(StoreMod module, Provider<CCBrandService> brandServiceProvider) {  
        return new StoreMod_ProvideBrandStoreFactory(module, brandServiceProvider);
    }

    /**
     * Calls the module's provider method directly, without the null check that {@link #get()} applies.
     */
    public static BrandStore proxyProvideBrandStore(StoreMod instance, CCBrandService brandService) {
        // Skips the NullPointerException check, so a null from the module is returned as is.
        return instance.provideBrandStore(brandService);
    }
}
