/*
 * Hands out HttpClientMod's Retrofit 2 JacksonConverterFactory through a Dagger Factory. Each
 * get() calls the module again and throws a NullPointerException instead of returning null.
 */
package com.bridabex.android.dagger.modules;

import retrofit2.converter.jackson.JacksonConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClientMod_ProvideJacksonConverterFactoryFactory implements Factory<JacksonConverterFactory> {
  private final HttpClientMod module;

  public HttpClientMod_ProvideJacksonConverterFactoryFactory(HttpClientMod module) {
    this.module = module;
  }

  @Override
  public JacksonConverterFactory get() {
    return Preconditions.checkNotNull(module.provideJacksonConverterFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<JacksonConverterFactory> create(HttpClientMod module) {
    return new HttpClientMod_ProvideJacksonConverterFactoryFactory(module);
  }
}
