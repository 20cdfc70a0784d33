/*
 * Supplies the "threeSixty" RestAdapter by delegating to RetrofitMod.provide360RestAdapter. Each
 * get() call reads the OkHttpClient, RequestInterceptor and Context from their providers in that
 * order and hands them to the module. A null result is turned into an exception. create() is a
 * static shortcut for the constructor.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

public final class RetrofitMod_Provide360RestAdapterFactory
    implements Factory<RestAdapter> {
  private final RetrofitMod module;
  private final Provider<OkHttpClient> httpClientProvider;
  /**
   * Which interceptor this provider yields is decided where the factory is wired; the module
   * method expects the defaultInterceptor binding.
   */
  private final Provider<RequestInterceptor> requestInterceptorProvider;
  private final Provider<Context> applicationProvider;

  public RetrofitMod_Provide360RestAdapterFactory(
      RetrofitMod module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<Context> applicationProvider) {
    // The asserts fire only with assertions enabled; otherwise a null provider shows up as a
    // NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert requestInterceptorProvider != null;
    this.requestInterceptorProvider = requestInterceptorProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RestAdapter get() {
    RestAdapter provided =
        module.provide360RestAdapter(
            httpClientProvider.get(), requestInterceptorProvider.get(), applicationProvider.get());
    // A null from the module becomes a NullPointerException here rather than being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RestAdapter> create(
      RetrofitMod module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<Context> applicationProvider) {
    return new RetrofitMod_Provide360RestAdapterFactory(
        module, httpClientProvider, requestInterceptorProvider, applicationProvider);
  }
}
