/*
 * Supplies a Retrofit instance from HttpClientMod.provideReactionsRestAdapter. That method
 * receives two converter factories, the cookie, session-info and auth interceptors, an
 * OkHttpClient and a Context. It combines the ToStringConverterFactory input of the Outfits
 * factory with the Mafia interceptors of the CTL factory, and like Outfits it takes no
 * RxJava2ErrorHandlingCallAdapterFactory. Providers are held from construction, and every get()
 * resolves all seven and calls the module method again.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.interceptor.MafiaAuthInterceptor;
import com.bridabex.android.interceptor.MafiaSessionInfoInterceptor;
import com.bridabex.android.interceptor.BridabexCookieInterceptor;
import com.bridabex.android.retrofit.ToStringConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class HttpClientMod_ProvideReactionsRestAdapterFactory implements Factory<Retrofit> {
  private final HttpClientMod module;

  private final Provider<ToStringConverterFactory> toStringConverterFactoryProvider;

  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  private final Provider<BridabexCookieInterceptor> bridabexCookieInterceptorProvider;

  /**
   * In every parameter list here, the session-info and auth interceptor providers sit between the
   * cookie interceptor and the OkHttpClient, mirroring provideReactionsRestAdapter's signature.
   */
  private final Provider<MafiaSessionInfoInterceptor> mafiaSessionInfoInterceptorProvider;

  private final Provider<MafiaAuthInterceptor> mafiaAuthInterceptorProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> applicationProvider;

  /**
   * Assigns each provider without checking it for null, so a null one fails only once get() calls
   * it.
   */
  public HttpClientMod_ProvideReactionsRestAdapterFactory(
      HttpClientMod module,
      Provider<ToStringConverterFactory> toStringConverterFactoryProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<BridabexCookieInterceptor> bridabexCookieInterceptorProvider,
      Provider<MafiaSessionInfoInterceptor> mafiaSessionInfoInterceptorProvider,
      Provider<MafiaAuthInterceptor> mafiaAuthInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.toStringConverterFactoryProvider = toStringConverterFactoryProvider;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
    this.bridabexCookieInterceptorProvider = bridabexCookieInterceptorProvider;
    this.mafiaSessionInfoInterceptorProvider = mafiaSessionInfoInterceptorProvider;
    this.mafiaAuthInterceptorProvider = mafiaAuthInterceptorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Retrofit get() {
    // Seven provider lookups run left to right per call. If any provider throws, the exception
    // leaves get() and the module method is not reached. A null module result becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideReactionsRestAdapter(
            toStringConverterFactoryProvider.get(),
            jacksonConverterFactoryProvider.get(),
            bridabexCookieInterceptorProvider.get(),
            mafiaSessionInfoInterceptorProvider.get(),
            mafiaAuthInterceptorProvider.get(),
            okHttpClientProvider.get(),
            applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor with the same parameter order.
   */
  public static Factory<Retrofit> create(
      HttpClientMod module,
      Provider<ToStringConverterFactory> toStringConverterFactoryProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<BridabexCookieInterceptor> bridabexCookieInterceptorProvider,
      Provider<MafiaSessionInfoInterceptor> mafiaSessionInfoInterceptorProvider,
      Provider<MafiaAuthInterceptor> mafiaAuthInterceptorProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> applicationProvider) {
    return new HttpClientMod_ProvideReactionsRestAdapterFactory(
        module,
        toStringConverterFactoryProvider,
        jacksonConverterFactoryProvider,
        bridabexCookieInterceptorProvider,
        mafiaSessionInfoInterceptorProvider,
        mafiaAuthInterceptorProvider,
        okHttpClientProvider,
        applicationProvider);
  }
}
