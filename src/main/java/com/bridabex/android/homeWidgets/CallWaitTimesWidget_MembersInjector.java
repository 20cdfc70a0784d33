/*
 * Dagger members injector that sets CallWaitTimesWidget's waitTimesStore field from a Provider.
 * injectMembers throws a NullPointerException for a null instance before assigning; the static
 * injectWaitTimesStore makes the same assignment without that check. Each call asks the provider
 * again, so whether instances are shared depends on how the provider is bound.
 */
package com.bridabex.android.homeWidgets;

import com.bridabex.android.store.CustomerServiceWaitTimesStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallWaitTimesWidget_MembersInjector implements MembersInjector<CallWaitTimesWidget> {
  private final Provider<CustomerServiceWaitTimesStore> waitTimesStoreProvider;

  public CallWaitTimesWidget_MembersInjector(
      Provider<CustomerServiceWaitTimesStore> waitTimesStoreProvider) {
    this.waitTimesStoreProvider = waitTimesStoreProvider;
  }

  public static MembersInjector<CallWaitTimesWidget> create(
      Provider<CustomerServiceWaitTimesStore> waitTimesStoreProvider) {
    return new CallWaitTimesWidget_MembersInjector(waitTimesStoreProvider);
  }

  @Override
  public void injectMembers(CallWaitTimesWidget instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.waitTimesStore = waitTimesStoreProvider.get();
  }

  public static void injectWaitTimesStore(
      CallWaitTimesWidget instance,
      Provider<CustomerServiceWaitTimesStore> waitTimesStoreProvider) {
    instance.waitTimesStore = waitTimesStoreProvider.get();
  }
}
