/*
 * Wraps BridabexMiscMod.provideIntentFactory as a Dagger Factory. The menu options and deep link
 * factories take an IntentFactoryProvider through a Provider, and this class, being a Factory, can
 * serve as that Provider.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.providers.IntentFactoryProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies an IntentFactoryProvider from BridabexMiscMod.provideIntentFactory, which takes no
 * dependencies.
 */
public final class BridabexMiscMod_ProvideIntentFactoryFactory implements Factory<IntentFactoryProvider> {
  private final BridabexMiscMod module;

  public BridabexMiscMod_ProvideIntentFactoryFactory(BridabexMiscMod module) {
    this.module = module;
  }

  @Override
  public IntentFactoryProvider get() {
    // A null from provideIntentFactory is rejected with NullPointerException rather than passed on
    // to dependents.
    return Preconditions.checkNotNull(
        module.provideIntentFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntentFactoryProvider> create(BridabexMiscMod module) {
    return new BridabexMiscMod_ProvideIntentFactoryFactory(module);
  }

  /**
   * Proxies {@link BridabexMiscMod#provideIntentFactory()}.
   */
  public static IntentFactoryProvider proxyProvideIntentFactory(BridabexMiscMod instance) {
    return instance.provideIntentFactory();
  }
}
