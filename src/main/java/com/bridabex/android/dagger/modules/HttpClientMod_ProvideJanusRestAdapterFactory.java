/*
 * Supplies the Retrofit instance built by HttpClientMod.provideJanusRestAdapter to the dependency
 * graph. The constructor, or the static create method, stores the module and four providers. Each
 * get() call resolves an AuthProvider, a JacksonConverterFactory, an OkHttpClient and a Context in
 * that order and hands them to the module method. A null result is rejected with a
 * NullPointerException, so the graph never receives a null Retrofit.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.bridabex_providers.AuthProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class HttpClientMod_ProvideJanusRestAdapterFactory implements Factory<Retrofit> {
  /**
   * Module instance whose provideJanusRestAdapter method does the actual building; this class adds
   * no configuration of its own.
   */
  private final HttpClientMod module;

  private final Provider<AuthProvider> authProvider;

  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> applicationProvider;

  public HttpClientMod_ProvideJanusRestAdapterFactory(
      HttpClientMod module,
      Provider<AuthProvider> authProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Retrofit get() {
    // Nothing is cached here: every get() resolves all four providers again and calls the module
    // method anew, so whether callers share one Retrofit depends on what that method returns.
    return Preconditions.checkNotNull(
        module.provideJanusRestAdapter(
            authProvider.get(),
            jacksonConverterFactoryProvider.get(),
            okHttpClientProvider.get(),
            applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      HttpClientMod module,
      Provider<AuthProvider> authProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> applicationProvider) {
    return new HttpClientMod_ProvideJanusRestAdapterFactory(
        module,
        authProvider,
        jacksonConverterFactoryProvider,
        okHttpClientProvider,
        applicationProvider);
  }
}
