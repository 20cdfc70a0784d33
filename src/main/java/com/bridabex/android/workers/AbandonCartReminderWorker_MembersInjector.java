/*
 * Injects AbandonCartReminderWorker's cartHelper and preferencesProvider fields from two Dagger
 * Providers, passed either to the constructor or to the create factory.
 */
package com.bridabex.android.workers;

import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.providers.PreferencesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbandonCartReminderWorker_MembersInjector
    implements MembersInjector<AbandonCartReminderWorker> {
  private final Provider<CartHelper> cartHelperProvider;

  private final Provider<PreferencesProvider> preferencesProvider;

  public AbandonCartReminderWorker_MembersInjector(
      Provider<CartHelper> cartHelperProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    this.cartHelperProvider = cartHelperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AbandonCartReminderWorker> create(
      Provider<CartHelper> cartHelperProvider,
      Provider<PreferencesProvider> preferencesProvider) {
    return new AbandonCartReminderWorker_MembersInjector(cartHelperProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(AbandonCartReminderWorker instance) {
    // Rejects a null worker with a NullPointerException before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in order, cartHelper then preferencesProvider. The field named
    // preferencesProvider receives the provided value, not this class's Provider object.
    instance.cartHelper = cartHelperProvider.get();
    instance.preferencesProvider = preferencesProvider.get();
  }
}
