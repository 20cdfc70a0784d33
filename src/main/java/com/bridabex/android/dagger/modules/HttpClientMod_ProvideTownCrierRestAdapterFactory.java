/*
 * Supplies a Retrofit by calling HttpClientMod.provideTownCrierRestAdapter with values drawn from
 * nine providers. Construction only records the module and the providers, and get() resolves all
 * of them in the order the module method lists its parameters. The result then passes through a
 * null check before it is returned. Compared with the BridabexAsk factory, the module method also
 * receives a MafiaSessionInfo and a FirebaseProvider. Nothing is cached, so every get() call
 * invokes the module method anew.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.mafiamodel.MafiaSessionInfo;
import com.bridabex.android.protobuf.ZFCEventManager;
import com.bridabex.android.bridabex_providers.AuthProvider;
import com.bridabex.android.bridabex_providers.FirebaseProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class HttpClientMod_ProvideTownCrierRestAdapterFactory implements Factory<Retrofit> {
  private final HttpClientMod module;
  private final Provider<AuthProvider> authProvider;
  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;
  private final Provider<MafiaSessionInfo> mafiaSessionInfoProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<ZFCEventManager> zfcEventManagerProvider;
  private final Provider<Long> sessionIdProvider;
  private final Provider<Integer> appRunIdProvider;
  private final Provider<Context> applicationProvider;
  private final Provider<FirebaseProvider> firebaseProvider;

  /**
   * The nine provider types are all distinct, so a reordered argument list is a compile error
   * rather than a silent mix-up; the fields keep the same order as these parameters.
   */
  public HttpClientMod_ProvideTownCrierRestAdapterFactory(HttpClientMod module, Provider<AuthProvider> authProvider, Provider<JacksonConverterFactory> jacksonConverterFactoryProvider, Provider<MafiaSessionInfo> mafiaSessionInfoProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<ZFCEventManager> zfcEventManagerProvider, Provider<Long> sessionIdProvider, Provider<Integer> appRunIdProvider, Provider<Context> applicationProvider, Provider<FirebaseProvider> firebaseProvider) {
    this.module = module;
    this.authProvider = authProvider;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
    this.mafiaSessionInfoProvider = mafiaSessionInfoProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.zfcEventManagerProvider = zfcEventManagerProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.appRunIdProvider = appRunIdProvider;
    this.applicationProvider = applicationProvider;
    this.firebaseProvider = firebaseProvider;
  }

  @Override
  public Retrofit get() {
    // Each call draws a fresh value from all nine providers, auth first and firebase last. If
    // provideTownCrierRestAdapter returns null, checkNotNull throws NullPointerException instead
    // of returning it.
    return Preconditions.checkNotNull(module.provideTownCrierRestAdapter(authProvider.get(), jacksonConverterFactoryProvider.get(), mafiaSessionInfoProvider.get(), okHttpClientProvider.get(), zfcEventManagerProvider.get(), sessionIdProvider.get(), appRunIdProvider.get(), applicationProvider.get(), firebaseProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gives the same result as calling the constructor with these arguments and returns a new
   * factory object on every call.
   */
  public static Factory<Retrofit> create(HttpClientMod module, Provider<AuthProvider> authProvider, Provider<JacksonConverterFactory> jacksonConverterFactoryProvider, Provider<MafiaSessionInfo> mafiaSessionInfoProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<ZFCEventManager> zfcEventManagerProvider, Provider<Long> sessionIdProvider, Provider<Integer> appRunIdProvider, Provider<Context> applicationProvider, Provider<FirebaseProvider> firebaseProvider) {
    return new HttpClientMod_ProvideTownCrierRestAdapterFactory(module, authProvider, jacksonConverterFactoryProvider, mafiaSessionInfoProvider, okHttpClientProvider, zfcEventManagerProvider, sessionIdProvider, appRunIdProvider, applicationProvider, firebaseProvider);
  }
}
