/*
 * Yields ShippingHolidaysStore by giving StoreMod.provideShippingHolidaysStore an S3Service and a
 * File. Both are taken from their providers at the moment get() runs. create and the constructor
 * are equivalent ways to build the factory. The proxy method calls the module with values the
 * caller already has.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.S3Service;
import com.bridabex.android.store.ShippingHolidaysStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class StoreMod_ProvideShippingHolidaysStoreFactory implements Factory<ShippingHolidaysStore> {
  private final StoreMod module;

  private final Provider<S3Service> s3ServiceProvider;

  /**
   * This is the unqualified File binding, which ZMod.provideCacheDirectory supplies as the
   * Application's cache directory.
   */
  private final Provider<File> cacheDirectoryProvider;

  public StoreMod_ProvideShippingHolidaysStoreFactory(
      StoreMod module,
      Provider<S3Service> s3ServiceProvider,
      Provider<File> cacheDirectoryProvider) {
    this.module = module;
    this.s3ServiceProvider = s3ServiceProvider;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public ShippingHolidaysStore get() {
    // Java evaluates the arguments left to right, so the S3Service is obtained before the
    // directory. A null store from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideShippingHolidaysStore(s3ServiceProvider.get(), cacheDirectoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShippingHolidaysStore> create(
      StoreMod module,
      Provider<S3Service> s3ServiceProvider,
      Provider<File> cacheDirectoryProvider) {
    return new StoreMod_ProvideShippingHolidaysStoreFactory(module, s3ServiceProvider, cacheDirectoryProvider);
  }

  /** Proxies {@link StoreMod#provideShippingHolidaysStore(S3Service, File)}. */
  public static ShippingHolidaysStore proxyProvideShippingHolidaysStore(
      StoreMod instance,
      S3Service s3Service,
      File cacheDirectory) {
    // The result passes through unchecked, so a null from the module reaches the caller.
    return instance.provideShippingHolidaysStore(s3Service, cacheDirectory);
  }
}
