/*
 * Exposes ZMod.provideCacheDirectory in two ways. get() takes a Context from contextProvider,
 * passes it to the module and null-checks the File. The static proxy takes the module and the
 * Context from its caller and returns the module's result unchecked.
 */
package com.bridabex.android.dagger.modules;

import android.content.Context;
import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the app's cache directory, read from the bound Context.
 */
public final class ZMod_ProvideCacheDirectoryFactory implements Factory<File> {
  private final ZMod module;
  /**
   * Asked again on every get(), because the factory keeps neither the Context nor the File.
   */
  private final Provider<Context> contextProvider;

  public ZMod_ProvideCacheDirectoryFactory(ZMod module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return Preconditions.checkNotNull(
        module.provideCacheDirectory(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<File> create(ZMod module, Provider<Context> contextProvider) {
    return new ZMod_ProvideCacheDirectoryFactory(module, contextProvider);
  }

  /** Proxies {@link ZMod#provideCacheDirectory(Context)}. */
  public static File proxyProvideCacheDirectory(ZMod instance, Context context) {
    return instance.provideCacheDirectory(context);
  }
}
