/*
 * Sets the addressService and titaniteService fields of a ShippingAddressViewModel from two
 * Providers. Both are captured when the injector is built, either directly or through create.
 */
package com.bridabex.android.viewmodel;

import com.bridabex.android.retrofit.service.mafia.AddressService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingAddressViewModel_MembersInjector implements MembersInjector<ShippingAddressViewModel> {
	private final Provider<AddressService> addressServiceProvider;
	private final Provider<TitaniteService> titaniteServiceProvider;

    public ShippingAddressViewModel_MembersInjector(Provider<AddressService> addressServiceProvider, Provider<TitaniteService> titaniteServiceProvider) {
		this.addressServiceProvider = addressServiceProvider;
		this.titaniteServiceProvider = titaniteServiceProvider;
	}

    public static MembersInjector<ShippingAddressViewModel> create(Provider<AddressService> addressServiceProvider, Provider<TitaniteService> titaniteServiceProvider) {
		return new ShippingAddressViewModel_MembersInjector(addressServiceProvider, titaniteServiceProvider);
	}

    @Override
    public void injectMembers(ShippingAddressViewModel instance) {
		// Failing fast on null means neither service is fetched for an instance that cannot
		// receive it.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			// Each get call may return a new or a shared object, depending on the provider's
			// binding. This class makes no choice about scope.
			instance.addressService = addressServiceProvider.get();
			instance.titaniteService = titaniteServiceProvider.get();
		}
	}
	}
