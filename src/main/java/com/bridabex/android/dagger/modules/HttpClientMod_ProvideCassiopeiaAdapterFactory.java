/*
 * Supplies a Retrofit instance built by HttpClientMod.provideCassiopeiaAdapter from six
 * provider-supplied dependencies. Unlike the CTL and Janus factories in this package, it takes no
 * MafiaAuthInterceptor, only the cookie and session-info interceptors. The module and providers
 * are stored at construction. Each get() resolves every provider and calls the module method
 * again, keeping nothing between calls.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.interceptor.MafiaSessionInfoInterceptor;
import com.bridabex.android.interceptor.BridabexCookieInterceptor;
import com.bridabex.android.retrofit.RxJava2ErrorHandlingCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class HttpClientMod_ProvideCassiopeiaAdapterFactory implements Factory<Retrofit> {
  private final HttpClientMod module;

  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> applicationProvider;

  private final Provider<RxJava2ErrorHandlingCallAdapterFactory>
      rxJava2ErrorHandlingCallAdapterFactoryProvider;

  private final Provider<BridabexCookieInterceptor> bridabexCookieInterceptorProvider;

  private final Provider<MafiaSessionInfoInterceptor> mafiaSessionInfoInterceptorProvider;

  /**
   * The parameter order here puts the Context before the call adapter factory and the cookie
   * interceptor before session info, unlike the CTL factory; create forwards its arguments in this
   * same order.
   */
  public HttpClientMod_ProvideCassiopeiaAdapterFactory(
      HttpClientMod module,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> applicationProvider,
      Provider<RxJava2ErrorHandlingCallAdapterFactory> rxJava2ErrorHandlingCallAdapterFactoryProvider,
      Provider<BridabexCookieInterceptor> bridabexCookieInterceptorProvider,
      Provider<MafiaSessionInfoInterceptor> mafiaSessionInfoInterceptorProvider) {
    this.module = module;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationProvider = applicationProvider;
    this.rxJava2ErrorHandlingCallAdapterFactoryProvider =
        rxJava2ErrorHandlingCallAdapterFactoryProvider;
    this.bridabexCookieInterceptorProvider = bridabexCookieInterceptorProvider;
    this.mafiaSessionInfoInterceptorProvider = mafiaSessionInfoInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are resolved left to right, once each per get(), in the order of
    // provideCassiopeiaAdapter's parameters. If the module returns null, a NullPointerException
    // with the message below is thrown instead of returning it.
    return Preconditions.checkNotNull(
        module.provideCassiopeiaAdapter(
            jacksonConverterFactoryProvider.get(),
            okHttpClientProvider.get(),
            applicationProvider.get(),
            rxJava2ErrorHandlingCallAdapterFactoryProvider.get(),
            bridabexCookieInterceptorProvider.get(),
            mafiaSessionInfoInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to calling the constructor directly; it adds no checks or caching.
   */
  public static Factory<Retrofit> create(
      HttpClientMod module,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> applicationProvider,
      Provider<RxJava2ErrorHandlingCallAdapterFactory> rxJava2ErrorHandlingCallAdapterFactoryProvider,
      Provider<BridabexCookieInterceptor> bridabexCookieInterceptorProvider,
      Provider<MafiaSessionInfoInterceptor> mafiaSessionInfoInterceptorProvider) {
    return new HttpClientMod_ProvideCassiopeiaAdapterFactory(
        module,
        jacksonConverterFactoryProvider,
        okHttpClientProvider,
        applicationProvider,
        rxJava2ErrorHandlingCallAdapterFactoryProvider,
        bridabexCookieInterceptorProvider,
        mafiaSessionInfoInterceptorProvider);
  }
}
