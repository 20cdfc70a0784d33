/*
 * Adapts PatronServicesMod.provideHttpService to Dagger's Factory, pairing the module with a
 * Retrofit provider. Each get() fetches a Retrofit, has the module create the HttpService proxy
 * from it and rejects a null result.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.patron.HttpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PatronServicesMod_ProvideHttpServiceFactory implements Factory<HttpService> {
  private final PatronServicesMod module;
  private final Provider<Retrofit> restAdapterProvider;

  public PatronServicesMod_ProvideHttpServiceFactory(
      PatronServicesMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public HttpService get() {
    // Calls restAdapterProvider.get() on every invocation, so the Retrofit comes from the provider
    // each time rather than being held by this class.
    HttpService result = module.provideHttpService(restAdapterProvider.get());
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpService> create(
      PatronServicesMod module, Provider<Retrofit> restAdapterProvider) {
    return new PatronServicesMod_ProvideHttpServiceFactory(module, restAdapterProvider);
  }
}
