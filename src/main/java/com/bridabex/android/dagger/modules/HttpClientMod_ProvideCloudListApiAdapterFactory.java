/*
 * Supplies the cloudListApi Retrofit to the dependency graph. It keeps one Provider per argument
 * of HttpClientMod.provideCloudListApiAdapter and calls that method again on every get(), storing
 * no result. Every get() therefore builds a new derived client and Retrofit.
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

@SuppressWarnings("unchecked")
public final class HttpClientMod_ProvideCloudListApiAdapterFactory implements Factory<Retrofit> {
  private final HttpClientMod module;
  
  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;
  
  private final Provider<OkHttpClient> okHttpClientProvider;
  
  private final Provider<Context> applicationProvider;
  
  private final Provider<ZFCEventManager> zfcEventManagerProvider;
  
  private final Provider<Long> sessionIdProvider;
  
  private final Provider<Integer> appRunIdProvider;
  
  /**
   * Holds a Provider of AuthProvider; the name leaves out the Provider wrapper.
   */
  private final Provider<AuthProvider> authProvider;
  
  /**
   * The module and the seven providers all differ in type, so a misordered call does not compile.
   */
  public HttpClientMod_ProvideCloudListApiAdapterFactory(HttpClientMod module, Provider<JacksonConverterFactory> jacksonConverterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> applicationProvider, Provider<ZFCEventManager> zfcEventManagerProvider, Provider<Long> sessionIdProvider, Provider<Integer> appRunIdProvider, Provider<AuthProvider> authProvider) {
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
  @SuppressWarnings("all")
  public Retrofit get() {
    // The session info interceptor inside the module method uses the module's mafiaSessionInfo
    // field, not a provider value. The Long and Integer values are unboxed, and checkNotNull
    // throws a NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(module.provideCloudListApiAdapter(jacksonConverterFactoryProvider.get(), okHttpClientProvider.get(), applicationProvider.get(), zfcEventManagerProvider.get(), sessionIdProvider.get(), appRunIdProvider.get(), authProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor with the same arguments.
   */
  public static Factory<Retrofit> create(HttpClientMod module, Provider<JacksonConverterFactory> jacksonConverterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> applicationProvider, Provider<ZFCEventManager> zfcEventManagerProvider, Provider<Long> sessionIdProvider, Provider<Integer> appRunIdProvider, Provider<AuthProvider> authProvider) {
    return new HttpClientMod_ProvideCloudListApiAdapterFactory(module, jacksonConverterFactoryProvider, okHttpClientProvider, applicationProvider, zfcEventManagerProvider, sessionIdProvider, appRunIdProvider, authProvider);
  }
}
