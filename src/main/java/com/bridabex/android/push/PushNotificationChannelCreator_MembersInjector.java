/*
 * Dagger members injector that fills the pushSubscriptionService field of a
 * PushNotificationChannelCreator from a Provider. create() and the constructor only store the
 * Provider, and nothing is fetched until injectMembers runs.
 */
package com.bridabex.android.push;

import com.bridabex.android.retrofit.service.mafia.PushSubscriptionService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} implementation for {@link PushNotificationChannelCreator}.
 */
public final class PushNotificationChannelCreator_MembersInjector
    implements MembersInjector<PushNotificationChannelCreator> {
  private final Provider<PushSubscriptionService> pushSubscriptionServiceProvider;

  public PushNotificationChannelCreator_MembersInjector(
      Provider<PushSubscriptionService> pushSubscriptionServiceProvider) {
    this.pushSubscriptionServiceProvider = pushSubscriptionServiceProvider;
  }

  public static MembersInjector<PushNotificationChannelCreator> create(
      Provider<PushSubscriptionService> pushSubscriptionServiceProvider) {
    return new PushNotificationChannelCreator_MembersInjector(pushSubscriptionServiceProvider);
  }

  @Override
  public void injectMembers(PushNotificationChannelCreator instance) {
    // A null target fails fast with NullPointerException before the Provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() is called on every injection. The field is assigned directly, so it must stay
    // visible within this package.
    instance.pushSubscriptionService = pushSubscriptionServiceProvider.get();
  }
}
