/*
 * Supplies the calypso Retrofit to the dependency graph. It holds one Provider for each argument
 * of HttpClientMod.provideCalypsoRestAdapter and calls that method anew on every get(). Nothing is
 * cached, so each get() builds a new logging interceptor, a derived OkHttpClient and a new
 * Retrofit. Reuse of a single instance has to come from whatever wraps this factory.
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

@SuppressWarnings("unchecked")
public final class HttpClientMod_ProvideCalypsoRestAdapterFactory implements Factory<Retrofit> {
  private final HttpClientMod module;
  
  private final Provider<ToStringConverterFactory> toStringConverterFactoryProvider;
  
  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;
  
  private final Provider<ZFCEventManager> zfcEventManagerProvider;
  
  /**
   * Holds a Provider of AuthProvider rather than the AuthProvider itself; get() unwraps it.
   */
  private final Provider<AuthProvider> authProvider;
  
  private final Provider<OkHttpClient> okHttpClientProvider;
  
  private final Provider<Long> sessionIdProvider;
  
  private final Provider<Integer> appRunIdProvider;
  
  private final Provider<Context> applicationProvider;
  
  /**
   * The module and the eight providers all have different types, so passing them in the wrong
   * order does not compile.
   */
  public HttpClientMod_ProvideCalypsoRestAdapterFactory(HttpClientMod module, Provider<ToStringConverterFactory> toStringConverterFactoryProvider, Provider<JacksonConverterFactory> jacksonConverterFactoryProvider, Provider<ZFCEventManager> zfcEventManagerProvider, Provider<AuthProvider> authProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Long> sessionIdProvider, Provider<Integer> appRunIdProvider, Provider<Context> applicationProvider) {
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
  @SuppressWarnings("all")
  public Retrofit get() {
    // The providers are called in argument order before the module method runs. The Long and
    // Integer values are unboxed into the long and int parameters. If the module returns null,
    // checkNotNull throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideCalypsoRestAdapter(toStringConverterFactoryProvider.get(), jacksonConverterFactoryProvider.get(), zfcEventManagerProvider.get(), authProvider.get(), okHttpClientProvider.get(), sessionIdProvider.get(), appRunIdProvider.get(), applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shorthand for the constructor, taking the same arguments in the same order.
   */
  public static Factory<Retrofit> create(HttpClientMod module, Provider<ToStringConverterFactory> toStringConverterFactoryProvider, Provider<JacksonConverterFactory> jacksonConverterFactoryProvider, Provider<ZFCEventManager> zfcEventManagerProvider, Provider<AuthProvider> authProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<Long> sessionIdProvider, Provider<Integer> appRunIdProvider, Provider<Context> applicationProvider) {
    return new HttpClientMod_ProvideCalypsoRestAdapterFactory(module, toStringConverterFactoryProvider, jacksonConverterFactoryProvider, zfcEventManagerProvider, authProvider, okHttpClientProvider, sessionIdProvider, appRunIdProvider, applicationProvider);
  }
}
