/*
 * Supplies the cloudCatalog Retrofit to the dependency graph. It keeps one Provider per argument
 * of HttpClientMod.provideCloudCatalogAdapter and calls that method again on every get(), storing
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
public final class HttpClientMod_ProvideCloudCatalogAdapterFactory implements Factory<Retrofit> {
  private final HttpClientMod module;
  
  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;
  
  private final Provider<ZFCEventManager> zfcEventManagerProvider;
  
  private final Provider<OkHttpClient> okHttpClientProvider;
  
  private final Provider<Context> applicationProvider;
  
  private final Provider<Long> sessionIdProvider;
  
  private final Provider<Integer> appRunIdProvider;
  
  /**
   * Holds a Provider of AuthProvider; the name leaves out the Provider wrapper.
   */
  private final Provider<AuthProvider> authProvider;
  
  /**
   * The module and the seven providers all differ in type, so a misordered call does not compile.
   */
  public HttpClientMod_ProvideCloudCatalogAdapterFactory(HttpClientMod module, Provider<JacksonConverterFactory> jacksonConverterFactoryProvider, Provider<ZFCEventManager> zfcEventManagerProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> applicationProvider, Provider<Long> sessionIdProvider, Provider<Integer> appRunIdProvider, Provider<AuthProvider> authProvider) {
    this.module = module;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
    this.zfcEventManagerProvider = zfcEventManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationProvider = applicationProvider;
    this.sessionIdProvider = sessionIdProvider;
    this.appRunIdProvider = appRunIdProvider;
    this.authProvider = authProvider;
  }
  
  @Override
  @SuppressWarnings("all")
  public Retrofit get() {
    // The module method also reads the module's own mafiaSessionInfo field, so that value comes
    // from the module passed in here, not from any provider. The Long and Integer values are
    // unboxed, and checkNotNull throws a NullPointerException with this message if the result is
    // null.
    return Preconditions.checkNotNull(module.provideCloudCatalogAdapter(jacksonConverterFactoryProvider.get(), zfcEventManagerProvider.get(), okHttpClientProvider.get(), applicationProvider.get(), sessionIdProvider.get(), appRunIdProvider.get(), authProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor with the same arguments.
   */
  public static Factory<Retrofit> create(HttpClientMod module, Provider<JacksonConverterFactory> jacksonConverterFactoryProvider, Provider<ZFCEventManager> zfcEventManagerProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Context> applicationProvider, Provider<Long> sessionIdProvider, Provider<Integer> appRunIdProvider, Provider<AuthProvider> authProvider) {
    return new HttpClientMod_ProvideCloudCatalogAdapterFactory(module, jacksonConverterFactoryProvider, zfcEventManagerProvider, okHttpClientProvider, applicationProvider, sessionIdProvider, appRunIdProvider, authProvider);
  }
}
