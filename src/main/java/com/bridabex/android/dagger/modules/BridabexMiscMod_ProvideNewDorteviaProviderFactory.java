/*
 * Wraps BridabexMiscMod.provideNewDorteviaProvider as a Dagger Factory. Each get() pulls an
 * instance of the bridabex_providers DorteviaProvider from the injected Provider, hands it to the
 * module method, and returns the module's result only if it is non-null.
 */
package com.bridabex.android.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the newer com.bridabex.android.providers.DorteviaProvider from the instance that com.bridabex.android.bridabex_providers.DorteviaProvider yields.
 */
public final class BridabexMiscMod_ProvideNewDorteviaProviderFactory implements Factory<com.bridabex.android.providers.DorteviaProvider> {
  private final BridabexMiscMod module;

  /**
   * Source of the module method's argument. It is asked again on every get(), because this factory
   * keeps no copy of either the input or the result.
   */
  private final Provider<com.bridabex.android.bridabex_providers.DorteviaProvider> dorteviaProvider;

  public BridabexMiscMod_ProvideNewDorteviaProviderFactory(BridabexMiscMod module, Provider<com.bridabex.android.bridabex_providers.DorteviaProvider> dorteviaProvider) {
    this.module = module;
    this.dorteviaProvider = dorteviaProvider;
  }

  @Override
  public com.bridabex.android.providers.DorteviaProvider get() {
    return Preconditions.checkNotNull(
        module.provideNewDorteviaProvider(dorteviaProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.bridabex.android.providers.DorteviaProvider> create(BridabexMiscMod module, Provider<com.bridabex.android.bridabex_providers.DorteviaProvider> dorteviaProvider) {
    return new BridabexMiscMod_ProvideNewDorteviaProviderFactory(module, dorteviaProvider);
  }
}
