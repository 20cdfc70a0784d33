/*
 * Supplies a PaymentMethodFragment with its payment instruments service and its TitaniteService
 * for Dagger. injectMembers checks for null and then calls get() on both held providers. Each
 * static helper fills a single field from a provider the caller hands in, so one field can be set
 * without building an injector.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.retrofit.service.mafia.PaymentInstrumentsService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodFragment_MembersInjector
    implements MembersInjector<PaymentMethodFragment> {
  private final Provider<PaymentInstrumentsService> mPaymentInstrumentsServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  public PaymentMethodFragment_MembersInjector(
      Provider<PaymentInstrumentsService> mPaymentInstrumentsServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider) {
    this.mPaymentInstrumentsServiceProvider = mPaymentInstrumentsServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
  }

  public static MembersInjector<PaymentMethodFragment> create(
      Provider<PaymentInstrumentsService> mPaymentInstrumentsServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider) {
    return new PaymentMethodFragment_MembersInjector(
        mPaymentInstrumentsServiceProvider, titaniteServiceProvider);
  }

  @Override
  public void injectMembers(PaymentMethodFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The payment instruments service is fetched before the TitaniteService. If the first provider
    // throws, titaniteService stays unset.
    instance.mPaymentInstrumentsService = mPaymentInstrumentsServiceProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do no null check, so a null instance fails with a
   * NullPointerException on the field write.
   */
  public static void injectMPaymentInstrumentsService(
      PaymentMethodFragment instance,
      Provider<PaymentInstrumentsService> mPaymentInstrumentsServiceProvider) {
    instance.mPaymentInstrumentsService = mPaymentInstrumentsServiceProvider.get();
  }

  public static void injectTitaniteService(
      PaymentMethodFragment instance, Provider<TitaniteService> titaniteServiceProvider) {
    instance.titaniteService = titaniteServiceProvider.get();
  }
}
