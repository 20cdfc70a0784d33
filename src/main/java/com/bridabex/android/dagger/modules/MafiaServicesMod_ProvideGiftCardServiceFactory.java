/*
 * Lets a Dagger component obtain GiftCardService through MafiaServicesMod.provideGiftCardService.
 * Construction or create only stores the module and a Retrofit provider, and the service is built
 * inside get().
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.GiftCardService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MafiaServicesMod_ProvideGiftCardServiceFactory implements Factory<GiftCardService> {
  private final MafiaServicesMod module;
  private final Provider<Retrofit> restAdapterProvider;

  public MafiaServicesMod_ProvideGiftCardServiceFactory(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public GiftCardService get() {
    // The Retrofit is read fresh on each call and nothing is cached here. A null from the module
    // method becomes a NullPointerException.
    return Preconditions.checkNotNull(module.provideGiftCardService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GiftCardService> create(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {
    return new MafiaServicesMod_ProvideGiftCardServiceFactory(module, restAdapterProvider);
  }
}
