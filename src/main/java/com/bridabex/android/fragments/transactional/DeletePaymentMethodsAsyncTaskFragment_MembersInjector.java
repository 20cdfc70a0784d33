/*
 * Fills the mPaymentInstrumentsService field of a DeletePaymentMethodsAsyncTaskFragment from a
 * Dagger Provider. injectMembers checks for null and serves calls made through the MembersInjector
 * interface. The static injectMPaymentInstrumentsService sets the same field from a provider
 * passed in directly, without that check.
 */
package com.bridabex.android.fragments.transactional;

import com.bridabex.android.retrofit.service.mafia.PaymentInstrumentsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeletePaymentMethodsAsyncTaskFragment_MembersInjector implements MembersInjector<DeletePaymentMethodsAsyncTaskFragment> {
    private final Provider<PaymentInstrumentsService> mPaymentInstrumentsServiceProvider;

    public DeletePaymentMethodsAsyncTaskFragment_MembersInjector(Provider<PaymentInstrumentsService> provider) {
        this.mPaymentInstrumentsServiceProvider = provider;
    }

    public static MembersInjector<DeletePaymentMethodsAsyncTaskFragment> create(Provider<PaymentInstrumentsService> provider) {
        return new DeletePaymentMethodsAsyncTaskFragment_MembersInjector(provider);
    }

    /**
     * Asks the stored provider once per call, so each fragment gets whatever get returns at that
     * moment.
     */
    public void injectMembers(DeletePaymentMethodsAsyncTaskFragment deletePaymentMethodsAsyncTaskFragment) {
        if (deletePaymentMethodsAsyncTaskFragment != null) {
            deletePaymentMethodsAsyncTaskFragment.mPaymentInstrumentsService = (PaymentInstrumentsService) this.mPaymentInstrumentsServiceProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    /**
     * A null fragment here fails on the field assignment with a plain NullPointerException rather
     * than the explicit message used above.
     */
    public static void injectMPaymentInstrumentsService(DeletePaymentMethodsAsyncTaskFragment deletePaymentMethodsAsyncTaskFragment, Provider<PaymentInstrumentsService> provider) {
        deletePaymentMethodsAsyncTaskFragment.mPaymentInstrumentsService = (PaymentInstrumentsService) provider.get();
    }
}
