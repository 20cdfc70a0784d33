/*
 * Injects AccountSyncAdapter's fields through the dagger MembersInjector interface. The
 * supertype's injector runs first, then mCustomerInfoService is set from its provider. The
 * adapter's constructor relies on this to get its service.
 */
package com.bridabex.android.authentication;

import android.content.AbstractThreadedSyncAdapter;

import com.bridabex.android.retrofit.CustomerInfoService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountSyncAdapter_MembersInjector implements MembersInjector<AccountSyncAdapter> {
  private final MembersInjector<AbstractThreadedSyncAdapter> supertypeInjector;
  private final Provider<CustomerInfoService> mCustomerInfoServiceProvider;

  public AccountSyncAdapter_MembersInjector(MembersInjector<AbstractThreadedSyncAdapter> supertypeInjector, Provider<CustomerInfoService> mCustomerInfoServiceProvider) {  
    // These asserts check the arguments only when the VM enables assertions. Otherwise a null
    // provider shows up only at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert mCustomerInfoServiceProvider != null;
    this.mCustomerInfoServiceProvider = mCustomerInfoServiceProvider;
  }

  @Override
  public final void injectMembers(AccountSyncAdapter instance) {  
    // A null instance fails fast with a message before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether adapters share one service depends on the
    // provider's binding.
    instance.mCustomerInfoService = this.mCustomerInfoServiceProvider.get();  
  }

  public static MembersInjector<AccountSyncAdapter> create(MembersInjector<AbstractThreadedSyncAdapter> supertypeInjector, Provider<CustomerInfoService> mCustomerInfoServiceProvider) {  
      return new AccountSyncAdapter_MembersInjector(supertypeInjector, mCustomerInfoServiceProvider);
  }
}
