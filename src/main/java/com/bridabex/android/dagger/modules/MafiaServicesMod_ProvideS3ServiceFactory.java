/*
 * Builds the S3Service from the retrofit.service package by passing a Retrofit from
 * adapterProvider to module.provideS3Service and null-checking the result.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.S3Service;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MafiaServicesMod_ProvideS3ServiceFactory implements Factory<S3Service> {
  private final MafiaServicesMod module;
  /**
   * Source of the Retrofit adapter. It is asked again on every get(), because nothing is cached
   * here.
   */
  private final Provider<Retrofit> adapterProvider;

  public MafiaServicesMod_ProvideS3ServiceFactory(MafiaServicesMod module, Provider<Retrofit> adapterProvider) {
    this.module = module;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public S3Service get() {
    // A null service from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(module.provideS3Service(adapterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<S3Service> create(MafiaServicesMod module, Provider<Retrofit> adapterProvider) {
    return new MafiaServicesMod_ProvideS3ServiceFactory(module, adapterProvider);
  }
}
