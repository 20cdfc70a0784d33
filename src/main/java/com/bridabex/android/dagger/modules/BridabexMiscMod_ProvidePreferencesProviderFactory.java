/*
 * Hands out BridabexMiscMod's PreferencesProvider. get() needs no input beyond the stored module
 * and asks the module again on every call.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.bridabex_providers.PreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BridabexMiscMod_ProvidePreferencesProviderFactory
    implements Factory<PreferencesProvider> {
  private final BridabexMiscMod module;

  /**
   * The module is kept for the lifetime of the factory and reused by each get().
   */
  public BridabexMiscMod_ProvidePreferencesProviderFactory(BridabexMiscMod module) {
    this.module = module;
  }

  @Override
  public PreferencesProvider get() {
    // A null from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providePreferencesProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesProvider> create(BridabexMiscMod module) {
    return new BridabexMiscMod_ProvidePreferencesProviderFactory(module);
  }

  /** Proxies {@link BridabexMiscMod#providePreferencesProvider()}. */
  public static PreferencesProvider proxyProvidePreferencesProvider(BridabexMiscMod instance) {
    // Returns whatever the module gives, null included.
    return instance.providePreferencesProvider();
  }
}
