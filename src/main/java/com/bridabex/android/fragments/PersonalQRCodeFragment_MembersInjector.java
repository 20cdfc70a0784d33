/*
 * Holds one Provider of the customer-info store; injectMembers writes a store from it into the
 * fragment's customerInfoStore field.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.store.CustomerInfoStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the customer-info store, which fetches the personal QR code, on a PersonalQRCodeFragment.
 */
public final class PersonalQRCodeFragment_MembersInjector implements MembersInjector<PersonalQRCodeFragment> {
  private final Provider<CustomerInfoStore> customerInfoStoreProvider;

  public PersonalQRCodeFragment_MembersInjector(
      Provider<CustomerInfoStore> customerInfoStoreProvider) {
    this.customerInfoStoreProvider = customerInfoStoreProvider;
  }

  public static MembersInjector<PersonalQRCodeFragment> create(
      Provider<CustomerInfoStore> customerInfoStoreProvider) {
    return new PersonalQRCodeFragment_MembersInjector(customerInfoStoreProvider);
  }

  @Override
  public void injectMembers(PersonalQRCodeFragment instance) {
    // A null fragment throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call, so a second injection reassigns the field with
    // whatever the provider returns then.
    instance.customerInfoStore = customerInfoStoreProvider.get();
  }
}
