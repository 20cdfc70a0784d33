/*
 * Supplies RetrofitMod's no-cache RequestInterceptor: get() pulls the Context from
 * applicationProvider, passes it to provideNoCacheRequestInterceptor, and returns the result,
 * throwing a NullPointerException if it is null.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import retrofit.RequestInterceptor;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Factory for the "noCacheInterceptor" binding. */
public final class RetrofitMod_ProvideNoCacheRequestInterceptorFactory implements Factory<RequestInterceptor> {
  private final RetrofitMod module;
  private final Provider<Context> applicationProvider;

  public RetrofitMod_ProvideNoCacheRequestInterceptorFactory(RetrofitMod module, Provider<Context> applicationProvider) {
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RequestInterceptor get() {
    // The Context is fetched anew and the module is asked again on every get(), so nothing here
    // keeps a single interceptor across calls.
    RequestInterceptor provided = module.provideNoCacheRequestInterceptor(applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RequestInterceptor> create(RetrofitMod module, Provider<Context> applicationProvider) {
    return new RetrofitMod_ProvideNoCacheRequestInterceptorFactory(module, applicationProvider);
  }
}
