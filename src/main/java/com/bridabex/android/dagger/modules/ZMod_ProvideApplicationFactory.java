/*
 * Offers ZMod.provideApplication in two ways: as a Factory whose get() rejects a null Application
 * with a NullPointerException, and as a static proxy that calls the module without any check.
 */
package com.bridabex.android.dagger.modules;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Application that ZMod was built with.
 */
public final class ZMod_ProvideApplicationFactory implements Factory<Application> {
  private final ZMod module;

  public ZMod_ProvideApplicationFactory(ZMod module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(
        module.provideApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(ZMod module) {
    return new ZMod_ProvideApplicationFactory(module);
  }

  /** Proxies {@link ZMod#provideApplication()}. */
  public static Application proxyProvideApplication(ZMod instance) {
    // A null from the module passes through here unchecked.
    return instance.provideApplication();
  }
}
