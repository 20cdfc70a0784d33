/*
 * Supplies the Retrofit built by HttpClientMod.providePatronRestAdapter, the only adapter factory
 * here that receives a ToStringConverterFactory as well as the JacksonConverterFactory. Eight
 * providers are stored at construction. Each get() resolves them in the order the module method
 * declares: string converter, JSON converter, ZFCEventManager, AuthProvider, OkHttpClient, session
 * id, app run id and Context. A null from the module becomes a NullPointerException.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.protobuf.ZFCEventManager;
import com.bridabex.android.retrofit.ToStringConverterFactory;
import com.bridabex.android.bridabex_providers.AuthProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class HttpClientMod_ProvidePatronRestAdapterFactory implements Factory<Retrofit> {
  private final HttpClientMod module;

  /**
   * Feeds the string converter; HttpClientMod_ProvideToStringConverterFactoryFactory is the
   * factory in this package that yields this type.
   */
  private final Provider<ToStringConverterFactory> toStringConverterFactoryProvider;

  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  private final Provider<ZFCEventManager> zfcEventManagerProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * The session id and the app run id arrive through providers rather than fixed values, so each
   * get() reads whatever the bound providers return at that moment.
   */
  private final Provider<Long> sessionIdProvider;

  private final Provider<Integer> appRunIdProvider;

  private final Provider<Context> applicationProvider;

  public HttpClientMod_ProvidePatronRestAdapterFactory(
      HttpClientMod module,
      Provider<ToStringConverterFactory> toStringConverterFactoryProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<ZFCEventManager> zfcEventManagerProvider,
      Provider<AuthProvider> authProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Long> sessionIdProvider,
      Provider<Integer> appRunIdProvider,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.toStringConverterFactoryProvider = toStringConverterFactoryProvider;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
    this.zfcEventManagerProvider = zfcEventManagerProvider;
    this.authProvider = authProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.appRunIdProvider = appRunIdProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Retrofit get() {
    // Left-to-right evaluation means the providers are queried in the listed order, and an
    // exception from any of them stops the build before the module method runs. No result is
    // cached, so repeated get() calls build again through the module.
    return Preconditions.checkNotNull(
        module.providePatronRestAdapter(
            toStringConverterFactoryProvider.get(),
            jacksonConverterFactoryProvider.get(),
            zfcEventManagerProvider.get(),
            authProvider.get(),
            okHttpClientProvider.get(),
            sessionIdProvider.get(),
            appRunIdProvider.get(),
            applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor's parameter order exactly, which in turn matches
   * providePatronRestAdapter; keep all three aligned when the module signature changes.
   */
  public static Factory<Retrofit> create(
      HttpClientMod module,
      Provider<ToStringConverterFactory> toStringConverterFactoryProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<ZFCEventManager> zfcEventManagerProvider,
      Provider<AuthProvider> authProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Long> sessionIdProvider,
      Provider<Integer> appRunIdProvider,
      Provider<Context> applicationProvider) {
    return new HttpClientMod_ProvidePatronRestAdapterFactory(
        module,
        toStringConverterFactoryProvider,
        jacksonConverterFactoryProvider,
        zfcEventManagerProvider,
        authProvider,
        okHttpClientProvider,
        sessionIdProvider,
        appRunIdProvider,
        applicationProvider);
  }
}
