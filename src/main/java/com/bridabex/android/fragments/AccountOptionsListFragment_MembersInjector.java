/*
 * Fills AccountOptionsListFragment's three injected service fields from Dagger providers. The
 * providers are stored at construction and read only when injectMembers runs. injectMembers takes
 * one value from each provider and assigns it straight to the fragment's fields, so those fields
 * cannot be private. The static inject methods each set a single field from a given provider.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.authentication.AuthenticationHandler;
import com.bridabex.android.retrofit.service.mafia.AkitaService;
import com.bridabex.android.retrofit.service.mafia.CustomerInfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountOptionsListFragment_MembersInjector implements MembersInjector<AccountOptionsListFragment> {
  private final Provider<CustomerInfoService> customerInfoServiceProvider;

  private final Provider<AuthenticationHandler> authenticationHandlerProvider;

  private final Provider<AkitaService> loyaltyPointsServiceProvider;

  /**
   * Only stores the providers. No instances are created until injection.
   */
  public AccountOptionsListFragment_MembersInjector(
      Provider<CustomerInfoService> customerInfoServiceProvider,
      Provider<AuthenticationHandler> authenticationHandlerProvider,
      Provider<AkitaService> loyaltyPointsServiceProvider) {
    this.customerInfoServiceProvider = customerInfoServiceProvider;
    this.authenticationHandlerProvider = authenticationHandlerProvider;
    this.loyaltyPointsServiceProvider = loyaltyPointsServiceProvider;
  }

  /**
   * Static factory returning the same injector as the constructor.
   */
  public static MembersInjector<AccountOptionsListFragment> create(
      Provider<CustomerInfoService> customerInfoServiceProvider,
      Provider<AuthenticationHandler> authenticationHandlerProvider,
      Provider<AkitaService> loyaltyPointsServiceProvider) {
      return new AccountOptionsListFragment_MembersInjector(
          customerInfoServiceProvider, authenticationHandlerProvider, loyaltyPointsServiceProvider);
  }

  @Override
  public void injectMembers(AccountOptionsListFragment instance) {
    // A null fragment is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call returns whatever the provider's binding supplies, a shared or fresh instance.
    instance.customerInfoService = customerInfoServiceProvider.get();
    instance.authenticationHandler = authenticationHandlerProvider.get();
    instance.loyaltyPointsService = loyaltyPointsServiceProvider.get();
  }

  /**
   * Sets just one field, without touching the other two.
   */
  public static void injectCustomerInfoService(
      AccountOptionsListFragment instance, Provider<CustomerInfoService> customerInfoServiceProvider) {
    instance.customerInfoService = customerInfoServiceProvider.get();
  }

  public static void injectAuthenticationHandler(
      AccountOptionsListFragment instance, Provider<AuthenticationHandler> authenticationHandlerProvider) {
    instance.authenticationHandler = authenticationHandlerProvider.get();
  }

  public static void injectLoyaltyPointsService(
      AccountOptionsListFragment instance, Provider<AkitaService> loyaltyPointsServiceProvider) {
    instance.loyaltyPointsService = loyaltyPointsServiceProvider.get();
  }
}
