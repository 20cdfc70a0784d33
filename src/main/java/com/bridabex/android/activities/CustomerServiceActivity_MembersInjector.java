/*
 * Supplies a CustomerServiceActivity with its wait-times store and ZFCEventLogger. The constructor
 * or the static create factory captures the two Providers once, and each injectMembers call pulls
 * a value from each and writes it into the activity's fields.
 */
package com.bridabex.android.activities;

import com.bridabex.android.retrofit.ZFCEventLogger;
import com.bridabex.android.store.CustomerServiceWaitTimesStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerServiceActivity_MembersInjector
    implements MembersInjector<CustomerServiceActivity> {
  private final Provider<CustomerServiceWaitTimesStore> waitTimesStoreProvider;

  private final Provider<ZFCEventLogger> zfcEventLoggerProvider;

  public CustomerServiceActivity_MembersInjector(
      Provider<CustomerServiceWaitTimesStore> waitTimesStoreProvider,
      Provider<ZFCEventLogger> zfcEventLoggerProvider) {
    this.waitTimesStoreProvider = waitTimesStoreProvider;
    this.zfcEventLoggerProvider = zfcEventLoggerProvider;
  }

  public static MembersInjector<CustomerServiceActivity> create(
      Provider<CustomerServiceWaitTimesStore> waitTimesStoreProvider,
      Provider<ZFCEventLogger> zfcEventLoggerProvider) {
    return new CustomerServiceActivity_MembersInjector(
        waitTimesStoreProvider, zfcEventLoggerProvider);
  }

  @Override
  public void injectMembers(CustomerServiceActivity instance) {
    // A null activity is rejected before either provider is asked for a value, so a bad call does
    // no provider work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The store is set first, then the logger, and each get() runs again on every injection.
    instance.waitTimesStore = waitTimesStoreProvider.get();
    instance.zfcEventLogger = zfcEventLoggerProvider.get();
  }
}
