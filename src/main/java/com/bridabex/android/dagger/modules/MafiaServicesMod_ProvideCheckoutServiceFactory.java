/*
 * Lets a Dagger component obtain CheckoutService through MafiaServicesMod.provideCheckoutService.
 * The constructor and create only store the module and a Retrofit provider. Each get() pulls a
 * Retrofit from that provider, passes it to the module method and returns the service.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.CheckoutService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MafiaServicesMod_ProvideCheckoutServiceFactory implements Factory<CheckoutService> {
  private final MafiaServicesMod module;
  private final Provider<Retrofit> restAdapterProvider;

  public MafiaServicesMod_ProvideCheckoutServiceFactory(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public CheckoutService get() {
    // No instance is kept here, and if the module method returns null, NullPointerException is
    // raised.
    return Preconditions.checkNotNull(module.provideCheckoutService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CheckoutService> create(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {
    return new MafiaServicesMod_ProvideCheckoutServiceFactory(module, restAdapterProvider);
  }
}
