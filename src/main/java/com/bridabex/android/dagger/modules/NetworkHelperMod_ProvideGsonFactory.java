/*
 * Supplies NetworkHelperMod's Gson through a Dagger Factory. Each get() calls provideGson again
 * and throws a NullPointerException rather than returning null.
 */
package com.bridabex.android.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkHelperMod_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkHelperMod module;

  public NetworkHelperMod_ProvideGsonFactory(NetworkHelperMod module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(NetworkHelperMod module) {
    return new NetworkHelperMod_ProvideGsonFactory(module);
  }
}
