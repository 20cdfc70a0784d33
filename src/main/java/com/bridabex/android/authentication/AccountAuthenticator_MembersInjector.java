/*
 * Sets the AccountAuthenticator's AuthService field from a Provider, calling get() once per
 * injection. injectMembers throws NullPointerException for a null instance, while the static
 * injectMAuthService does the same assignment without that check.
 */
package com.bridabex.android.authentication;

import com.bridabex.android.retrofit.service.mafia.AuthService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountAuthenticator_MembersInjector
        implements MembersInjector<AccountAuthenticator> {
    private final Provider<AuthService> mAuthServiceProvider;

    public AccountAuthenticator_MembersInjector(Provider<AuthService> mAuthServiceProvider) {
        this.mAuthServiceProvider = mAuthServiceProvider;
    }

    public static MembersInjector<AccountAuthenticator> create(
            Provider<AuthService> mAuthServiceProvider) {
        return new AccountAuthenticator_MembersInjector(mAuthServiceProvider);
    }

    @Override
    public void injectMembers(AccountAuthenticator instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mAuthService = mAuthServiceProvider.get();
    }

    public static void injectMAuthService(AccountAuthenticator instance, Provider<AuthService> mAuthServiceProvider) {
        instance.mAuthService = mAuthServiceProvider.get();
    }
}
