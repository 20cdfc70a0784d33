/*
 * Produces a ZCartHelper for Dagger by passing a PromotionMetaData and an AuthenticationHandler,
 * fetched from their providers, to the module's cart helper method.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.authentication.AuthenticationHandler;
import com.bridabex.android.daos.PromotionMetaData;
import com.bridabex.android.daos.ZCartHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkHelperMod_ProvideBridabexCartHelperFactory implements Factory<ZCartHelper> {
  private final NetworkHelperMod module;

  /**
   * Dependencies are held as Providers rather than values, so each one is resolved at every get()
   * call, not when the factory is built.
   */
  private final Provider<PromotionMetaData> promotionMetaDataProvider;

  private final Provider<AuthenticationHandler> authenticationHandlerProvider;

  public NetworkHelperMod_ProvideBridabexCartHelperFactory(NetworkHelperMod module, Provider<PromotionMetaData> promotionMetaDataProvider, Provider<AuthenticationHandler> authenticationHandlerProvider) {  
    assert module != null;
    this.module = module;
    assert promotionMetaDataProvider != null;
    this.promotionMetaDataProvider = promotionMetaDataProvider;
    assert authenticationHandlerProvider != null;
    this.authenticationHandlerProvider = authenticationHandlerProvider;
  }

  @Override
  public final ZCartHelper get() {  
    // This class stores no helper. Whether callers share one helper depends on the module method
    // and on any scoping applied around this factory.
    ZCartHelper provided = module.provideBridabexCartHelper(promotionMetaDataProvider.get(), authenticationHandlerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Wraps the three arguments in a new factory with no checks beyond the constructor's asserts.
   */
  public static Factory<ZCartHelper> create(NetworkHelperMod module, Provider<PromotionMetaData> promotionMetaDataProvider, Provider<AuthenticationHandler> authenticationHandlerProvider) {  
    return new NetworkHelperMod_ProvideBridabexCartHelperFactory(module, promotionMetaDataProvider, authenticationHandlerProvider);
  }
}
