/*
 * Supplies the Retrofit built by HttpClientMod.provideMafiaRestAdapter from authentication, JSON
 * conversion, a MafiaSessionInfo, the HTTP client, a ZFCEventManager, a session id, an app run id
 * and a Context. The eight providers are stored at construction, either directly or through
 * create. Each get() resolves them left to right and passes the values to the module method. A
 * null return becomes a NullPointerException before it reaches the graph.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.mafiamodel.MafiaSessionInfo;
import com.bridabex.android.protobuf.ZFCEventManager;
import com.bridabex.android.bridabex_providers.AuthProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class HttpClientMod_ProvideMafiaRestAdapterFactory implements Factory<Retrofit> {
  private final HttpClientMod module;

  private final Provider<AuthProvider> authProvider;

  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  /**
   * Source of the MafiaSessionInfo argument; HttpClientMod_ProvideSessionInfoFactory is the
   * factory in this package that yields that type.
   */
  private final Provider<MafiaSessionInfo> mafiaSessionInfoProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ZFCEventManager> zfcEventManagerProvider;

  /**
   * The session id and the app run id are held as Provider<Long> and Provider<Integer> fields
   * rather than plain values, so they are fetched on each get() instead of being fixed at
   * construction.
   */
  private final Provider<Long> sessionIdProvider;

  private final Provider<Integer> appRunIdProvider;

  private final Provider<Context> applicationProvider;

  public HttpClientMod_ProvideMafiaRestAdapterFactory(
      HttpClientMod module,
      Provider<AuthProvider> authProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<MafiaSessionInfo> mafiaSessionInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ZFCEventManager> zfcEventManagerProvider,
      Provider<Long> sessionIdProvider,
      Provider<Integer> appRunIdProvider,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
    this.mafiaSessionInfoProvider = mafiaSessionInfoProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.zfcEventManagerProvider = zfcEventManagerProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.appRunIdProvider = appRunIdProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates the arguments left to right, so if an earlier provider throws, the later ones
    // are never asked and the module method is not called.
    return Preconditions.checkNotNull(
        module.provideMafiaRestAdapter(
            authProvider.get(),
            jacksonConverterFactoryProvider.get(),
            mafiaSessionInfoProvider.get(),
            okHttpClientProvider.get(),
            zfcEventManagerProvider.get(),
            sessionIdProvider.get(),
            appRunIdProvider.get(),
            applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry equivalent to the constructor. Its parameter order mirrors both the constructor
   * and the argument order of provideMafiaRestAdapter, so a change to that module signature must
   * be reflected in all three.
   */
  public static Factory<Retrofit> create(
      HttpClientMod module,
      Provider<AuthProvider> authProvider,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<MafiaSessionInfo> mafiaSessionInfoProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ZFCEventManager> zfcEventManagerProvider,
      Provider<Long> sessionIdProvider,
      Provider<Integer> appRunIdProvider,
      Provider<Context> applicationProvider) {
    return new HttpClientMod_ProvideMafiaRestAdapterFactory(
        module,
        authProvider,
        jacksonConverterFactoryProvider,
        mafiaSessionInfoProvider,
        okHttpClientProvider,
        zfcEventManagerProvider,
        sessionIdProvider,
        appRunIdProvider,
        applicationProvider);
  }
}
