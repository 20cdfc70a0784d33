/*
 * Lets a Dagger component obtain PushRegistrationService through
 * MafiaServicesMod.providePushService. The constructor and create only record the module and a
 * Retrofit provider, and each get() builds the service from a freshly read Retrofit.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.PushRegistrationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MafiaServicesMod_ProvidePushServiceFactory implements Factory<PushRegistrationService> {
  private final MafiaServicesMod module;
  private final Provider<Retrofit> restAdapterProvider;

  public MafiaServicesMod_ProvidePushServiceFactory(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public PushRegistrationService get() {
    // No result is cached in this class. If providePushService returns null, checkNotNull throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.providePushService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PushRegistrationService> create(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {
    return new MafiaServicesMod_ProvidePushServiceFactory(module, restAdapterProvider);
  }
}
