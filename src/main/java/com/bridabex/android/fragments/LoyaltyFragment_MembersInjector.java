/*
 * Sets the loyaltyPointsService field of a LoyaltyFragment by calling the provider's get once for
 * each injection.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.retrofit.service.mafia.AkitaService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyFragment_MembersInjector implements MembersInjector<LoyaltyFragment> {
  private final Provider<AkitaService> loyaltyPointsServiceProvider;

  public LoyaltyFragment_MembersInjector(Provider<AkitaService> loyaltyPointsServiceProvider) {
    this.loyaltyPointsServiceProvider = loyaltyPointsServiceProvider;
  }

  public static MembersInjector<LoyaltyFragment> create(
      Provider<AkitaService> loyaltyPointsServiceProvider) {
    return new LoyaltyFragment_MembersInjector(loyaltyPointsServiceProvider);
  }

  @Override
  public void injectMembers(LoyaltyFragment instance) {
    // Throws NullPointerException with a clear message for a null fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.loyaltyPointsService = loyaltyPointsServiceProvider.get();
  }

  /**
   * Static form that sets the field of the given fragment from a provider passed in, without
   * building an injector and without the null check.
   */
  public static void injectLoyaltyPointsService(
      LoyaltyFragment instance, Provider<AkitaService> loyaltyPointsServiceProvider) {
    instance.loyaltyPointsService = loyaltyPointsServiceProvider.get();
  }
}
