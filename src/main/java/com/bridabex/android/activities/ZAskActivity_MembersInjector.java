/*
 * Injects a single dependency, an intent factory, into a ZAskActivity. The provider is fixed at
 * construction or through create. Each injectMembers call first rejects a null activity with a
 * NullPointerException, then reads the provider once and assigns the result.
 */
package com.bridabex.android.activities;

import com.bridabex.android.providers.IntentFactoryProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZAskActivity_MembersInjector implements MembersInjector<ZAskActivity> {
  private final Provider<IntentFactoryProvider> intentFactoryProvider;

  public ZAskActivity_MembersInjector(Provider<IntentFactoryProvider> intentFactoryProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<ZAskActivity> create(
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    return new ZAskActivity_MembersInjector(intentFactoryProvider);}

  @Override
  public void injectMembers(ZAskActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.intentFactoryProvider = intentFactoryProvider.get();}
}
