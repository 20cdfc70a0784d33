/*
 * Offers ZMod.provideContext as a Factory whose get() throws a NullPointerException on a null
 * result, plus a static proxy that calls the module directly with no null check.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Context that ZMod holds: the application it was built with.
 */
public final class ZMod_ProvideContextFactory implements Factory<Context> {
  private final ZMod module;

  public ZMod_ProvideContextFactory(ZMod module) {
    // The module is the only state held here, and get() keeps no copy of the Context it returns.
    this.module = module;
  }

  @Override
  public Context get() {
    return Preconditions.checkNotNull(
        module.provideContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ZMod module) {
    return new ZMod_ProvideContextFactory(module);
  }

  /** Proxies {@link ZMod#provideContext()}. */
  public static Context proxyProvideContext(ZMod instance) {
    return instance.provideContext();
  }
}
