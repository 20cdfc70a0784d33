/*
 * Dagger factory that turns a Retrofit instance into a SearchService via
 * AwsServicesMod.provideSearchService. Every get call asks the Retrofit provider again and calls
 * the module method again, and this class keeps no service between calls; a null result is
 * rejected by checkNotNull with a NullPointerException.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.SearchService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AwsServicesMod_ProvideSearchServiceFactory implements Factory<SearchService> {
  private final AwsServicesMod module;

  private final Provider<Retrofit> restAdapterProvider;

  public AwsServicesMod_ProvideSearchServiceFactory(AwsServicesMod module, Provider<Retrofit> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public SearchService get() {
    return
        Preconditions.checkNotNull(
            module.provideSearchService(restAdapterProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchService> create(AwsServicesMod module, Provider<Retrofit> restAdapterProvider) {
    return new AwsServicesMod_ProvideSearchServiceFactory(module, restAdapterProvider);
  }
}
