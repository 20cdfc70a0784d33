/*
 * Supplies a Retrofit instance by resolving seven dependencies from their providers and handing
 * them to HttpClientMod.provideCTLRestAdapter. The constructor, or the static create method, only
 * stores the module and the providers, and nothing is resolved until get() runs. Each get() asks
 * every provider again and calls the module method anew. This class keeps no result between calls,
 * so any sharing of one Retrofit has to come from the module or from scoping around this factory.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.interceptor.MafiaAuthInterceptor;
import com.bridabex.android.interceptor.MafiaSessionInfoInterceptor;
import com.bridabex.android.interceptor.BridabexCookieInterceptor;
import com.bridabex.android.retrofit.RxJava2ErrorHandlingCallAdapterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class HttpClientMod_ProvideCTLRestAdapterFactory implements Factory<Retrofit> {
  /**
   * Module instance whose provideCTLRestAdapter does the actual building; it is set once here and
   * never replaced.
   */
  private final HttpClientMod module;

  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<RxJava2ErrorHandlingCallAdapterFactory>
      rxJava2ErrorHandlingCallAdapterFactoryProvider;

  private final Provider<MafiaAuthInterceptor> mafiaAuthInterceptorProvider;

  private final Provider<MafiaSessionInfoInterceptor> mafiaSessionInfoInterceptorProvider;

  private final Provider<BridabexCookieInterceptor> bridabexCookieInterceptorProvider;

  private final Provider<Context> applicationProvider;

  /**
   * Stores each argument as given, without null checks, so a null provider only fails with a
   * NullPointerException when get() first calls it.
   */
  public HttpClientMod_ProvideCTLRestAdapterFactory(
      HttpClientMod module,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava2ErrorHandlingCallAdapterFactory> rxJava2ErrorHandlingCallAdapterFactoryProvider,
      Provider<MafiaAuthInterceptor> mafiaAuthInterceptorProvider,
      Provider<MafiaSessionInfoInterceptor> mafiaSessionInfoInterceptorProvider,
      Provider<BridabexCookieInterceptor> bridabexCookieInterceptorProvider,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.rxJava2ErrorHandlingCallAdapterFactoryProvider =
        rxJava2ErrorHandlingCallAdapterFactoryProvider;
    this.mafiaAuthInterceptorProvider = mafiaAuthInterceptorProvider;
    this.mafiaSessionInfoInterceptorProvider = mafiaSessionInfoInterceptorProvider;
    this.bridabexCookieInterceptorProvider = bridabexCookieInterceptorProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the providers are asked once each per call in
    // exactly this order, which follows the parameter list of provideCTLRestAdapter. Each Provider
    // has a distinct type argument, so swapping two of them would not compile. checkNotNull
    // returns a non-null result unchanged and otherwise throws NullPointerException with the
    // message below, so a null from the module fails here instead of reaching the injection site.
    return Preconditions.checkNotNull(
        module.provideCTLRestAdapter(
            jacksonConverterFactoryProvider.get(),
            okHttpClientProvider.get(),
            rxJava2ErrorHandlingCallAdapterFactoryProvider.get(),
            mafiaAuthInterceptorProvider.get(),
            mafiaSessionInfoInterceptorProvider.get(),
            bridabexCookieInterceptorProvider.get(),
            applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; it forwards its arguments positionally in
   * the same order and adds no checks or caching.
   */
  public static Factory<Retrofit> create(
      HttpClientMod module,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<RxJava2ErrorHandlingCallAdapterFactory> rxJava2ErrorHandlingCallAdapterFactoryProvider,
      Provider<MafiaAuthInterceptor> mafiaAuthInterceptorProvider,
      Provider<MafiaSessionInfoInterceptor> mafiaSessionInfoInterceptorProvider,
      Provider<BridabexCookieInterceptor> bridabexCookieInterceptorProvider,
      Provider<Context> applicationProvider) {
    return new HttpClientMod_ProvideCTLRestAdapterFactory(
        module,
        jacksonConverterFactoryProvider,
        okHttpClientProvider,
        rxJava2ErrorHandlingCallAdapterFactoryProvider,
        mafiaAuthInterceptorProvider,
        mafiaSessionInfoInterceptorProvider,
        bridabexCookieInterceptorProvider,
        applicationProvider);
  }
}
