/*
 * Hands out BridabexMiscMod's ProductActionsProvider. Each get() checks for null and caches
 * nothing, so every call reaches the module.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.bridabex_providers.ProductActionsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BridabexMiscMod_ProvideProductActionsProviderFactory
    implements Factory<ProductActionsProvider> {
  private final BridabexMiscMod module;

  public BridabexMiscMod_ProvideProductActionsProviderFactory(BridabexMiscMod module) {
    this.module = module;
  }

  @Override
  public ProductActionsProvider get() {
    // Throws a NullPointerException with this message rather than returning null.
    return Preconditions.checkNotNull(
        module.provideProductActionsProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as the constructor, typed as Factory.
   */
  public static Factory<ProductActionsProvider> create(BridabexMiscMod module) {
    return new BridabexMiscMod_ProvideProductActionsProviderFactory(module);
  }

  /** Proxies {@link BridabexMiscMod#provideProductActionsProvider()}. */
  public static ProductActionsProvider proxyProvideProductActionsProvider(
      BridabexMiscMod instance) {
    // Skips the null check that get() applies.
    return instance.provideProductActionsProvider();
  }
}
