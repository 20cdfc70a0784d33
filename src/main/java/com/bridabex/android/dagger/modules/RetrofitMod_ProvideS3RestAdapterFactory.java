/*
 * Supplies the "s3" RestAdapter through RetrofitMod.provideS3RestAdapter. On each get() call it
 * reads the OkHttpClient, the no-cache interceptor and the Context from their providers and
 * forwards them to the module. A null result throws NullPointerException. create() builds a
 * factory from the same four arguments.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

public final class RetrofitMod_ProvideS3RestAdapterFactory
    implements Factory<RestAdapter> {
  private final RetrofitMod module;
  private final Provider<OkHttpClient> httpClientProvider;
  /**
   * Expected to yield the noCacheInterceptor binding, so requests through this adapter carry
   * Cache-Control: no-cache, no-store.
   */
  private final Provider<RequestInterceptor> noCacheInterceptorProvider;
  private final Provider<Context> applicationProvider;

  public RetrofitMod_ProvideS3RestAdapterFactory(
      RetrofitMod module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<RequestInterceptor> noCacheInterceptorProvider,
      Provider<Context> applicationProvider) {
    // The asserts only run when assertions are enabled; otherwise null inputs fail later, inside
    // get().
    assert module != null;
    this.module = module;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert noCacheInterceptorProvider != null;
    this.noCacheInterceptorProvider = noCacheInterceptorProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RestAdapter get() {
    // Providers are read in argument order, client first, so any work they do at lookup happens in
    // that sequence.
    RestAdapter provided =
        module.provideS3RestAdapter(
            httpClientProvider.get(),
            noCacheInterceptorProvider.get(),
            applicationProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RestAdapter> create(
      RetrofitMod module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<RequestInterceptor> noCacheInterceptorProvider,
      Provider<Context> applicationProvider) {
    return new RetrofitMod_ProvideS3RestAdapterFactory(
        module, httpClientProvider, noCacheInterceptorProvider, applicationProvider);
  }
}
