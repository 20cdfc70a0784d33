/*
 * Lets a Dagger component obtain TrendingService through MafiaServicesMod.provideTrendingService.
 * The constructor and create only store the module and a Retrofit provider, and the service is
 * built inside get().
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.TrendingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MafiaServicesMod_ProvideTrendingServiceFactory implements Factory<TrendingService> {
  private final MafiaServicesMod module;
  private final Provider<Retrofit> restAdapterProvider;

  public MafiaServicesMod_ProvideTrendingServiceFactory(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public TrendingService get() {
    // Each call reads the Retrofit afresh, since nothing is cached, and throws
    // NullPointerException if provideTrendingService returns null.
    return Preconditions.checkNotNull(module.provideTrendingService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TrendingService> create(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {
    return new MafiaServicesMod_ProvideTrendingServiceFactory(module, restAdapterProvider);
  }
}
