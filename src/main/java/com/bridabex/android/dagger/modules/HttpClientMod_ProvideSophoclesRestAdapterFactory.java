/*
 * Supplies the Retrofit built by HttpClientMod.provideSophoclesRestAdapter from a
 * JacksonConverterFactory, a ZFCEventManager, an OkHttpClient, a session id, an app run id and a
 * Context. Unlike the Mafia and Patron factories, it takes no AuthProvider. The six providers are
 * stored at construction and resolved on each get() in the module's parameter order. A null result
 * is rejected before it reaches the graph.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.protobuf.ZFCEventManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class HttpClientMod_ProvideSophoclesRestAdapterFactory implements Factory<Retrofit> {
  private final HttpClientMod module;

  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  private final Provider<ZFCEventManager> zfcEventManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Boxed Long and Integer providers carry the session id and the app run id; they are read on
   * each get() rather than captured once.
   */
  private final Provider<Long> sessionIdProvider;

  private final Provider<Integer> appRunIdProvider;

  private final Provider<Context> applicationProvider;

  public HttpClientMod_ProvideSophoclesRestAdapterFactory(
      HttpClientMod module,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<ZFCEventManager> zfcEventManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Long> sessionIdProvider,
      Provider<Integer> appRunIdProvider,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
    this.zfcEventManagerProvider = zfcEventManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.appRunIdProvider = appRunIdProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Retrofit get() {
    // Providers are queried left to right, so if one throws, the later ones are skipped and the
    // module method is not called. Nothing is cached, so every get() goes through the module
    // again.
    return Preconditions.checkNotNull(
        module.provideSophoclesRestAdapter(
            jacksonConverterFactoryProvider.get(),
            zfcEventManagerProvider.get(),
            okHttpClientProvider.get(),
            sessionIdProvider.get(),
            appRunIdProvider.get(),
            applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same arguments in the same order as the constructor, and that order also matches
   * provideSophoclesRestAdapter.
   */
  public static Factory<Retrofit> create(
      HttpClientMod module,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<ZFCEventManager> zfcEventManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Long> sessionIdProvider,
      Provider<Integer> appRunIdProvider,
      Provider<Context> applicationProvider) {
    return new HttpClientMod_ProvideSophoclesRestAdapterFactory(
        module,
        jacksonConverterFactoryProvider,
        zfcEventManagerProvider,
        okHttpClientProvider,
        sessionIdProvider,
        appRunIdProvider,
        applicationProvider);
  }
}
