/*
 * Supplies a RxJava2ErrorHandlingCallAdapterFactory, the type the CTL, Cassiopeia and Janus
 * factories take as input. It is built by
 * HttpClientMod.provideRxJava2ErrorHandlingCallAdapterFactory from an AuthProvider and a Context,
 * with both resolved anew on each get().
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.providers.AuthProvider;
import com.bridabex.android.retrofit.RxJava2ErrorHandlingCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpClientMod_ProvideRxJava2ErrorHandlingCallAdapterFactoryFactory
    implements Factory<RxJava2ErrorHandlingCallAdapterFactory> {
  private final HttpClientMod module;

  private final Provider<AuthProvider> authProvider;

  private final Provider<Context> applicationProvider;

  public HttpClientMod_ProvideRxJava2ErrorHandlingCallAdapterFactoryFactory(
      HttpClientMod module,
      Provider<AuthProvider> authProvider,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxJava2ErrorHandlingCallAdapterFactory get() {
    // AuthProvider is resolved first and then the Context, on every call. A null from the module
    // throws a NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideRxJava2ErrorHandlingCallAdapterFactory(
            authProvider.get(), applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxJava2ErrorHandlingCallAdapterFactory> create(
      HttpClientMod module,
      Provider<AuthProvider> authProvider,
      Provider<Context> applicationProvider) {
    return new HttpClientMod_ProvideRxJava2ErrorHandlingCallAdapterFactoryFactory(
        module, authProvider, applicationProvider);
  }
}
