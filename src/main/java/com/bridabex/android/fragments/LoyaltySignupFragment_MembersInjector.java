/*
 * Dagger MembersInjector for LoyaltySignupFragment: holds one provider for each injected field.
 * injectMembers fills both loyaltyPointsService and symphonyPageStore from their providers' get().
 * The static helpers set a single field each, for callers that inject fields one at a time.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.retrofit.service.mafia.AkitaService;
import com.bridabex.android.store.SymphonyPageStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltySignupFragment_MembersInjector implements
    MembersInjector<LoyaltySignupFragment> {
  private final Provider<AkitaService> loyaltyPointsServiceProvider;

  private final Provider<SymphonyPageStore> symphonyPageStoreProvider;

  public LoyaltySignupFragment_MembersInjector(
      Provider<AkitaService> loyaltyPointsServiceProvider,
      Provider<SymphonyPageStore> symphonyPageStoreProvider) {
    this.loyaltyPointsServiceProvider = loyaltyPointsServiceProvider;
    this.symphonyPageStoreProvider = symphonyPageStoreProvider;
  }

  /**
   * Factory with the same two providers as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<LoyaltySignupFragment> create(
      Provider<AkitaService> loyaltyPointsServiceProvider,
      Provider<SymphonyPageStore> symphonyPageStoreProvider) {
    return new LoyaltySignupFragment_MembersInjector(
        loyaltyPointsServiceProvider, symphonyPageStoreProvider);
  }

  @Override
  public void injectMembers(LoyaltySignupFragment instance) {
    // Rejects null up front, so no field assignment is tried on a missing fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so repeated injection reassigns the fields from whatever
    // the providers return.
    instance.loyaltyPointsService = loyaltyPointsServiceProvider.get();
    instance.symphonyPageStore = symphonyPageStoreProvider.get();
  }

  /**
   * Sets only loyaltyPointsService; symphonyPageStore is left as it was.
   */
  public static void injectLoyaltyPointsService(
      LoyaltySignupFragment instance,
      Provider<AkitaService> loyaltyPointsServiceProvider) {
    instance.loyaltyPointsService = loyaltyPointsServiceProvider.get();
  }

  public static void injectSymphonyPageStore(
      LoyaltySignupFragment instance,
      Provider<SymphonyPageStore> symphonyPageStoreProvider) {
    instance.symphonyPageStore = symphonyPageStoreProvider.get();
  }
}
