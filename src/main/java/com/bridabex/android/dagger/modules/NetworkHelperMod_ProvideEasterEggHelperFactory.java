/*
 * Builds EasterEggHelper by passing the EasterEggStore from its provider into
 * NetworkHelperMod.provideEasterEggHelper.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.helpers.EasterEggHelper;
import com.bridabex.android.store.EasterEggStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkHelperMod_ProvideEasterEggHelperFactory implements Factory<EasterEggHelper> {
  private final NetworkHelperMod module;
  private final Provider<EasterEggStore> easterEggStoreProvider;

  public NetworkHelperMod_ProvideEasterEggHelperFactory(NetworkHelperMod module,
      Provider<EasterEggStore> easterEggStoreProvider) {
    this.module = module;
    this.easterEggStoreProvider = easterEggStoreProvider;
  }

  @Override
  public EasterEggHelper get() {
    // The store is looked up anew on every call. A null helper from the module fails fast with
    // NullPointerException instead of reaching an injection site.
    return Preconditions.checkNotNull(
        module.provideEasterEggHelper(
            easterEggStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<EasterEggHelper> create(NetworkHelperMod module,
      Provider<EasterEggStore> easterEggStoreProvider) {
    return new NetworkHelperMod_ProvideEasterEggHelperFactory(module, easterEggStoreProvider);
  }
}
