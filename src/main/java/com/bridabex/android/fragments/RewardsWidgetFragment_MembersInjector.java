/*
 * Keeps a Provider for the intent factory and one for the RewardsStore, and injectMembers copies
 * one instance from each into the fragment. The RewardsStore provider fills the fragment field
 * named loyaltyService, so the provider field, the fragment field and the type all carry different
 * names.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.providers.IntentFactoryProvider;
import com.bridabex.android.store.RewardsStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the intent factory and the rewards store on a RewardsWidgetFragment. The creator it inherits
 * from BaseFragment is set by BaseFragment_MembersInjector.
 */
public final class RewardsWidgetFragment_MembersInjector implements MembersInjector<RewardsWidgetFragment> {
  private final Provider<IntentFactoryProvider> intentFactoryProvider;

  private final Provider<RewardsStore> loyaltyServiceProvider;

  public RewardsWidgetFragment_MembersInjector(
      Provider<IntentFactoryProvider> intentFactoryProvider,
      Provider<RewardsStore> loyaltyServiceProvider) {
    this.intentFactoryProvider = intentFactoryProvider;
    this.loyaltyServiceProvider = loyaltyServiceProvider;
  }

  public static MembersInjector<RewardsWidgetFragment> create(
      Provider<IntentFactoryProvider> intentFactoryProvider,
      Provider<RewardsStore> loyaltyServiceProvider) {
    return new RewardsWidgetFragment_MembersInjector(intentFactoryProvider, loyaltyServiceProvider);
  }

  @Override
  public void injectMembers(RewardsWidgetFragment instance) {
    // Null targets are refused before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.intentFactoryProvider = intentFactoryProvider.get();
    // Runs after the intent factory is set, so a RewardsStore provider that throws leaves only
    // intentFactoryProvider's field filled.
    instance.loyaltyService = loyaltyServiceProvider.get();
  }
}
