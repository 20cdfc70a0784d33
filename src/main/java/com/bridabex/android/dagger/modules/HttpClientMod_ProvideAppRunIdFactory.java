/*
 * Dagger factory that supplies the run id: each get() calls the module's provideAppRunId and boxes
 * the int to Integer.
 */
package com.bridabex.android.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class HttpClientMod_ProvideAppRunIdFactory implements Factory<Integer> {
  private final HttpClientMod module;
  
  public HttpClientMod_ProvideAppRunIdFactory(HttpClientMod module) {
    this.module = module;
  }
  
  @Override
  @SuppressWarnings("all")
  public Integer get() {
    // An int boxed to Integer is never null, so this check cannot fail here.
    return Preconditions.checkNotNull(module.provideAppRunId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Integer> create(HttpClientMod module) {
    return new HttpClientMod_ProvideAppRunIdFactory(module);
  }
}
