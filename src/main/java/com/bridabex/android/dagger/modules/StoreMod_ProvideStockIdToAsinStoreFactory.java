/*
 * Builds StockIdToAsinStore by passing a CCProductService into StoreMod.provideStockIdToAsinStore.
 * The service is fetched from its provider on each get(). The static proxy does the same call with
 * a service the caller supplies, without the null check get() adds.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.cloudCatalog.CCProductService;
import com.bridabex.android.store.StockIdToAsinStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMod_ProvideStockIdToAsinStoreFactory implements Factory<StockIdToAsinStore> {
  private final StoreMod module;

  /**
   * This provider is not queried until get() runs, so constructing the factory never constructs
   * the service.
   */
  private final Provider<CCProductService> productServiceProvider;

  public StoreMod_ProvideStockIdToAsinStoreFactory(
      StoreMod module, Provider<CCProductService> productServiceProvider) {
    this.module = module;
    this.productServiceProvider = productServiceProvider;
  }

  @Override
  public StockIdToAsinStore get() {
    // There is no cached store here; each call fetches the service and asks the module for a
    // store. A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideStockIdToAsinStore(productServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StockIdToAsinStore> create(
      StoreMod module, Provider<CCProductService> productServiceProvider) {
    return new StoreMod_ProvideStockIdToAsinStoreFactory(module, productServiceProvider);
  }

  /** Proxies {@link StoreMod#provideStockIdToAsinStore(CCProductService)}. */
  public static StockIdToAsinStore proxyProvideStockIdToAsinStore(
      StoreMod instance, CCProductService productService) {
    // A null result is returned as is.
    return instance.provideStockIdToAsinStore(productService);
  }
}
