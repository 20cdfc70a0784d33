/*
 * Adapts StoreMod.provideEasterEggStore to Dagger's Factory, holding the module plus providers for
 * S3Service and the cache directory File. Each get() resolves both providers, has the module
 * construct a new EasterEggStore and rejects a null result. The static proxy calls the module
 * method directly for callers that already have both arguments.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.S3Service;
import com.bridabex.android.store.EasterEggStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class StoreMod_ProvideEasterEggStoreFactory implements Factory<EasterEggStore> {
  private final StoreMod module;
  private final Provider<S3Service> s3ServiceProvider;
  private final Provider<File> cacheDirectoryProvider;

  public StoreMod_ProvideEasterEggStoreFactory(
      StoreMod module,
      Provider<S3Service> s3ServiceProvider,
      Provider<File> cacheDirectoryProvider) {
    this.module = module;
    this.s3ServiceProvider = s3ServiceProvider;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public EasterEggStore get() {
    // Arguments resolve left to right, so the S3Service provider runs before the File provider.
    EasterEggStore result =
        module.provideEasterEggStore(s3ServiceProvider.get(), cacheDirectoryProvider.get());
    // A null store from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EasterEggStore> create(
      StoreMod module,
      Provider<S3Service> s3ServiceProvider,
      Provider<File> cacheDirectoryProvider) {
    // Static equivalent of the three-argument constructor.
    return new StoreMod_ProvideEasterEggStoreFactory(
        module, s3ServiceProvider, cacheDirectoryProvider);
  }

  /**
   * Proxies {@link StoreMod#provideEasterEggStore(S3Service, File)}.
   */
  public static EasterEggStore proxyProvideEasterEggStore(
      StoreMod instance, S3Service s3Service, File cacheDirectory) {
    // Skips the null check that get() applies.
    return instance.provideEasterEggStore(s3Service, cacheDirectory);
  }
}
