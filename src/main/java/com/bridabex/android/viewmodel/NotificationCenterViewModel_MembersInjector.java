/*
 * Injects a push subscription service and an AuthProvider into an existing
 * NotificationCenterViewModel. The providers are stored when the injector is built and are read
 * only inside injectMembers, one get() per field on each call, with the values assigned directly
 * to the view model's fields.
 */
package com.bridabex.android.viewmodel;

import com.bridabex.android.retrofit.service.mafia.PushSubscriptionService;
import com.bridabex.android.bridabex_providers.AuthProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationCenterViewModel_MembersInjector implements MembersInjector<NotificationCenterViewModel> {
  private final Provider<PushSubscriptionService> pushSubscriptionServiceProvider;

  /**
   * This field holds the provider, while the view model's field of the same name receives the
   * AuthProvider that get() returns.
   */
  private final Provider<AuthProvider> authProvider;

  public NotificationCenterViewModel_MembersInjector(
      Provider<PushSubscriptionService> pushSubscriptionServiceProvider,
      Provider<AuthProvider> authProvider) {
    this.pushSubscriptionServiceProvider = pushSubscriptionServiceProvider;
    this.authProvider = authProvider;
  }

  public static MembersInjector<NotificationCenterViewModel> create(
      Provider<PushSubscriptionService> pushSubscriptionServiceProvider,
      Provider<AuthProvider> authProvider) {
    return new NotificationCenterViewModel_MembersInjector(pushSubscriptionServiceProvider, authProvider);
  }

  @Override
  public void injectMembers(NotificationCenterViewModel instance) {
    // A null target throws before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pushSubscriptionService = pushSubscriptionServiceProvider.get();
    instance.authProvider = authProvider.get();
  }
}
