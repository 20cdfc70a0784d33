/*
 * Supplies the "default" RestAdapter by passing the OkHttpClient, RequestInterceptor and Context
 * from its providers to RetrofitMod.provideDefaultRestAdapter. The providers are read anew on
 * every get() call. A null adapter is rejected with a NullPointerException. create() only forwards
 * its arguments to the constructor.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

public final class RetrofitMod_ProvideDefaultRestAdapterFactory
    implements Factory<RestAdapter> {
  private final RetrofitMod module;
  private final Provider<OkHttpClient> httpClientProvider;
  /**
   * Must yield the defaultInterceptor binding, which adds the User-Agent header only.
   */
  private final Provider<RequestInterceptor> requestInterceptorProvider;
  private final Provider<Context> applicationProvider;

  public RetrofitMod_ProvideDefaultRestAdapterFactory(
      RetrofitMod module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<RequestInterceptor> requestInterceptorProvider,
      Provider<Context> applicationProvider) {
    // These checks run only with assertions enabled, so without them a null argument is kept
    // silently.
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
    // Arguments are evaluated left to right, so the client is obtained before the interceptor and
    // the Context.
    RestAdapter provided =
        module.provideDefaultRestAdapter(
            httpClientProvider.get(), requestInterceptorProvider.get(), applicationProvider.get());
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
    return new RetrofitMod_ProvideDefaultRestAdapterFactory(
        module, httpClientProvider, requestInterceptorProvider, applicationProvider);
  }
}
