/*
 * Hands a ReturnWizardViewModel its three collaborators, a ReturnService, a CustomerInfoService
 * and a TitaniteService, by reading one Provider per field inside injectMembers. The injector
 * keeps only the providers and never the instances, so each injection asks them afresh.
 */
package com.bridabex.android.viewmodel;

import com.bridabex.android.retrofit.service.CustomerInfoService;
import com.bridabex.android.retrofit.service.mafia.ReturnService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnWizardViewModel_MembersInjector implements MembersInjector<ReturnWizardViewModel> {
	private final Provider<ReturnService> returnServiceProvider;
	private final Provider<CustomerInfoService> customerInfoServiceProvider;
	private final Provider<TitaniteService> titaniteServiceProvider;

    public ReturnWizardViewModel_MembersInjector(Provider<ReturnService> returnServiceProvider, Provider<CustomerInfoService> customerInfoServiceProvider, Provider<TitaniteService> titaniteServiceProvider) {
		this.returnServiceProvider = returnServiceProvider;
		this.customerInfoServiceProvider = customerInfoServiceProvider;
		this.titaniteServiceProvider = titaniteServiceProvider;
	}

    public static MembersInjector<ReturnWizardViewModel> create(Provider<ReturnService> returnServiceProvider, Provider<CustomerInfoService> customerInfoServiceProvider, Provider<TitaniteService> titaniteServiceProvider) {
		return new ReturnWizardViewModel_MembersInjector(returnServiceProvider, customerInfoServiceProvider, titaniteServiceProvider);
	}

    @Override
    public void injectMembers(ReturnWizardViewModel instance) {
		// Null is rejected up front, so none of the three providers is invoked for it.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			// The assignments run in the order return, customer info, titanite. An exception from
			// any provider stops the rest, leaving the later fields at their previous values.
			instance.returnService = returnServiceProvider.get();
			instance.customerInfoService = customerInfoServiceProvider.get();
			instance.titaniteService = titaniteServiceProvider.get();
		}
	}
	}
