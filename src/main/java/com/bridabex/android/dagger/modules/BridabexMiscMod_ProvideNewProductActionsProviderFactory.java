/*
 * Binds ProductActionsProvider by delegating to BridabexMiscMod, and the class holds only the
 * module reference passed to the constructor or to create().
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.providers.ProductActionsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the screens' ProductActionsProvider. No dependencies are needed, and each get() calls
 * the module method anew.
 */
public final class BridabexMiscMod_ProvideNewProductActionsProviderFactory
    implements Factory<ProductActionsProvider> {
  private final BridabexMiscMod module;

  public BridabexMiscMod_ProvideNewProductActionsProviderFactory(BridabexMiscMod module) {
    this.module = module;
  }

  @Override
  public ProductActionsProvider get() {
    // A null result is refused here with a NullPointerException carrying the message below, so
    // callers going through get() never receive null.
    return Preconditions.checkNotNull(
        module.provideNewProductActionsProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductActionsProvider> create(BridabexMiscMod module) {
    return new BridabexMiscMod_ProvideNewProductActionsProviderFactory(module);
  }
}
