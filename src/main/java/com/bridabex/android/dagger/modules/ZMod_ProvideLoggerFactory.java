/*
 * Offers ZMod.provideLogger as a Factory whose get() asks the module on every call and throws a
 * NullPointerException if it returns null, plus a static proxy that returns the module's Logger
 * unchecked.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.log.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Logger that ZMod picks from Config.DYNAMIC_LOGGER_CLASS_TYPE.
 */
public final class ZMod_ProvideLoggerFactory implements Factory<Logger> {
  private final ZMod module;

  public ZMod_ProvideLoggerFactory(ZMod module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return Preconditions.checkNotNull(
        module.provideLogger(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Logger> create(ZMod module) {
    return new ZMod_ProvideLoggerFactory(module);
  }

  /** Proxies {@link ZMod#provideLogger()}. */
  public static Logger proxyProvideLogger(ZMod instance) {
    // Callers of this proxy get null back if the module returns it.
    return instance.provideLogger();
  }
}
