/*
 * Lets a Dagger component obtain AkitaService through MafiaServicesMod.provideLoyaltyService,
 * since the factory follows the module method's name. Construction stores the module and a
 * Retrofit provider, and get() does the work.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.AkitaService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MafiaServicesMod_ProvideLoyaltyServiceFactory implements Factory<AkitaService> {
  private final MafiaServicesMod module;
  private final Provider<Retrofit> restAdapterProvider;

  public MafiaServicesMod_ProvideLoyaltyServiceFactory(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public AkitaService get() {
    // Each call reads the Retrofit, creates the service through the module and throws
    // NullPointerException if the module returns null.
    return Preconditions.checkNotNull(module.provideLoyaltyService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AkitaService> create(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {
    return new MafiaServicesMod_ProvideLoyaltyServiceFactory(module, restAdapterProvider);
  }
}
