/*
 * Builds SymphonyPageStore from a SymphonyService, a cache File and a SymphonyPagesStore, passed
 * to StoreMod.provideSymphonyPageStore. The SymphonyPagesStore dependency is itself produced by
 * StoreMod_ProvideSymphonyPagesStoreFactory from a SymphonyService and the cache directory. Asking
 * this factory for a page store therefore first builds or fetches a pages store. All three inputs
 * are resolved at get() time, not when the factory is created.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.SymphonyService;
import com.bridabex.android.store.SymphonyPageStore;
import com.bridabex.android.store.SymphonyPagesStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class StoreMod_ProvideSymphonyPageStoreFactory implements Factory<SymphonyPageStore> {
  private final StoreMod module;

  private final Provider<SymphonyService> symphonyServiceProvider;

  private final Provider<File> cacheDirectoryProvider;

  /**
   * Querying this provider can trigger construction of the pages store, so it is not touched until
   * get() runs.
   */
  private final Provider<SymphonyPagesStore> symphonyPagesStoreProvider;

  public StoreMod_ProvideSymphonyPageStoreFactory(
      StoreMod module,
      Provider<SymphonyService> symphonyServiceProvider,
      Provider<File> cacheDirectoryProvider,
      Provider<SymphonyPagesStore> symphonyPagesStoreProvider) {
    this.module = module;
    this.symphonyServiceProvider = symphonyServiceProvider;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
    this.symphonyPagesStoreProvider = symphonyPagesStoreProvider;
  }

  @Override
  public SymphonyPageStore get() {
    // Arguments are evaluated in order: service, then directory, then pages store. Any provision
    // side effects happen in that sequence. A null page store from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSymphonyPageStore(
            symphonyServiceProvider.get(),
            cacheDirectoryProvider.get(),
            symphonyPagesStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SymphonyPageStore> create(
      StoreMod module,
      Provider<SymphonyService> symphonyServiceProvider,
      Provider<File> cacheDirectoryProvider,
      Provider<SymphonyPagesStore> symphonyPagesStoreProvider) {
    return new StoreMod_ProvideSymphonyPageStoreFactory(
        module, symphonyServiceProvider, cacheDirectoryProvider, symphonyPagesStoreProvider);
  }

  /** Proxies {@link StoreMod#provideSymphonyPageStore(SymphonyService, File, SymphonyPagesStore)}. */
  public static SymphonyPageStore proxyProvideSymphonyPageStore(
      StoreMod instance,
      SymphonyService symphonyService,
      File cacheDirectory,
      SymphonyPagesStore symphonyPagesStore) {
    // The caller must supply an already built pages store. A null result from the module is not
    // checked.
    return instance.provideSymphonyPageStore(symphonyService, cacheDirectory, symphonyPagesStore);
  }
}
