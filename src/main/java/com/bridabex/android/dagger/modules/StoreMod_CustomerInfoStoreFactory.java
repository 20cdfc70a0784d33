/*
 * Creates the customer info store from a customer info service by calling the module method named
 * CustomerInfoStore. get() checks the result for null, while the static proxy returns it
 * unchecked.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.CustomerInfoService;
import com.bridabex.android.store.CustomerInfoStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMod_CustomerInfoStoreFactory
        implements Factory<CustomerInfoStore> {
    private final StoreMod module;
    /**
     * Resolved anew on each get(), so every store built here is handed the service the provider
     * returns at that moment.
     */
    private final Provider<CustomerInfoService> customerInfoServiceProvider;

    public StoreMod_CustomerInfoStoreFactory(StoreMod module, Provider<CustomerInfoService> customerInfoServiceProvider) {  
        this.module = module;
        this.customerInfoServiceProvider = customerInfoServiceProvider;
    }

    @Override
    public CustomerInfoStore get() {  
        // Two get() calls give two module calls; whether they return one store or two depends on
        // the module.
        return Preconditions.checkNotNull(
                module.CustomerInfoStore(customerInfoServiceProvider.get()), 
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CustomerInfoStore> create(StoreMod module, Provider<CustomerInfoService> customerInfoServiceProvider) {  
        return new StoreMod_CustomerInfoStoreFactory(module, customerInfoServiceProvider);
    }

    /**
     * Calls the module's provider method directly, without the null check that {@link #get()} applies.
     */
    public static CustomerInfoStore proxyCustomerInfoStore(StoreMod instance, CustomerInfoService customerInfoService) {
        return instance.CustomerInfoStore(customerInfoService);
    }
}
