/*
 * Dagger factory for the AuthMod.provideAuthHandler binding: it holds the module and a Context
 * provider, and each get call pulls a fresh Context and passes it to the module method. The static
 * proxy calls the same method directly for code that already has both arguments.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.authentication.CoreAuthenticationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthMod_ProvideAuthHandlerFactory
    implements Factory<CoreAuthenticationHandler> {
  private final AuthMod module;

  private final Provider<Context> appContextProvider;

  public AuthMod_ProvideAuthHandlerFactory(
      AuthMod module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public CoreAuthenticationHandler get() {
    // A null handler here raises NullPointerException with this message instead of reaching an
    // injection site.
    return
        Preconditions.checkNotNull(
            module.provideAuthHandler(appContextProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoreAuthenticationHandler> create(
      AuthMod module, Provider<Context> appContextProvider) {
    return new AuthMod_ProvideAuthHandlerFactory(module, appContextProvider);
  }

  public static CoreAuthenticationHandler proxyProvideAuthHandler(
      AuthMod instance, Context appContext) {
    return instance.provideAuthHandler(appContext);
  }
}
