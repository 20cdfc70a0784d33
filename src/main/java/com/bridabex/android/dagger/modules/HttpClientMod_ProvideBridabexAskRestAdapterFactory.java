/*
 * Adapts HttpClientMod.provideBridabexAskRestAdapter to Dagger's Factory interface, so a component
 * can obtain this Retrofit through a Provider. The constructor or create only stores the module
 * and seven dependency providers, and nothing is resolved at that point. Each get() pulls one
 * value from every provider, passes them to the module method and rejects a null result. The class
 * keeps no result, so repeated get() calls run the module method again each time.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.protobuf.ZFCEventManager;
import com.bridabex.android.bridabex_providers.AuthProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * Builds the Retrofit adapter from HttpClientMod.provideBridabexAskRestAdapter. Unlike the townCrier
 * factory it takes no MafiaSessionInfo or FirebaseProvider. Its parameter order also differs, so
 * fields and arguments follow this module method's own order.
 */
public final class HttpClientMod_ProvideBridabexAskRestAdapterFactory implements Factory<Retrofit> {
  private final HttpClientMod module;
  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<Context> applicationProvider;
  private final Provider<ZFCEventManager> zfcEventManagerProvider;
  /**
   * The session id and app run id arrive as boxed Long and Integer providers, and, like every
   * other provider here, they are first read inside get().
   */
  private final Provider<Long> sessionIdProvider;
  private final Provider<Integer> appRunIdProvider;
  private final Provider<AuthProvider> authProvider;

  /**
   * Every provider has a distinct type, so passing arguments in the wrong order fails to compile
   * instead of silently swapping values.
   */
  public HttpClientMod_ProvideBridabexAskRestAdapterFactory(HttpClientMod module, Provider<JacksonConverterFactory> jacksonConverterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> applicationProvider, Provider<ZFCEventManager> zfcEventManagerProvider, Provider<Long> sessionIdProvider, Provider<Integer> appRunIdProvider, Provider<AuthProvider> authProvider) {
    this.module = module;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationProvider = applicationProvider;
    this.zfcEventManagerProvider = zfcEventManagerProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.appRunIdProvider = appRunIdProvider;
    this.authProvider = authProvider;
  }

  @Override
  public Retrofit get() {
    // Java evaluates arguments left to right, so the providers are called in field order, jackson
    // first and auth last. If the module method returns null, checkNotNull throws
    // NullPointerException rather than handing null to dependents.
    return Preconditions.checkNotNull(module.provideBridabexAskRestAdapter(jacksonConverterFactoryProvider.get(), okHttpClientProvider.get(), applicationProvider.get(), zfcEventManagerProvider.get(), sessionIdProvider.get(), appRunIdProvider.get(), authProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor with the same eight arguments in the same order; it
   * returns a new factory on every call.
   */
  public static Factory<Retrofit> create(HttpClientMod module, Provider<JacksonConverterFactory> jacksonConverterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> applicationProvider, Provider<ZFCEventManager> zfcEventManagerProvider, Provider<Long> sessionIdProvider, Provider<Integer> appRunIdProvider, Provider<AuthProvider> authProvider) {
    return new HttpClientMod_ProvideBridabexAskRestAdapterFactory(module, jacksonConverterFactoryProvider, okHttpClientProvider, applicationProvider, zfcEventManagerProvider, sessionIdProvider, appRunIdProvider, authProvider);
  }
}
