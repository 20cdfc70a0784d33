/*
 * Lets a Dagger component obtain CronkiteService through MafiaServicesMod.provideCronkiteService.
 * The module and the Retrofit provider are stored at construction, and each get() reads a Retrofit
 * and hands it to the module method.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.CronkiteService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MafiaServicesMod_ProvideCronkiteServiceFactory implements Factory<CronkiteService> {
  private final MafiaServicesMod module;
  private final Provider<Retrofit> restAdapterProvider;

  public MafiaServicesMod_ProvideCronkiteServiceFactory(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public CronkiteService get() {
    // Every call reaches the provider and the module method again. A null result from
    // provideCronkiteService throws NullPointerException.
    return Preconditions.checkNotNull(module.provideCronkiteService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CronkiteService> create(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {
    return new MafiaServicesMod_ProvideCronkiteServiceFactory(module, restAdapterProvider);
  }
}
