/*
 * Adapts PatronServicesMod.provideP13NService to Dagger's Factory. It keeps the module and a
 * Retrofit provider, and each get() passes a freshly requested Retrofit to the module and checks
 * that the returned P13NService is not null.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.janus.P13NService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PatronServicesMod_ProvideP13NServiceFactory
    implements Factory<P13NService> {
  private final PatronServicesMod module;
  private final Provider<Retrofit> restAdapterProvider;

  public PatronServicesMod_ProvideP13NServiceFactory(
      PatronServicesMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public P13NService get() {
    // Nothing is cached here; two get() calls run the module method twice unless the component
    // wraps this factory.
    P13NService result =
        module.provideP13NService(restAdapterProvider.get());
    // Turns a null result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<P13NService> create(
      PatronServicesMod module, Provider<Retrofit> restAdapterProvider) {
    return new PatronServicesMod_ProvideP13NServiceFactory(module, restAdapterProvider);
  }
}
