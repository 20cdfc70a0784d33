/*
 * Wraps HttpClientMod.provideXAppSession as a Factory<Long>: each get() asks the module again for
 * the Long and throws NullPointerException if it is null, and create is a static shorthand for the
 * constructor.
 */
package com.bridabex.android.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HttpClientMod_ProvideXAppSessionFactory implements Factory<Long> {
  private final HttpClientMod module;

  public HttpClientMod_ProvideXAppSessionFactory(HttpClientMod module) {
    this.module = module;
  }

  @Override
  public Long get() {
    return Preconditions.checkNotNull(module.provideXAppSession(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Long> create(HttpClientMod module) {
    return new HttpClientMod_ProvideXAppSessionFactory(module);
  }
}
