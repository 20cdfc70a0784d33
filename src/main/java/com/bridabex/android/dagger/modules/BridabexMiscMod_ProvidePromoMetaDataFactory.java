/*
 * Supplies a PromotionMetaData to the dependency graph. Each get() call asks its provider for a
 * CustomerDAO and passes it to the module's providePromoMetaData method, and the factory keeps no
 * result of its own.
 */
package com.bridabex.android.dagger.modules;

import com.bridabex.android.daos.CustomerDAO;
import com.bridabex.android.daos.PromotionMetaData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BridabexMiscMod_ProvidePromoMetaDataFactory implements Factory<PromotionMetaData> {
  private final BridabexMiscMod module;
  private final Provider<CustomerDAO> customerDAOProvider;

  public BridabexMiscMod_ProvidePromoMetaDataFactory(
      BridabexMiscMod module,
      Provider<CustomerDAO> customerDAOProvider) {
    // Assert statements run only when the JVM has assertions enabled. Otherwise a null argument is
    // stored here and only fails later, as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert customerDAOProvider != null;
    this.customerDAOProvider = customerDAOProvider;
  }

  @Override
  public PromotionMetaData get() {
    PromotionMetaData provided = module.providePromoMetaData(customerDAOProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PromotionMetaData> create(
      BridabexMiscMod module,
      Provider<CustomerDAO> customerDAOProvider) {
    return new BridabexMiscMod_ProvidePromoMetaDataFactory(module, customerDAOProvider);
  }
}
