/*
 * Adapts StoreMod.provideProductStore to Dagger's Factory, holding providers for the app Context,
 * CCProductService and the cache directory File. Each get() resolves all three in argument order,
 * builds a new ProductStore through the module and rejects null. The static proxy lets a caller
 * that already has the three values call the module method directly.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.retrofit.service.cloudCatalog.CCProductService;
import com.bridabex.android.store.ProductStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class StoreMod_ProvideProductStoreFactory implements Factory<ProductStore> {
  private final StoreMod module;
  private final Provider<Context> appContextProvider;
  private final Provider<CCProductService> cloudCatalogProductServiceProvider;
  private final Provider<File> cacheDirectoryProvider;

  public StoreMod_ProvideProductStoreFactory(
      StoreMod module,
      Provider<Context> appContextProvider,
      Provider<CCProductService> cloudCatalogProductServiceProvider,
      Provider<File> cacheDirectoryProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.cloudCatalogProductServiceProvider = cloudCatalogProductServiceProvider;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public ProductStore get() {
    // Java evaluates these left to right: Context first, then CCProductService, then the cache
    // directory, so a failure in an earlier provider stops the later ones from running.
    ProductStore result = module.provideProductStore(appContextProvider.get(),
        cloudCatalogProductServiceProvider.get(), cacheDirectoryProvider.get());
    // A null ProductStore throws NullPointerException with this message instead of reaching an
    // injection site.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductStore> create(
      StoreMod module,
      Provider<Context> appContextProvider,
      Provider<CCProductService> cloudCatalogProductServiceProvider,
      Provider<File> cacheDirectoryProvider) {
    // Static equivalent of the four-argument constructor, with the same argument order.
    return new StoreMod_ProvideProductStoreFactory(module, appContextProvider, cloudCatalogProductServiceProvider, cacheDirectoryProvider);
  }

  /**
   * Proxies {@link StoreMod#provideProductStore(Context, CCProductService, File)}.
   */
  public static ProductStore proxyProvideProductStore(
      StoreMod instance, Context appContext, CCProductService cloudCatalogProductService, File cacheDirectory) {
    // Bypasses both the providers and the null check applied in get().
    return instance.provideProductStore(appContext, cloudCatalogProductService, cacheDirectory);
  }
}
