/*
 * Supplies a SettingsPreferenceFragment with its FirebaseProvider: the injector keeps one Provider
 * and, on each injectMembers call, asks it for an instance and writes that into the fragment's
 * field.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.bridabex_providers.FirebaseProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsPreferenceFragment_MembersInjector implements MembersInjector<SettingsPreferenceFragment> {
  private final Provider<FirebaseProvider> firebaseProvider;

  public SettingsPreferenceFragment_MembersInjector(Provider<FirebaseProvider> firebaseProvider) {
    this.firebaseProvider = firebaseProvider;
  }

  public static MembersInjector<SettingsPreferenceFragment> create(
      Provider<FirebaseProvider> firebaseProvider) {
    return new SettingsPreferenceFragment_MembersInjector(firebaseProvider);
  }

  @Override
  public void injectMembers(SettingsPreferenceFragment instance) {
    // A null target is rejected with NullPointerException before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.firebaseProvider = firebaseProvider.get();
  }
}
