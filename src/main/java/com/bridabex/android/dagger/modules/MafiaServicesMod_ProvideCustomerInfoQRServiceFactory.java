/*
 * Builds the CustomerInfoService from the retrofit.service package, not the one in the mafia
 * package, by passing a Retrofit from adapterProvider to module.provideCustomerInfoQRService and
 * null-checking the result.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.CustomerInfoService;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MafiaServicesMod_ProvideCustomerInfoQRServiceFactory implements Factory<CustomerInfoService> {
  private final MafiaServicesMod module;
  /**
   * Source of the Retrofit adapter. It is asked again on every get(), because nothing is cached
   * here.
   */
  private final Provider<Retrofit> adapterProvider;

  public MafiaServicesMod_ProvideCustomerInfoQRServiceFactory(MafiaServicesMod module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public CustomerInfoService get() {
    // A null service from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideCustomerInfoQRService(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerInfoService> create(MafiaServicesMod module, Provider<Retrofit> adapterProvider) {
    return new MafiaServicesMod_ProvideCustomerInfoQRServiceFactory(module, adapterProvider);
  }
}
