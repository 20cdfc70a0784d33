/*
 * Supplies CassiopeiaReviewService on demand by taking a Retrofit from restAdapterProvider and
 * passing it to CassiopeiaMod.provideCassiopeiaReviewService. The factory keeps no instance, so
 * each get call repeats that work.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.cloudCatalog.CassiopeiaReviewService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CassiopeiaMod_ProvideCassiopeiaReviewServiceFactory implements Factory<CassiopeiaReviewService> {
  private final CassiopeiaMod module;

  private final Provider<Retrofit> restAdapterProvider;

  public CassiopeiaMod_ProvideCassiopeiaReviewServiceFactory(CassiopeiaMod module,
      Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public CassiopeiaReviewService get() {
    // If the module method returns null, this throws NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(
        module.provideCassiopeiaReviewService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CassiopeiaReviewService> create(CassiopeiaMod module,
      Provider<Retrofit> restAdapterProvider) {
    return new CassiopeiaMod_ProvideCassiopeiaReviewServiceFactory(module, restAdapterProvider);
  }

  /** Proxies {@link CassiopeiaMod#provideCassiopeiaReviewService(Retrofit)}. */
  public static CassiopeiaReviewService proxyProvideCassiopeiaReviewService(CassiopeiaMod instance,
      Retrofit restAdapter) {
    // Calls the module directly with a Retrofit that is already built, skipping both the provider
    // and the null check.
    return instance.provideCassiopeiaReviewService(restAdapter);
  }
}
