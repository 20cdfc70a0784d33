/*
 * Dagger injector for ZAskViewModel that holds providers for the ask service and the auth
 * provider. injectMembers writes one value from each into the view model's package-visible fields.
 * The static helpers below assign a single field from a given provider.
 */
package com.bridabex.android.viewmodels;

import com.bridabex.android.retrofit.service.BridabexAskService;
import com.bridabex.android.bridabex_providers.AuthProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZAskViewModel_MembersInjector implements MembersInjector<ZAskViewModel> {
  private final Provider<BridabexAskService> bridabexAskServiceProvider;

  private final Provider<AuthProvider> authProvider;

  public ZAskViewModel_MembersInjector(
      Provider<BridabexAskService> bridabexAskServiceProvider,
      Provider<AuthProvider> authProvider) {
    this.bridabexAskServiceProvider = bridabexAskServiceProvider;
    this.authProvider = authProvider;
  }

  public static MembersInjector<ZAskViewModel> create(
      Provider<BridabexAskService> bridabexAskServiceProvider,
      Provider<AuthProvider> authProvider) {
    return new ZAskViewModel_MembersInjector(bridabexAskServiceProvider, authProvider);
  }

  @Override
  public void injectMembers(ZAskViewModel instance) {
    // A null target throws before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.bridabexAskService = bridabexAskServiceProvider.get();
    instance.authProvider = authProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers set one field each and do not check the instance for null
   * first.
   */
  public static void injectBridabexAskService(
      ZAskViewModel instance, Provider<BridabexAskService> bridabexAskServiceProvider) {
    instance.bridabexAskService = bridabexAskServiceProvider.get();
  }

  public static void injectAuthProvider(
      ZAskViewModel instance, Provider<AuthProvider> authProvider) {
    instance.authProvider = authProvider.get();
  }
}
