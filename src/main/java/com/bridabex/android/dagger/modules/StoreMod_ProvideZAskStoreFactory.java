/*
 * Produces ZAskStore from a BridabexAskService, a ProductStore and a cache File, handed to
 * StoreMod.provideZAskStore. The service comes from BridabexMiscMod, created from the Retrofit
 * named "bridabexAsk". The File is the cache directory that ZMod binds. All three are pulled from
 * their providers only when get() runs.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.BridabexAskService;
import com.bridabex.android.store.ProductStore;
import com.bridabex.android.store.ZAskStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class StoreMod_ProvideZAskStoreFactory implements Factory<ZAskStore> {
  private final StoreMod module;

  private final Provider<BridabexAskService> askServiceProvider;

  /**
   * Querying this provider may construct the product store, so it is deferred until get().
   */
  private final Provider<ProductStore> productStoreProvider;

  private final Provider<File> cacheDirectoryProvider;

  public StoreMod_ProvideZAskStoreFactory(
      StoreMod module,
      Provider<BridabexAskService> askServiceProvider,
      Provider<ProductStore> productStoreProvider,
      Provider<File> cacheDirectoryProvider) {
    this.module = module;
    this.askServiceProvider = askServiceProvider;
    this.productStoreProvider = productStoreProvider;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public ZAskStore get() {
    // The arguments resolve in order: service, then product store, then directory. A null
    // ZAskStore raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideZAskStore(
            askServiceProvider.get(), productStoreProvider.get(), cacheDirectoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ZAskStore> create(
      StoreMod module,
      Provider<BridabexAskService> askServiceProvider,
      Provider<ProductStore> productStoreProvider,
      Provider<File> cacheDirectoryProvider) {
    return new StoreMod_ProvideZAskStoreFactory(
        module, askServiceProvider, productStoreProvider, cacheDirectoryProvider);
  }

  /** Proxies {@link StoreMod#provideZAskStore(BridabexAskService, ProductStore, File)}. */
  public static ZAskStore proxyProvideZAskStore(
      StoreMod instance,
      BridabexAskService askService,
      ProductStore productStore,
      File cacheDirectory) {
    // A null from the module is returned unchecked.
    return instance.provideZAskStore(askService, productStore, cacheDirectory);
  }
}
