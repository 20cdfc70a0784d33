/*
 * Builds the FavoriteService for MafiaServicesMod: get() pulls a Retrofit instance from
 * adapterProvider, passes it to module.provideFavoriteService, and returns the result after a null
 * check.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.FavoriteService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MafiaServicesMod_ProvideFavoriteServiceFactory implements Factory<FavoriteService> {
  private final MafiaServicesMod module;
  /**
   * Source of the Retrofit adapter. It is asked again on every get(), because nothing is cached
   * here.
   */
  private final Provider<Retrofit> adapterProvider;

  public MafiaServicesMod_ProvideFavoriteServiceFactory(MafiaServicesMod module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public FavoriteService get() {
    // A null service from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideFavoriteService(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoriteService> create(MafiaServicesMod module, Provider<Retrofit> adapterProvider) {
    return new MafiaServicesMod_ProvideFavoriteServiceFactory(module, adapterProvider);
  }
}
