/*
 * Wraps BridabexMiscMod.provideCartActionsProvider, which has no dependencies, so the factory
 * needs nothing but the module.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.bridabex_providers.CartActionsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CartActionsProvider through BridabexMiscMod, which constructs a CartActionsProviderImpl.
 */
public final class BridabexMiscMod_ProvideCartActionsProviderFactory
    implements Factory<CartActionsProvider> {
  private final BridabexMiscMod module;

  public BridabexMiscMod_ProvideCartActionsProviderFactory(BridabexMiscMod module) {
    this.module = module;
  }

  @Override
  public CartActionsProvider get() {
    // The factory keeps no instance. Every get() asks the module again, which constructs a new
    // CartActionsProviderImpl each time, and a null result would raise NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideCartActionsProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartActionsProvider> create(BridabexMiscMod module) {
    return new BridabexMiscMod_ProvideCartActionsProviderFactory(module);
  }

  /** Proxies {@link BridabexMiscMod#provideCartActionsProvider()}. */
  public static CartActionsProvider proxyProvideCartActionsProvider(BridabexMiscMod instance) {
    // Returns the module's result with no null check.
    return instance.provideCartActionsProvider();
  }
}
