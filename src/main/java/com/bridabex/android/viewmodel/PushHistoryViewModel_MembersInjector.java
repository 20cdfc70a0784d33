/*
 * Gives a PushHistoryViewModel its push subscription service. The injector stores a single
 * provider and calls its get() on each injectMembers call, assigning the result directly to the
 * view model's pushService field.
 */
package com.bridabex.android.viewmodel;

import com.bridabex.android.retrofit.service.mafia.PushSubscriptionService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushHistoryViewModel_MembersInjector implements MembersInjector<PushHistoryViewModel> {
  private final Provider<PushSubscriptionService> pushServiceProvider;

  public PushHistoryViewModel_MembersInjector(
      Provider<PushSubscriptionService> pushServiceProvider) {
    this.pushServiceProvider = pushServiceProvider;
  }

  public static MembersInjector<PushHistoryViewModel> create(
      Provider<PushSubscriptionService> pushServiceProvider) {
    return new PushHistoryViewModel_MembersInjector(pushServiceProvider);
  }

  @Override
  public void injectMembers(PushHistoryViewModel instance) {
    // A null target throws a NullPointerException before the provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.pushService = pushServiceProvider.get();
  }
}
