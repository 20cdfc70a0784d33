/*
 * Fills the payment-method fragment's two service fields from providers kept since construction.
 * Callers either build the injector through create and call injectMembers, which sets both fields
 * in one pass, or use the static inject methods to set a single field from a provider they pass
 * in.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.retrofit.service.mafia.AddressService;
import com.bridabex.android.retrofit.service.mafia.PaymentInstrumentsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddUpdatePaymentMethodFragment_MembersInjector
        implements MembersInjector<AddUpdatePaymentMethodFragment> {
    private final Provider<PaymentInstrumentsService> paymentInstrumentsServiceProvider;

    private final Provider<AddressService> addressServiceProvider;

    public AddUpdatePaymentMethodFragment_MembersInjector(
            Provider<PaymentInstrumentsService> paymentInstrumentsServiceProvider,
            Provider<AddressService> addressServiceProvider) {

        this.paymentInstrumentsServiceProvider = paymentInstrumentsServiceProvider;
        this.addressServiceProvider = addressServiceProvider;
    }

    public static MembersInjector<AddUpdatePaymentMethodFragment> create(
            Provider<PaymentInstrumentsService> paymentInstrumentsServiceProvider,
            Provider<AddressService> addressServiceProvider) {
        return new AddUpdatePaymentMethodFragment_MembersInjector(
                paymentInstrumentsServiceProvider, addressServiceProvider);
    }

    @Override
    public void injectMembers(AddUpdatePaymentMethodFragment instance) {
        // A null fragment is rejected before any provider is asked, so no get call runs for a
        // result that could not be stored.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks each provider again, so calling injectMembers twice overwrites both
        // fields with whatever the providers return the second time.
        instance.paymentInstrumentsService = paymentInstrumentsServiceProvider.get();
        instance.addressService = addressServiceProvider.get();
    }

    /**
     * Unlike injectMembers, the static setters have no null check, so a null instance fails on the
     * field write only after get has already run.
     */
    public static void injectPaymentInstrumentsService(
            AddUpdatePaymentMethodFragment instance,
            Provider<PaymentInstrumentsService> paymentInstrumentsServiceProvider) {
        instance.paymentInstrumentsService = paymentInstrumentsServiceProvider.get();
    }

    public static void injectAddressService(
            AddUpdatePaymentMethodFragment instance, Provider<AddressService> addressServiceProvider) {
        instance.addressService = addressServiceProvider.get();
    }
}
