/*
 * Holds one provider and, in injectMembers, writes its current value into
 * AddToListFragment.intentFactoryProvider after rejecting a null fragment. create is a plain
 * factory for the injector.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.providers.IntentFactoryProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the intent factory on an AddToListFragment built by the fragment manager.
 */
public final class AddToListFragment_MembersInjector implements MembersInjector<AddToListFragment> {
  private final Provider<IntentFactoryProvider> intentFactoryProvider;

  public AddToListFragment_MembersInjector(
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<AddToListFragment> create(
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    return new AddToListFragment_MembersInjector(intentFactoryProvider);
  }

  @Override
  public void injectMembers(AddToListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so each fragment receives what the provider yields at
    // that moment rather than a value cached here.
    instance.intentFactoryProvider = intentFactoryProvider.get();
  }
}
