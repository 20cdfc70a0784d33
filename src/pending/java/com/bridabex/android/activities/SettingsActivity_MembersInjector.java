/*
 * Performs Dagger member injection for SettingsActivity. It first runs the injector for the
 * PreferenceActivity supertype, then sets mAuthService from its provider. Both dependencies are
 * expected to be non-null, checked only by asserts, and a null instance throws
 * NullPointerException. create is a static factory for the same constructor.
 */
package com.bridabex.android.activities;

import android.preference.PreferenceActivity;

import com.bridabex.android.retrofit.AuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final MembersInjector<PreferenceActivity> supertypeInjector;
  private final Provider<AuthService> mAuthServiceProvider;

  public SettingsActivity_MembersInjector(
      MembersInjector<PreferenceActivity> supertypeInjector,
      Provider<AuthService> mAuthServiceProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAuthServiceProvider != null;
    this.mAuthServiceProvider = mAuthServiceProvider;
  }

  @Override
  public final void injectMembers(SettingsActivity instance) {
    if (instance == null) {
      throw new NullPointerException(
          "Cannot inject members into a null reference");
    }
    // The supertype runs first, so inherited members are set before this class's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is queried on every injection; whether that returns a shared or a new
    // AuthService depends on the provider.
    instance.mAuthService = mAuthServiceProvider.get();
  }

  public static MembersInjector<SettingsActivity> create(
      MembersInjector<PreferenceActivity> supertypeInjector,
      Provider<AuthService> mAuthServiceProvider) {
    return new SettingsActivity_MembersInjector(supertypeInjector, mAuthServiceProvider);
  }
}
