/*
 * Supplies the base OkHttpClient by calling HttpClientMod.provideHttpClient with the Context and
 * Logger from its two providers on every get(). Nothing is cached here, so every get() builds a
 * new client with its own Cache object over the same HttpCache directory.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import com.bridabex.android.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings("unchecked")
public final class HttpClientMod_ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpClientMod module;
  
  private final Provider<Context> applicationProvider;
  
  private final Provider<Logger> loggerProvider;
  
  public HttpClientMod_ProvideHttpClientFactory(HttpClientMod module, Provider<Context> applicationProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.loggerProvider = loggerProvider;
  }
  
  @Override
  @SuppressWarnings("all")
  public OkHttpClient get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(module.provideHttpClient(applicationProvider.get(), loggerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(HttpClientMod module, Provider<Context> applicationProvider, Provider<Logger> loggerProvider) {
    return new HttpClientMod_ProvideHttpClientFactory(module, applicationProvider, loggerProvider);
  }
}
