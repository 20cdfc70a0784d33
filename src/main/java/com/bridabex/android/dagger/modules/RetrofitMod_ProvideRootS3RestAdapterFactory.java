/*
 * Supplies the "rootS3" RestAdapter, whose endpoint is the bare s3_root_endpoint, through
 * RetrofitMod.provideRootS3RestAdapter. Each get() call draws the client, interceptor and Context
 * from the three providers and passes them to the module. A null return is rejected with a
 * NullPointerException. create() is a plain static wrapper around the constructor.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.squareup.okhttp.OkHttpClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;

public final class RetrofitMod_ProvideRootS3RestAdapterFactory
    implements Factory<RestAdapter> {
  private final RetrofitMod module;
  private final Provider<OkHttpClient> httpClientProvider;
  /**
   * Named after the module parameter, but it is expected to yield the defaultInterceptor binding,
   * which does not forbid caching.
   */
  private final Provider<RequestInterceptor> cacheInterceptorProvider;
  private final Provider<Context> applicationProvider;

  public RetrofitMod_ProvideRootS3RestAdapterFactory(
      RetrofitMod module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<RequestInterceptor> cacheInterceptorProvider,
      Provider<Context> applicationProvider) {
    // Assertions must be enabled for these null checks to take effect.
    assert module != null;
    this.module = module;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert cacheInterceptorProvider != null;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RestAdapter get() {
    RestAdapter provided =
        module.provideRootS3RestAdapter(
            httpClientProvider.get(), cacheInterceptorProvider.get(), applicationProvider.get());
    // Refuses a null adapter so that a module bug fails here instead of at the injection site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RestAdapter> create(
      RetrofitMod module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<RequestInterceptor> cacheInterceptorProvider,
      Provider<Context> applicationProvider) {
    return new RetrofitMod_ProvideRootS3RestAdapterFactory(
        module, httpClientProvider, cacheInterceptorProvider, applicationProvider);
  }
}
