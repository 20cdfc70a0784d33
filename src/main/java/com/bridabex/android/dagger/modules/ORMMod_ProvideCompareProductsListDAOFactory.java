/*
 * Obtains MyListsDAO by calling ORMMod.provideCompareProductsListDAO; there are no dependencies to
 * resolve.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.realm.impl.MyListsDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ORMMod_ProvideCompareProductsListDAOFactory implements Factory<MyListsDAO> {
  private final ORMMod module;

  public ORMMod_ProvideCompareProductsListDAOFactory(ORMMod module) {
    this.module = module;
  }

  @Override
  public MyListsDAO get() {
    // Builds a new DAO per call, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideCompareProductsListDAO(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<MyListsDAO> create(ORMMod module) {
    return new ORMMod_ProvideCompareProductsListDAOFactory(module);
  }
}
