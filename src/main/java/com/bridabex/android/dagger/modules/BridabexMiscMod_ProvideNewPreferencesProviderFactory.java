/*
 * Exposes BridabexMiscMod.provideNewPreferencesProvider as a Dagger Factory with no other
 * dependencies, and get() calls the module method each time and stores nothing.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.providers.PreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the newer PreferencesProvider: the BridabexPreferences singleton.
 */
public final class BridabexMiscMod_ProvideNewPreferencesProviderFactory
    implements Factory<PreferencesProvider> {
  private final BridabexMiscMod module;

  public BridabexMiscMod_ProvideNewPreferencesProviderFactory(BridabexMiscMod module) {
    this.module = module;
  }

  @Override
  public PreferencesProvider get() {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the module
    // returns null, and otherwise passes the value through unchanged.
    return Preconditions.checkNotNull(
        module.provideNewPreferencesProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PreferencesProvider> create(BridabexMiscMod module) {
    return new BridabexMiscMod_ProvideNewPreferencesProviderFactory(module);
  }
}
