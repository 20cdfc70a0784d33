/*
 * Dagger uses this class to fill the event logger field of a customer service fragment after the
 * fragment already exists, taking the value from a provider supplied at creation.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.retrofit.ZFCEventLogger;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CustomerServiceFragment_MembersInjector implements MembersInjector<CustomerServiceFragment> {
  // The provider is queried again on every injectMembers call, never cached here.
  private final Provider<ZFCEventLogger> zfcEventLoggerProvider;

  public CustomerServiceFragment_MembersInjector(Provider<ZFCEventLogger> zfcEventLoggerProvider) {
    this.zfcEventLoggerProvider = zfcEventLoggerProvider;
  }

  public static MembersInjector<CustomerServiceFragment> create(
      Provider<ZFCEventLogger> zfcEventLoggerProvider) {
    return new CustomerServiceFragment_MembersInjector(zfcEventLoggerProvider);
  }

  @Override
  public void injectMembers(CustomerServiceFragment instance) {
    // Fails fast before the provider is touched, so a null target never triggers creation of a
    // logger.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes whatever the provider yields, so whether fragments share one logger
    // depends on the provider's scope.
    instance.zfcEventLogger = zfcEventLoggerProvider.get();
  }
}
