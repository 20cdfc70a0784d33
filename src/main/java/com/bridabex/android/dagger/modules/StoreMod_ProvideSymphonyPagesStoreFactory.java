/*
 * Produces SymphonyPagesStore by passing a SymphonyService and a cache File into
 * StoreMod.provideSymphonyPagesStore, both resolved when get() runs. SymphonyPageStore's factory
 * consumes this binding as one of its inputs. The static proxy calls the module directly, without
 * a null check.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.SymphonyService;
import com.bridabex.android.store.SymphonyPagesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class StoreMod_ProvideSymphonyPagesStoreFactory
    implements Factory<SymphonyPagesStore> {
  private final StoreMod module;

  private final Provider<SymphonyService> symphonyServiceProvider;

  /**
   * This is the unqualified File binding, which ZMod sets to the Application's cache directory.
   */
  private final Provider<File> cacheDirectoryProvider;

  public StoreMod_ProvideSymphonyPagesStoreFactory(
      StoreMod module,
      Provider<SymphonyService> symphonyServiceProvider,
      Provider<File> cacheDirectoryProvider) {
    this.module = module;
    this.symphonyServiceProvider = symphonyServiceProvider;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public SymphonyPagesStore get() {
    // The factory holds no instance of its own. Each call fetches both inputs and asks the module
    // for a store, and a null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSymphonyPagesStore(
            symphonyServiceProvider.get(), cacheDirectoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SymphonyPagesStore> create(
      StoreMod module,
      Provider<SymphonyService> symphonyServiceProvider,
      Provider<File> cacheDirectoryProvider) {
    return new StoreMod_ProvideSymphonyPagesStoreFactory(
        module, symphonyServiceProvider, cacheDirectoryProvider);
  }

  /** Proxies {@link StoreMod#provideSymphonyPagesStore(SymphonyService, File)}. */
  public static SymphonyPagesStore proxyProvideSymphonyPagesStore(
      StoreMod instance, SymphonyService symphonyService, File cacheDirectory) {
    // A null from the module is returned as is.
    return instance.provideSymphonyPagesStore(symphonyService, cacheDirectory);
  }
}
