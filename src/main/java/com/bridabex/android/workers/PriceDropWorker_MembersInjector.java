/*
 * Injects PriceDropWorker's cartHelper and preferencesProvider from the two Providers it stores.
 * Construction and the create factory differ only in call style, and injectMembers may run for any
 * number of workers.
 */
package com.bridabex.android.workers;

import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.providers.PreferencesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceDropWorker_MembersInjector implements MembersInjector<PriceDropWorker> {
  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  public PriceDropWorker_MembersInjector(
      Provider<CartHelper> cartHelperProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    this.cartHelperProvider = cartHelperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PriceDropWorker> create(
      Provider<CartHelper> cartHelperProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    return new PriceDropWorker_MembersInjector(cartHelperProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(PriceDropWorker instance) {
    // A null worker is refused before either provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // cartHelper is written first, so if its provider throws, preferencesProvider keeps its
    // previous value.
    instance.cartHelper = cartHelperProvider.get();
    instance.preferencesProvider = preferencesProvider.get();
  }
}
