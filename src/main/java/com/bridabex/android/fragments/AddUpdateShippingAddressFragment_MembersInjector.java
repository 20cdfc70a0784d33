/*
 * Sets the shipping-address fragment's address service and titanite service from two providers
 * kept since construction. injectMembers fills both fields after rejecting a null fragment, while
 * the static inject methods each set one field from a caller-supplied provider without that check.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.retrofit.service.mafia.AddressService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddUpdateShippingAddressFragment_MembersInjector
        implements MembersInjector<AddUpdateShippingAddressFragment> {
    private final Provider<AddressService> mAddressServiceProvider;

    private final Provider<TitaniteService> titaniteServiceProvider;

    public AddUpdateShippingAddressFragment_MembersInjector(
            Provider<AddressService> mAddressServiceProvider,
            Provider<TitaniteService> titaniteServiceProvider) {

        this.mAddressServiceProvider = mAddressServiceProvider;
        this.titaniteServiceProvider = titaniteServiceProvider;
    }

    /**
     * Same as calling the constructor: it keeps both providers without calling them, so nothing is
     * fetched until injection.
     */
    public static MembersInjector<AddUpdateShippingAddressFragment> create(
            Provider<AddressService> mAddressServiceProvider,
            Provider<TitaniteService> titaniteServiceProvider) {
        return new AddUpdateShippingAddressFragment_MembersInjector(
                mAddressServiceProvider, titaniteServiceProvider);
    }

    @Override
    public void injectMembers(AddUpdateShippingAddressFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The address service is set before the titanite service; each call fetches anew from its
        // provider, so injecting again overwrites both fields.
        instance.mAddressService = mAddressServiceProvider.get();
        instance.titaniteService = titaniteServiceProvider.get();
    }

    public static void injectMAddressService(
            AddUpdateShippingAddressFragment instance,
            Provider<AddressService> mAddressServiceProvider) {
        instance.mAddressService = mAddressServiceProvider.get();
    }

    public static void injectTitaniteService(
            AddUpdateShippingAddressFragment instance,
            Provider<TitaniteService> titaniteServiceProvider) {
        instance.titaniteService = titaniteServiceProvider.get();
    }
}
