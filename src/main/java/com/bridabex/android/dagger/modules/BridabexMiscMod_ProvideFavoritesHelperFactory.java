/*
 * Produces FavoritesHelper by passing a CartHelper, fetched from its provider when get() runs,
 * into BridabexMiscMod.provideFavoritesHelper. proxyProvideFavoritesHelper calls that method
 * directly with a CartHelper the caller supplies.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.helpers.FavoritesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BridabexMiscMod_ProvideFavoritesHelperFactory implements Factory<FavoritesHelper> {
  private final BridabexMiscMod module;

  /**
   * This provider is resolved lazily: a CartHelper is not requested until get() is called.
   */
  private final Provider<CartHelper> cartHelperProvider;

  public BridabexMiscMod_ProvideFavoritesHelperFactory(
      BridabexMiscMod module, Provider<CartHelper> cartHelperProvider) {
    this.module = module;
    this.cartHelperProvider = cartHelperProvider;
  }

  @Override
  public FavoritesHelper get() {
    // Each call fetches a CartHelper and builds a new helper, because the factory itself caches
    // nothing. A null return raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFavoritesHelper(cartHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FavoritesHelper> create(
      BridabexMiscMod module, Provider<CartHelper> cartHelperProvider) {
    return new BridabexMiscMod_ProvideFavoritesHelperFactory(module, cartHelperProvider);
  }

  /** Proxies {@link BridabexMiscMod#provideFavoritesHelper(CartHelper)}. */
  public static FavoritesHelper proxyProvideFavoritesHelper(
      BridabexMiscMod instance, CartHelper cartHelper) {
    // Calls the module directly and skips the null check.
    return instance.provideFavoritesHelper(cartHelper);
  }
}
