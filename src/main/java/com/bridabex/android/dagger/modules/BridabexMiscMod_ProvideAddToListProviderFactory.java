/*
 * Adapts the no-argument provideAddToListProvider method of a BridabexMiscMod instance to Dagger's
 * Factory interface, so the graph can obtain an AddToListProvider through get().
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.providers.AddToListProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an AddToListProvider from BridabexMiscMod.provideAddToListProvider, which takes no
 * dependencies.
 */
public final class BridabexMiscMod_ProvideAddToListProviderFactory implements Factory<AddToListProvider> {
  /**
   * The module method is invoked again on every get(); this factory keeps no result of its own.
   */
  private final BridabexMiscMod module;

  public BridabexMiscMod_ProvideAddToListProviderFactory(BridabexMiscMod module) {
    this.module = module;
  }

  @Override
  public AddToListProvider get() {
    // A null return from the module raises NullPointerException with this message instead of being
    // handed to dependents.
    return Preconditions.checkNotNull(
        module.provideAddToListProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddToListProvider> create(BridabexMiscMod module) {
    return new BridabexMiscMod_ProvideAddToListProviderFactory(module);
  }

  /**
   * Proxies {@link BridabexMiscMod#provideAddToListProvider()}.
   */
  public static AddToListProvider proxyProvideAddToListProvider(BridabexMiscMod instance) {
    return instance.provideAddToListProvider();
  }
}
