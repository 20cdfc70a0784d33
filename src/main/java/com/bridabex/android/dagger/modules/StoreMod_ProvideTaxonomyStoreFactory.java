/*
 * Yields TaxonomyStore from StoreMod.provideTaxonomyStore, fed with an S3Service that is fetched
 * from its provider each time get() runs. The static proxy makes the same call with a service the
 * caller already holds.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.S3Service;
import com.bridabex.android.store.TaxonomyStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreMod_ProvideTaxonomyStoreFactory implements Factory<TaxonomyStore> {
  private final StoreMod module;

  /**
   * This provider is resolved lazily, so constructing the factory creates no service.
   */
  private final Provider<S3Service> s3ServiceProvider;

  public StoreMod_ProvideTaxonomyStoreFactory(
      StoreMod module, Provider<S3Service> s3ServiceProvider) {
    this.module = module;
    this.s3ServiceProvider = s3ServiceProvider;
  }

  @Override
  public TaxonomyStore get() {
    // Each call produces a fresh result from the module. A null result raises NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideTaxonomyStore(s3ServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaxonomyStore> create(
      StoreMod module, Provider<S3Service> s3ServiceProvider) {
    return new StoreMod_ProvideTaxonomyStoreFactory(module, s3ServiceProvider);
  }

  /** Proxies {@link StoreMod#provideTaxonomyStore(S3Service)}. */
  public static TaxonomyStore proxyProvideTaxonomyStore(StoreMod instance, S3Service s3Service) {
    // This path applies no null check.
    return instance.provideTaxonomyStore(s3Service);
  }
}
