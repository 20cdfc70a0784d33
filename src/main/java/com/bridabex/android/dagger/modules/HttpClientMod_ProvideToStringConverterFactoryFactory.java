/*
 * Supplies the ToStringConverterFactory that HttpClientMod.provideToStringConverterFactory
 * returns, calling that no-argument method on each get() and turning a null result into a
 * NullPointerException.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.ToStringConverterFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClientMod_ProvideToStringConverterFactoryFactory
    implements Factory<ToStringConverterFactory> {
  private final HttpClientMod module;

  public HttpClientMod_ProvideToStringConverterFactoryFactory(HttpClientMod module) {
    this.module = module;
  }

  @Override
  public ToStringConverterFactory get() {
    return Preconditions.checkNotNull(
        module.provideToStringConverterFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, needing only the module instance.
   */
  public static Factory<ToStringConverterFactory> create(HttpClientMod module) {
    return new HttpClientMod_ProvideToStringConverterFactoryFactory(module);
  }
}
