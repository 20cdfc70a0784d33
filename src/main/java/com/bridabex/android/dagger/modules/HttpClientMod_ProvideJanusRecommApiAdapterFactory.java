/*
 * Supplies a Retrofit instance from HttpClientMod.provideJanusRecommApiAdapter. That method
 * receives a Jackson converter factory, an OkHttpClient, a Context, the error-handling call
 * adapter factory and all three interceptors: cookie, session info and auth. Providers are
 * captured at construction and resolved only inside get(). Each get() resolves all seven again and
 * calls the module method anew, so this class keeps no result between calls.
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

public final class HttpClientMod_ProvideJanusRecommApiAdapterFactory implements Factory<Retrofit> {
  private final HttpClientMod module;

  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> applicationProvider;

  private final Provider<RxJava2ErrorHandlingCallAdapterFactory>
      rxJava2ErrorHandlingCallAdapterFactoryProvider;

  private final Provider<BridabexCookieInterceptor> bridabexCookieInterceptorProvider;

  private final Provider<MafiaSessionInfoInterceptor> mafiaSessionInfoInterceptorProvider;

  /**
   * Listed last in the constructor, in create and in the module call, matching the tail of
   * provideJanusRecommApiAdapter's parameter list.
   */
  private final Provider<MafiaAuthInterceptor> mafiaAuthInterceptorProvider;

  /**
   * No argument is checked here; a null provider fails only when get() calls it.
   */
  public HttpClientMod_ProvideJanusRecommApiAdapterFactory(
      HttpClientMod module,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> applicationProvider,
      Provider<RxJava2ErrorHandlingCallAdapterFactory> rxJava2ErrorHandlingCallAdapterFactoryProvider,
      Provider<BridabexCookieInterceptor> bridabexCookieInterceptorProvider,
      Provider<MafiaSessionInfoInterceptor> mafiaSessionInfoInterceptorProvider,
      Provider<MafiaAuthInterceptor> mafiaAuthInterceptorProvider) {
    this.module = module;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationProvider = applicationProvider;
    this.rxJava2ErrorHandlingCallAdapterFactoryProvider =
        rxJava2ErrorHandlingCallAdapterFactoryProvider;
    this.bridabexCookieInterceptorProvider = bridabexCookieInterceptorProvider;
    this.mafiaSessionInfoInterceptorProvider = mafiaSessionInfoInterceptorProvider;
    this.mafiaAuthInterceptorProvider = mafiaAuthInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Each provider's get() runs once per call, left to right. An exception thrown by any provider
    // propagates out of this get() before the module is called. A null return from the module
    // becomes a NullPointerException with the message given.
    return Preconditions.checkNotNull(
        module.provideJanusRecommApiAdapter(
            jacksonConverterFactoryProvider.get(),
            okHttpClientProvider.get(),
            applicationProvider.get(),
            rxJava2ErrorHandlingCallAdapterFactoryProvider.get(),
            bridabexCookieInterceptorProvider.get(),
            mafiaSessionInfoInterceptorProvider.get(),
            mafiaAuthInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor with an identical parameter order.
   */
  public static Factory<Retrofit> create(
      HttpClientMod module,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> applicationProvider,
      Provider<RxJava2ErrorHandlingCallAdapterFactory> rxJava2ErrorHandlingCallAdapterFactoryProvider,
      Provider<BridabexCookieInterceptor> bridabexCookieInterceptorProvider,
      Provider<MafiaSessionInfoInterceptor> mafiaSessionInfoInterceptorProvider,
      Provider<MafiaAuthInterceptor> mafiaAuthInterceptorProvider) {
    return new HttpClientMod_ProvideJanusRecommApiAdapterFactory(
        module,
        jacksonConverterFactoryProvider,
        okHttpClientProvider,
        applicationProvider,
        rxJava2ErrorHandlingCallAdapterFactoryProvider,
        bridabexCookieInterceptorProvider,
        mafiaSessionInfoInterceptorProvider,
        mafiaAuthInterceptorProvider);
  }
}
