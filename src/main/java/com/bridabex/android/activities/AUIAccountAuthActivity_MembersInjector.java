/*
 * Fills the four injectable fields of an AUIAccountAuthActivity from Dagger providers. The
 * constructor, or the create factory, stores one provider per dependency. Later, injectMembers
 * asks each provider for a value and writes it straight into the matching field on the activity.
 */
package com.bridabex.android.activities;

import com.bridabex.android.authentication.AuthenticationHandler;
import com.bridabex.android.helpers.RecommendationsHelper;
import com.bridabex.android.mafiamodel.MafiaSessionInfo;
import com.bridabex.android.retrofit.service.mafia.CustomerInfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AUIAccountAuthActivity_MembersInjector implements MembersInjector<AUIAccountAuthActivity> {
  /**
   * Only the providers are kept here, not their values, so nothing is fetched until injectMembers
   * runs.
   */
  private final Provider<CustomerInfoService> customerInfoServiceProvider;
  private final Provider<AuthenticationHandler> authenticationHandlerProvider;
  private final Provider<RecommendationsHelper> recommendationsHelperProvider;
  private final Provider<MafiaSessionInfo> mafiaSessionInfoProvider;
  public AUIAccountAuthActivity_MembersInjector(
      Provider<CustomerInfoService> customerInfoServiceProvider,
      Provider<AuthenticationHandler> authenticationHandlerProvider,
      Provider<RecommendationsHelper> recommendationsHelperProvider,
      Provider<MafiaSessionInfo> mafiaSessionInfoProvider) {
    this.customerInfoServiceProvider = customerInfoServiceProvider;
    this.authenticationHandlerProvider = authenticationHandlerProvider;
    this.recommendationsHelperProvider = recommendationsHelperProvider;
    this.mafiaSessionInfoProvider = mafiaSessionInfoProvider;
  }
  /**
   * This static factory does the same as the constructor but returns the MembersInjector
   * interface, so callers depend only on that type.
   */
  public static MembersInjector<AUIAccountAuthActivity> create(
      Provider<CustomerInfoService> customerInfoServiceProvider,
      Provider<AuthenticationHandler> authenticationHandlerProvider,
      Provider<RecommendationsHelper> recommendationsHelperProvider,
      Provider<MafiaSessionInfo> mafiaSessionInfoProvider) {
    return new AUIAccountAuthActivity_MembersInjector(customerInfoServiceProvider, authenticationHandlerProvider, recommendationsHelperProvider, mafiaSessionInfoProvider);
  }
  @Override
  public void injectMembers(AUIAccountAuthActivity instance) {
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in this order and by direct assignment, so they must be visible to this
    // package. If a provider throws, the fields after it stay unset.
    instance.customerInfoService = customerInfoServiceProvider.get();
    instance.authenticationHandler = authenticationHandlerProvider.get();
    instance.recommendationsHelper = recommendationsHelperProvider.get();
    instance.mafiaSessionInfo = mafiaSessionInfoProvider.get();
  }
}
