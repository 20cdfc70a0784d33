/*
 * Lets a Dagger component obtain SymphonyService through MafiaServicesMod.provideSymphonyService.
 * Construction stores the module and a Retrofit provider, and each get() reads a Retrofit and lets
 * the module create the service.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.SymphonyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MafiaServicesMod_ProvideSymphonyServiceFactory implements Factory<SymphonyService> {
  private final MafiaServicesMod module;
  private final Provider<Retrofit> restAdapterProvider;

  public MafiaServicesMod_ProvideSymphonyServiceFactory(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public SymphonyService get() {
    // No instance is kept between calls. If the module returns null, checkNotNull throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideSymphonyService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SymphonyService> create(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {
    return new MafiaServicesMod_ProvideSymphonyServiceFactory(module, restAdapterProvider);
  }
}
