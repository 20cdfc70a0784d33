/*
 * Dagger members injector for DailyLowStockWorker. Each time injectMembers runs, it requests a
 * CartHelper and a PreferencesProvider from its stored Providers and assigns them to the worker's
 * fields.
 */
package com.bridabex.android.workers;

import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.providers.PreferencesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DailyLowStockWorker_MembersInjector implements MembersInjector<DailyLowStockWorker> {
  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  public DailyLowStockWorker_MembersInjector(
      Provider<CartHelper> cartHelperProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    this.cartHelperProvider = cartHelperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DailyLowStockWorker> create(
      Provider<CartHelper> cartHelperProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    return new DailyLowStockWorker_MembersInjector(cartHelperProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(DailyLowStockWorker instance) {
    // Throws with a fixed message on a null worker instead of failing at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so injecting two workers asks each provider twice in
    // total, once per worker.
    instance.cartHelper = cartHelperProvider.get();
    instance.preferencesProvider = preferencesProvider.get();
  }
}
