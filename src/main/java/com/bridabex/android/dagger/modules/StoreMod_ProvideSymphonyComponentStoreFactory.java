/*
 * Produces SymphonyComponentStore from two inputs, a SymphonyService and a File directory, handed
 * to StoreMod.provideSymphonyComponentStore. Both are fetched from their providers at get() time.
 * The factory holds only the module and the two providers. The static proxy calls the module
 * method directly with values the caller already has.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.mafia.SymphonyService;
import com.bridabex.android.store.SymphonyComponentStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class StoreMod_ProvideSymphonyComponentStoreFactory
    implements Factory<SymphonyComponentStore> {
  private final StoreMod module;

  private final Provider<SymphonyService> symphonyServiceProvider;

  /**
   * This resolves to the unqualified File binding, which ZMod sets to the Application's cache
   * directory.
   */
  private final Provider<File> cacheDirectoryProvider;

  public StoreMod_ProvideSymphonyComponentStoreFactory(
      StoreMod module,
      Provider<SymphonyService> symphonyServiceProvider,
      Provider<File> cacheDirectoryProvider) {
    this.module = module;
    this.symphonyServiceProvider = symphonyServiceProvider;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public SymphonyComponentStore get() {
    // The service is fetched before the directory because arguments are evaluated left to right.
    // Each get() builds a new store unless the module itself returns a shared one. A null return
    // raises NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideSymphonyComponentStore(
            symphonyServiceProvider.get(), cacheDirectoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SymphonyComponentStore> create(
      StoreMod module,
      Provider<SymphonyService> symphonyServiceProvider,
      Provider<File> cacheDirectoryProvider) {
    return new StoreMod_ProvideSymphonyComponentStoreFactory(
        module, symphonyServiceProvider, cacheDirectoryProvider);
  }

  /** Proxies {@link StoreMod#provideSymphonyComponentStore(SymphonyService, File)}. */
  public static SymphonyComponentStore proxyProvideSymphonyComponentStore(
      StoreMod instance, SymphonyService symphonyService, File cacheDirectory) {
    // Applies no null check, unlike get().
    return instance.provideSymphonyComponentStore(symphonyService, cacheDirectory);
  }
}
