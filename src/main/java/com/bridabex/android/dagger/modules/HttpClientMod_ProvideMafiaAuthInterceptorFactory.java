/*
 * Supplies a MafiaAuthInterceptor by resolving an AuthProvider and passing it to
 * HttpClientMod.provideMafiaAuthInterceptor, rejecting a null result with a NullPointerException;
 * each get() goes through the module again.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.interceptor.MafiaAuthInterceptor;
import com.bridabex.android.bridabex_providers.AuthProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpClientMod_ProvideMafiaAuthInterceptorFactory
    implements Factory<MafiaAuthInterceptor> {
  private final HttpClientMod module;

  private final Provider<AuthProvider> authProvider;

  public HttpClientMod_ProvideMafiaAuthInterceptorFactory(
      HttpClientMod module, Provider<AuthProvider> authProvider) {
    this.module = module;
    this.authProvider = authProvider;
  }

  @Override
  public MafiaAuthInterceptor get() {
    // authProvider is resolved on every call, so each module call gets whatever AuthProvider the
    // provider yields at that moment.
    return Preconditions.checkNotNull(
        module.provideMafiaAuthInterceptor(authProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MafiaAuthInterceptor> create(
      HttpClientMod module, Provider<AuthProvider> authProvider) {
    return new HttpClientMod_ProvideMafiaAuthInterceptorFactory(module, authProvider);
  }
}
