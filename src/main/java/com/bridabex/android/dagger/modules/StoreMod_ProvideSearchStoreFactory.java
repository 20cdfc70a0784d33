/*
 * Adapts StoreMod.provideSearchStore to Dagger's Factory, holding providers for SearchService and
 * the cache directory File. Each get() resolves both, has the module build a new SearchStore and
 * rejects null. The static proxy calls the module method directly for callers that already hold
 * both values.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.store.SearchStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class StoreMod_ProvideSearchStoreFactory implements Factory<SearchStore> {
  private final StoreMod module;
  private final Provider<SearchService> searchServiceProvider;
  private final Provider<File> cacheDirectoryProvider;

  public StoreMod_ProvideSearchStoreFactory(
      StoreMod module,
      Provider<SearchService> searchServiceProvider,
      Provider<File> cacheDirectoryProvider) {
    this.module = module;
    this.searchServiceProvider = searchServiceProvider;
    this.cacheDirectoryProvider = cacheDirectoryProvider;
  }

  @Override
  public SearchStore get() {
    // The SearchService provider runs before the File provider, since Java evaluates arguments
    // left to right.
    SearchStore result = module.provideSearchStore(searchServiceProvider.get(), cacheDirectoryProvider.get());
    // A null SearchStore throws NullPointerException with this message.
    return Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchStore> create(
      StoreMod module,
      Provider<SearchService> searchServiceProvider,
      Provider<File> cacheDirectoryProvider) {
    // Static equivalent of the three-argument constructor.
    return new StoreMod_ProvideSearchStoreFactory(module, searchServiceProvider, cacheDirectoryProvider);
  }

  /**
   * Proxies {@link StoreMod#provideSearchStore(SearchService, File)}.
   */
  public static SearchStore proxyProvideSearchStore(StoreMod instance, SearchService searchService, File cacheDirectory) {
    // Applies no null check, unlike get().
    return instance.provideSearchStore(searchService, cacheDirectory);
  }
}
