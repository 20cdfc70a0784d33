/*
 * Lets a Dagger component obtain PushSubscriptionService through
 * MafiaServicesMod.providePushSubscriptionService. The factory accepts any Provider<Retrofit>, and
 * the module method expects the "townCrier" one, so the caller of create must pass that provider.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.PushSubscriptionService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MafiaServicesMod_ProvidePushSubscriptionServiceFactory implements Factory<PushSubscriptionService> {
  private final MafiaServicesMod module;
  private final Provider<Retrofit> restAdapterProvider;

  public MafiaServicesMod_ProvidePushSubscriptionServiceFactory(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public PushSubscriptionService get() {
    // Each call reads the Retrofit again and rejects a null service with NullPointerException.
    return Preconditions.checkNotNull(module.providePushSubscriptionService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushSubscriptionService> create(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {
    return new MafiaServicesMod_ProvidePushSubscriptionServiceFactory(module, restAdapterProvider);
  }
}
