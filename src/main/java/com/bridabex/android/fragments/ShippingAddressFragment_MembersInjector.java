/*
 * Fills a ShippingAddressFragment's AddressService and TitaniteService fields from two Providers.
 * injectMembers sets both fields in one call. The two static methods each set one field from a
 * Provider passed in, so they need no injector instance.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.retrofit.service.mafia.AddressService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingAddressFragment_MembersInjector implements MembersInjector<ShippingAddressFragment> {
  private final Provider<AddressService> mAddressServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  public ShippingAddressFragment_MembersInjector(
      Provider<AddressService> mAddressServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider) {
    this.mAddressServiceProvider = mAddressServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
  }

  /**
   * Only wraps the constructor, and each Provider is stored as given, so get() is not called until
   * a fragment is injected.
   */
  public static MembersInjector<ShippingAddressFragment> create(
      Provider<AddressService> mAddressServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider) {
    return new ShippingAddressFragment_MembersInjector(
        mAddressServiceProvider, titaniteServiceProvider);
  }

  @Override
  public void injectMembers(ShippingAddressFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // AddressService is written before TitaniteService. get() is called on every injection, so a
    // provider that returns new instances gives each fragment its own.
    instance.mAddressService = mAddressServiceProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
  }

  public static void injectMAddressService(ShippingAddressFragment instance,
      Provider<AddressService> mAddressServiceProvider) {
    instance.mAddressService = mAddressServiceProvider.get();
  }

  public static void injectTitaniteService(ShippingAddressFragment instance,
      Provider<TitaniteService> titaniteServiceProvider) {
    instance.titaniteService = titaniteServiceProvider.get();
  }
}
