/*
 * Supplies a Retrofit instance from HttpClientMod.provideOutfitsRestAdapter, using two converter
 * factories, the cookie interceptor, an OkHttpClient and a Context. Unlike the CTL, Cassiopeia and
 * Janus factories, it passes no RxJava2ErrorHandlingCallAdapterFactory and neither Mafia
 * interceptor. Each get() resolves the five providers again and calls the module anew, holding
 * nothing between calls.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.interceptor.BridabexCookieInterceptor;
import com.bridabex.android.retrofit.ToStringConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class HttpClientMod_ProvideOutfitsRestAdapterFactory implements Factory<Retrofit> {
  private final HttpClientMod module;

  /**
   * Passed to the module before the Jackson converter factory. This class only fixes the argument
   * position; any precedence between the converters is decided inside provideOutfitsRestAdapter.
   */
  private final Provider<ToStringConverterFactory> toStringConverterFactoryProvider;

  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  private final Provider<BridabexCookieInterceptor> bridabexCookieInterceptorProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> applicationProvider;

  public HttpClientMod_ProvideOutfitsRestAdapterFactory(
      HttpClientMod module,
      Provider<ToStringConverterFactory> toStringConverterFactoryProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<BridabexCookieInterceptor> bridabexCookieInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.toStringConverterFactoryProvider = toStringConverterFactoryProvider;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
    this.bridabexCookieInterceptorProvider = bridabexCookieInterceptorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, with one provider get() each per call. A null from
    // the module throws a NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideOutfitsRestAdapter(
            toStringConverterFactoryProvider.get(),
            jacksonConverterFactoryProvider.get(),
            bridabexCookieInterceptorProvider.get(),
            okHttpClientProvider.get(),
            applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Forwards its arguments to the constructor in the same order, adding no checks or caching.
   */
  public static Factory<Retrofit> create(
      HttpClientMod module,
      Provider<ToStringConverterFactory> toStringConverterFactoryProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<BridabexCookieInterceptor> bridabexCookieInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> applicationProvider) {
    return new HttpClientMod_ProvideOutfitsRestAdapterFactory(
        module,
        toStringConverterFactoryProvider,
        jacksonConverterFactoryProvider,
        bridabexCookieInterceptorProvider,
        okHttpClientProvider,
        applicationProvider);
  }
}
