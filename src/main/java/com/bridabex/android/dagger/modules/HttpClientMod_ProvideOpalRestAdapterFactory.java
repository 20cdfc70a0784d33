/*
 * Supplies the Retrofit built by HttpClientMod.provideOpalRestAdapter, which takes only a
 * JacksonConverterFactory, an OkHttpClient and a Context, with no auth provider. The constructor,
 * or create, stores the module and three providers. get() resolves them in order, calls the module
 * and rejects a null result.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class HttpClientMod_ProvideOpalRestAdapterFactory implements Factory<Retrofit> {
  private final HttpClientMod module;

  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> applicationProvider;

  public HttpClientMod_ProvideOpalRestAdapterFactory(
      HttpClientMod module,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Retrofit get() {
    // This factory caches nothing: each get() resolves the three providers again and invokes the
    // module method again, and a null from that method becomes a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideOpalRestAdapter(
            jacksonConverterFactoryProvider.get(),
            okHttpClientProvider.get(),
            applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      HttpClientMod module,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> applicationProvider) {
    return new HttpClientMod_ProvideOpalRestAdapterFactory(
        module, jacksonConverterFactoryProvider, okHttpClientProvider, applicationProvider);
  }
}
