/*
 * Holds two Dagger Providers and, on each injectMembers call, writes one value from each into
 * CartWorker's cartHelper and preferencesProvider fields. The create factory and the constructor
 * build the same injector.
 */
package com.bridabex.android.workers;

import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.providers.PreferencesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartWorker_MembersInjector implements MembersInjector<CartWorker> {
  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  public CartWorker_MembersInjector(
      Provider<CartHelper> cartHelperProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    this.cartHelperProvider = cartHelperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CartWorker> create(
      Provider<CartHelper> cartHelperProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    return new CartWorker_MembersInjector(cartHelperProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(CartWorker instance) {
    // The null check comes first, so no provider is queried for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes need these fields to be reachable from this package, and a throwing
    // provider stops injection partway through.
    instance.cartHelper = cartHelperProvider.get();
    instance.preferencesProvider = preferencesProvider.get();
  }
}
