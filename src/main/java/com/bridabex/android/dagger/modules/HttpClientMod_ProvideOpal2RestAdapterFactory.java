/*
 * Supplies the Retrofit built by HttpClientMod.provideOpal2RestAdapter from a
 * JacksonConverterFactory, an AuthProvider, an OkHttpClient and a Context. The providers are
 * stored at construction and resolved in that order on every get() call. The module's result is
 * checked for null before it is returned.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.bridabex_providers.AuthProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

public final class HttpClientMod_ProvideOpal2RestAdapterFactory implements Factory<Retrofit> {
  private final HttpClientMod module;

  /**
   * The converter comes before the auth provider here, the reverse of the Janus factory, because
   * the fields follow the parameter order of provideOpal2RestAdapter; the constructor and create
   * keep the same order.
   */
  private final Provider<JacksonConverterFactory> jacksonConverterFactoryProvider;

  private final Provider<AuthProvider> authProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Context> applicationProvider;

  public HttpClientMod_ProvideOpal2RestAdapterFactory(
      HttpClientMod module,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<AuthProvider> authProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.jacksonConverterFactoryProvider = jacksonConverterFactoryProvider;
    this.authProvider = authProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Retrofit get() {
    // Each get() makes a fresh call to the module method; a null return raises a
    // NullPointerException carrying the message below instead of injecting null.
    return Preconditions.checkNotNull(
        module.provideOpal2RestAdapter(
            jacksonConverterFactoryProvider.get(),
            authProvider.get(),
            okHttpClientProvider.get(),
            applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      HttpClientMod module,
      Provider<JacksonConverterFactory> jacksonConverterFactoryProvider,
      Provider<AuthProvider> authProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Context> applicationProvider) {
    return new HttpClientMod_ProvideOpal2RestAdapterFactory(
        module,
        jacksonConverterFactoryProvider,
        authProvider,
        okHttpClientProvider,
        applicationProvider);
  }
}
