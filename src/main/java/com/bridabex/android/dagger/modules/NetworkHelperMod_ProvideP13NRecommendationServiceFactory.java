/*
 * Supplies a P13NRecommendationService for Dagger by resolving a P13NConfig and a Volley
 * RequestQueue and handing both to NetworkHelperMod's provideP13NRecommendationService.
 */
package com.bridabex.android.dagger.modules;

import com.android.volley.RequestQueue;
import com.bridabex.android.p13n.P13NConfig;
import com.bridabex.android.p13n.P13NRecommendationService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkHelperMod_ProvideP13NRecommendationServiceFactory implements Factory<P13NRecommendationService> {
  private final NetworkHelperMod module;

  private final Provider<P13NConfig> configProvider;

  private final Provider<RequestQueue> requestQueueProvider;

  public NetworkHelperMod_ProvideP13NRecommendationServiceFactory(NetworkHelperMod module, Provider<P13NConfig> configProvider, Provider<RequestQueue> requestQueueProvider) {  
    assert module != null;
    this.module = module;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert requestQueueProvider != null;
    this.requestQueueProvider = requestQueueProvider;
  }

  @Override
  public final P13NRecommendationService get() {  
    // The config is resolved before the request queue because Java evaluates arguments left to
    // right. If either provider throws, the module method is never called.
    P13NRecommendationService provided = module.provideP13NRecommendationService(configProvider.get(), requestQueueProvider.get());
    // Rejecting null here keeps the non-@Nullable contract: a module that returns null makes get()
    // throw rather than inject null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<P13NRecommendationService> create(NetworkHelperMod module, Provider<P13NConfig> configProvider, Provider<RequestQueue> requestQueueProvider) {  
    return new NetworkHelperMod_ProvideP13NRecommendationServiceFactory(module, configProvider, requestQueueProvider);
  }
}
