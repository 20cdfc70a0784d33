/*
 * Injects a PaymentMethodViewModel with a PaymentInstrumentsService and a TitaniteService. Each
 * comes from its own Provider, which is held from construction and read during injectMembers.
 */
package com.bridabex.android.viewmodel;

import com.bridabex.android.retrofit.service.mafia.PaymentInstrumentsService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodViewModel_MembersInjector implements MembersInjector<PaymentMethodViewModel> {
	private final Provider<PaymentInstrumentsService> paymentInstrumentsServiceProvider;
	private final Provider<TitaniteService> titaniteServiceProvider;

    public PaymentMethodViewModel_MembersInjector(Provider<PaymentInstrumentsService> paymentInstrumentsServiceProvider, Provider<TitaniteService> titaniteServiceProvider) {
		this.paymentInstrumentsServiceProvider = paymentInstrumentsServiceProvider;
		this.titaniteServiceProvider = titaniteServiceProvider;
	}

    public static MembersInjector<PaymentMethodViewModel> create(Provider<PaymentInstrumentsService> paymentInstrumentsServiceProvider, Provider<TitaniteService> titaniteServiceProvider) {
		return new PaymentMethodViewModel_MembersInjector(paymentInstrumentsServiceProvider, titaniteServiceProvider);
	}

    @Override
    public void injectMembers(PaymentMethodViewModel instance) {
		// A null instance throws NullPointerException before either provider is read.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			// The two fields are set in declaration order. If the first provider throws,
			// titaniteService is left unassigned by this call.
			instance.paymentInstrumentsService = paymentInstrumentsServiceProvider.get();
			instance.titaniteService = titaniteServiceProvider.get();
		}
	}
	}
