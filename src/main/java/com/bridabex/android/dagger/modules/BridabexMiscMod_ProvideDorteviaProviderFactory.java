/*
 * Hands out the module's DorteviaProvider through Dagger's Factory interface, with a static proxy
 * for callers that hold the module directly.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.bridabex_providers.DorteviaProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies a DorteviaProvider. It has no dependencies, and no result is kept between get() calls.
 */
public final class BridabexMiscMod_ProvideDorteviaProviderFactory
    implements Factory<DorteviaProvider> {
  private final BridabexMiscMod module;

  public BridabexMiscMod_ProvideDorteviaProviderFactory(BridabexMiscMod module) {
    this.module = module;
  }

  @Override
  public DorteviaProvider get() {
    // A null from the module raises a NullPointerException carrying this message instead of being
    // returned.
    return Preconditions.checkNotNull(
        module.provideDorteviaProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DorteviaProvider> create(BridabexMiscMod module) {
    return new BridabexMiscMod_ProvideDorteviaProviderFactory(module);
  }

  /** Proxies {@link BridabexMiscMod#provideDorteviaProvider()}. */
  public static DorteviaProvider proxyProvideDorteviaProvider(BridabexMiscMod instance) {
    // Unlike get(), this passes a null result through unchecked.
    return instance.provideDorteviaProvider();
  }
}
