/*
 * Supplies AkitaApiKeyInterceptor by resolving a Context through applicationProvider and passing
 * it to HttpClientMod.provideAkitaApiKeyInterceptor. Each get call runs the module method again.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.interceptor.AkitaApiKeyInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpClientMod_ProvideAkitaApiKeyInterceptorFactory implements Factory<AkitaApiKeyInterceptor> {
  private final HttpClientMod module;

  private final Provider<Context> applicationProvider;

  public HttpClientMod_ProvideAkitaApiKeyInterceptorFactory(HttpClientMod module,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AkitaApiKeyInterceptor get() {
    // If the module method returns null, this throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAkitaApiKeyInterceptor(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AkitaApiKeyInterceptor> create(HttpClientMod module,
      Provider<Context> applicationProvider) {
    return new HttpClientMod_ProvideAkitaApiKeyInterceptorFactory(module, applicationProvider);
  }
}
