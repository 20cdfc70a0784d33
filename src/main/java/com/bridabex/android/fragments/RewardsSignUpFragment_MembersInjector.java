/*
 * Keeps a Provider for the AkitaService and one for the SymphonyPageStore. injectMembers writes
 * one instance from each into the fragment's loyaltyPointsService and symphonyPageStore fields.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.retrofit.service.mafia.AkitaService;
import com.bridabex.android.store.SymphonyPageStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the loyalty service and the page store on a RewardsSignUpFragment, in field order.
 */
public final class RewardsSignUpFragment_MembersInjector implements MembersInjector<RewardsSignUpFragment> {
  private final Provider<AkitaService> loyaltyPointsServiceProvider;

  private final Provider<SymphonyPageStore> symphonyPageStoreProvider;

  public RewardsSignUpFragment_MembersInjector(
      Provider<AkitaService> loyaltyPointsServiceProvider,
      Provider<SymphonyPageStore> symphonyPageStoreProvider) {
    this.loyaltyPointsServiceProvider = loyaltyPointsServiceProvider;
    this.symphonyPageStoreProvider = symphonyPageStoreProvider;
  }

  public static MembersInjector<RewardsSignUpFragment> create(
      Provider<AkitaService> loyaltyPointsServiceProvider,
      Provider<SymphonyPageStore> symphonyPageStoreProvider) {
    // A static factory that matches the constructor, taking its arguments in the same order.
    return new RewardsSignUpFragment_MembersInjector(loyaltyPointsServiceProvider, symphonyPageStoreProvider);
  }

  @Override
  public void injectMembers(RewardsSignUpFragment instance) {
    // A null fragment throws NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are asked again on every injection. If this first get() throws,
    // symphonyPageStore stays unset.
    instance.loyaltyPointsService = loyaltyPointsServiceProvider.get();
    instance.symphonyPageStore = symphonyPageStoreProvider.get();
  }
}
