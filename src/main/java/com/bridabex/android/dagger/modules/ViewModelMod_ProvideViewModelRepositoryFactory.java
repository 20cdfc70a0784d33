/*
 * Exposes ViewModelMod.provideViewModelRepository as a Factory that needs only the module. The
 * proxy method calls the module directly.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.viewmodel.ViewModelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelMod_ProvideViewModelRepositoryFactory
    implements Factory<ViewModelRepository> {
  private final ViewModelMod module;

  public ViewModelMod_ProvideViewModelRepositoryFactory(ViewModelMod module) {
    this.module = module;
  }

  @Override
  public ViewModelRepository get() {
    // Each call reaches the module, which constructs a new repository. A single shared repository
    // comes only from the scope, not from this factory. A null result raises NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideViewModelRepository(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewModelRepository> create(ViewModelMod module) {
    return new ViewModelMod_ProvideViewModelRepositoryFactory(module);
  }

  /** Proxies {@link ViewModelMod#provideViewModelRepository()}. */
  public static ViewModelRepository proxyProvideViewModelRepository(ViewModelMod instance) {
    // Skips the null check that get() applies.
    return instance.provideViewModelRepository();
  }
}
