/*
 * Builds the OkHttpClient by passing the Context from applicationProvider to
 * RetrofitMod.provideHttpClient on each get(). The factory stores no client, and a null result is
 * rejected with a NullPointerException.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Factory for the shared OkHttp 2 client of the Retrofit 1 adapters. */
public final class RetrofitMod_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitMod module;
  private final Provider<Context> applicationProvider;

  public RetrofitMod_ProvideHttpClientFactory(RetrofitMod module, Provider<Context> applicationProvider) {
    // Asserts run only when assertions are enabled, so without them a null module or provider
    // surfaces only when get() dereferences it.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient provided = module.provideHttpClient(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(RetrofitMod module, Provider<Context> applicationProvider) {
    return new RetrofitMod_ProvideHttpClientFactory(module, applicationProvider);
  }
}
