/*
 * Builds the AddressService for MafiaServicesMod: get() pulls a Retrofit instance from
 * adapterProvider, passes it to module.provideAddressService, and returns the result after a null
 * check.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.AddressService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MafiaServicesMod_ProvideAddressServiceFactory implements Factory<AddressService> {
  private final MafiaServicesMod module;
  /**
   * Source of the Retrofit adapter. It is asked again on every get(), because this factory keeps
   * no copy of it.
   */
  private final Provider<Retrofit> adapterProvider;

  public MafiaServicesMod_ProvideAddressServiceFactory(MafiaServicesMod module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public AddressService get() {
    // A null service from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideAddressService(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressService> create(MafiaServicesMod module, Provider<Retrofit> adapterProvider) {
    return new MafiaServicesMod_ProvideAddressServiceFactory(module, adapterProvider);
  }
}
