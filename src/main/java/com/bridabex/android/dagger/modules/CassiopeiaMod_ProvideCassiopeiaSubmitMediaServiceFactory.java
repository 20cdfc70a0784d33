/*
 * Supplies CassiopeiaSubmitMediaService on demand. Each get call takes a fresh Retrofit from
 * restAdapterProvider and runs CassiopeiaMod.provideCassiopeiaSubmitMediaService with it. The
 * factory itself holds no built service.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.cloudCatalog.CassiopeiaSubmitMediaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CassiopeiaMod_ProvideCassiopeiaSubmitMediaServiceFactory implements Factory<CassiopeiaSubmitMediaService> {
  private final CassiopeiaMod module;

  private final Provider<Retrofit> restAdapterProvider;

  public CassiopeiaMod_ProvideCassiopeiaSubmitMediaServiceFactory(CassiopeiaMod module,
      Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public CassiopeiaSubmitMediaService get() {
    // If the module method returns null, this throws NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(
        module.provideCassiopeiaSubmitMediaService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CassiopeiaSubmitMediaService> create(CassiopeiaMod module,
      Provider<Retrofit> restAdapterProvider) {
    return new CassiopeiaMod_ProvideCassiopeiaSubmitMediaServiceFactory(module, restAdapterProvider);
  }

  /** Proxies {@link CassiopeiaMod#provideCassiopeiaSubmitMediaService(Retrofit)}. */
  public static CassiopeiaSubmitMediaService proxyProvideCassiopeiaSubmitMediaService(
      CassiopeiaMod instance, Retrofit restAdapter) {
    // Goes straight to the module with a given Retrofit, without the provider lookup or the null
    // check.
    return instance.provideCassiopeiaSubmitMediaService(restAdapter);
  }
}
