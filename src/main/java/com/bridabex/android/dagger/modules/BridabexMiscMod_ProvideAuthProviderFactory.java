/*
 * Lets the component obtain the older AuthProvider type through
 * BridabexMiscMod.provideAuthProvider. Each get() fetches an AuthenticationHandler from its
 * provider and passes it to the module method. create builds the factory from the module and that
 * provider. proxyProvideAuthProvider calls the module directly with a handler the caller already
 * holds.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.authentication.AuthenticationHandler;
import com.bridabex.android.bridabex_providers.AuthProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BridabexMiscMod_ProvideAuthProviderFactory
    implements Factory<com.bridabex.android.bridabex_providers.AuthProvider> {
  private final BridabexMiscMod module;

  /**
   * This provider is queried on every get(), so the handler's own binding decides whether the same
   * handler comes back.
   */
  private final Provider<AuthenticationHandler> authenticationHandlerProvider;

  public BridabexMiscMod_ProvideAuthProviderFactory(
      BridabexMiscMod module, Provider<AuthenticationHandler> authenticationHandlerProvider) {
    this.module = module;
    this.authenticationHandlerProvider = authenticationHandlerProvider;
  }

  @Override
  public AuthProvider get() {
    // The module returns the handler it is given. checkNotNull can therefore throw
    // NullPointerException with this message only when the handler provider yields null.
    return Preconditions.checkNotNull(
        module.provideAuthProvider(authenticationHandlerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.bridabex.android.bridabex_providers.AuthProvider> create(
      BridabexMiscMod module, Provider<AuthenticationHandler> authenticationHandlerProvider) {
    return new BridabexMiscMod_ProvideAuthProviderFactory(module, authenticationHandlerProvider);
  }

  /** Proxies {@link BridabexMiscMod#provideAuthProvider(AuthenticationHandler)}. */
  public static com.bridabex.android.bridabex_providers.AuthProvider proxyProvideAuthProvider(
      BridabexMiscMod instance, AuthenticationHandler authenticationHandler) {
    // Unlike get(), this applies no null check.
    return instance.provideAuthProvider(authenticationHandler);
  }
}
