/*
 * Dagger factory that derives an AuthProvider from an AuthenticationHandler. Each get first
 * resolves the handler provider, then hands that handler to the module's provideNewAuthProvider.
 * Any failure while producing the handler surfaces before the module method runs. A null
 * AuthProvider is rejected with NullPointerException. Nothing is cached here, so each get can
 * produce a new AuthProvider unless a caller wraps the factory.
 */
package com.bridabex.android.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the newer com.bridabex.android.providers.AuthProvider from the instance that com.bridabex.android.authentication.AuthenticationHandler yields.
 */
public final class BridabexMiscMod_ProvideNewAuthProviderFactory implements Factory<com.bridabex.android.providers.AuthProvider> {
  private final BridabexMiscMod module;

  /**
   * Upstream provider resolved on every get; whatever it returns becomes the only argument to
   * provideNewAuthProvider.
   */
  private final Provider<com.bridabex.android.authentication.AuthenticationHandler> authenticationHandlerProvider;

  public BridabexMiscMod_ProvideNewAuthProviderFactory(BridabexMiscMod module, Provider<com.bridabex.android.authentication.AuthenticationHandler> authenticationHandlerProvider) {
    this.module = module;
    this.authenticationHandlerProvider = authenticationHandlerProvider;
  }

  @Override
  public com.bridabex.android.providers.AuthProvider get() {
    // checkNotNull enforces the non-null contract of the provides method; the message is Dagger's
    // standard wording for that case.
    return Preconditions.checkNotNull(
        module.provideNewAuthProvider(authenticationHandlerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.bridabex.android.providers.AuthProvider> create(BridabexMiscMod module, Provider<com.bridabex.android.authentication.AuthenticationHandler> authenticationHandlerProvider) {
    return new BridabexMiscMod_ProvideNewAuthProviderFactory(module, authenticationHandlerProvider);
  }
}
