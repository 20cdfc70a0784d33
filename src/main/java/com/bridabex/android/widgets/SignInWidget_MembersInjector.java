/*
 * Dagger members injector that sets a SignInWidget's titaniteService and authProvider fields. The
 * constructor, or the static create factory, stores one provider per field; injectMembers then
 * asks each provider for a value and assigns it to the given widget.
 */
package com.bridabex.android.widgets;

import com.bridabex.android.providers.AuthProvider;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInWidget_MembersInjector implements MembersInjector<SignInWidget> {
  private final Provider<TitaniteService> titaniteServiceProvider;

  private final Provider<AuthProvider> authProvider;

  public SignInWidget_MembersInjector(
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<AuthProvider> authProvider) {
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.authProvider = authProvider;
  }

  public static MembersInjector<SignInWidget> create(
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<AuthProvider> authProvider) {
    return new SignInWidget_MembersInjector(titaniteServiceProvider, authProvider);
  }

  @Override
  public void injectMembers(SignInWidget instance) {
    // A null widget fails fast here, before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.titaniteService = titaniteServiceProvider.get();
    instance.authProvider = authProvider.get();
  }
}
