/*
 * Lets a Dagger component obtain ReturnService through MafiaServicesMod.provideReturnService. The
 * module and a Retrofit provider are stored at construction, and each get() reads a Retrofit and
 * passes it to the module method.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.ReturnService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MafiaServicesMod_ProvideReturnServiceFactory implements Factory<ReturnService> {
  private final MafiaServicesMod module;
  private final Provider<Retrofit> restAdapterProvider;

  public MafiaServicesMod_ProvideReturnServiceFactory(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public ReturnService get() {
    // Nothing is cached here, so every call repeats that work. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideReturnService(restAdapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReturnService> create(MafiaServicesMod module, Provider<Retrofit> restAdapterProvider) {
    return new MafiaServicesMod_ProvideReturnServiceFactory(module, restAdapterProvider);
  }
}
