/*
 * Turns a Retrofit adapter from its provider into a SimpleHttpService via
 * NetworkHelperMod.provideSimpleHttpService. The @Named qualifier appears only on the module
 * parameter; this factory uses whatever Retrofit provider it is handed.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.SimpleHttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkHelperMod_ProvideSimpleHttpServiceFactory implements Factory<SimpleHttpService> {
  private final NetworkHelperMod module;
  private final Provider<Retrofit> restAdapterProvider;

  public NetworkHelperMod_ProvideSimpleHttpServiceFactory(NetworkHelperMod module,
      Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public SimpleHttpService get() {
    // Each call runs Retrofit.create on the adapter again and so produces a new proxy. A null
    // result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSimpleHttpService(
            restAdapterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SimpleHttpService> create(NetworkHelperMod module,
      Provider<Retrofit> restAdapterProvider) {
    return new NetworkHelperMod_ProvideSimpleHttpServiceFactory(module, restAdapterProvider);
  }

  /** Proxies {@link NetworkHelperMod#provideSimpleHttpService(Retrofit)}. */
  public static SimpleHttpService proxyProvideSimpleHttpService(NetworkHelperMod instance,
      Retrofit restAdapter) {
    // Forwards the caller's adapter with no null check.
    return instance.provideSimpleHttpService(restAdapter);
  }
}
