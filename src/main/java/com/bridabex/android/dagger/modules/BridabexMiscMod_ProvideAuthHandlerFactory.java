/*
 * Dagger factory for an AuthenticationHandler: each get takes a Context from its provider, passes
 * it to the module's provideAuthHandler, and throws NullPointerException if the module returns
 * null.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;
import com.bridabex.android.authentication.AuthenticationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BridabexMiscMod_ProvideAuthHandlerFactory implements Factory<AuthenticationHandler> {
  private final BridabexMiscMod module;
  private final Provider<Context> contextProvider;

  public BridabexMiscMod_ProvideAuthHandlerFactory(BridabexMiscMod module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthenticationHandler get() {
    return Preconditions.checkNotNull(module.provideAuthHandler(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The factory caches nothing, so every get calls the module again; a single shared handler needs
   * a caching wrapper such as DoubleCheck around it.
   */
  public static Factory<AuthenticationHandler> create(BridabexMiscMod module, Provider<Context> contextProvider) {
    return new BridabexMiscMod_ProvideAuthHandlerFactory(module, contextProvider);
  }
}
