/*
 * Lets a Dagger component obtain ReviewProductService through
 * MafiaServicesMod.provideReviewProductService. The constructor and create keep only the module
 * and a Retrofit provider, and the service is created inside get() from the Retrofit read at that
 * moment.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.ReviewProductService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MafiaServicesMod_ProvideReviewProductServiceFactory implements Factory<ReviewProductService> {
  private final MafiaServicesMod module;
  private final Provider<Retrofit> restAdapterProvider;

  public MafiaServicesMod_ProvideReviewProductServiceFactory(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public ReviewProductService get() {
    // Each call runs the module method again and throws NullPointerException if it returns null.
    return Preconditions.checkNotNull(module.provideReviewProductService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReviewProductService> create(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {
    return new MafiaServicesMod_ProvideReviewProductServiceFactory(module, restAdapterProvider);
  }
}
