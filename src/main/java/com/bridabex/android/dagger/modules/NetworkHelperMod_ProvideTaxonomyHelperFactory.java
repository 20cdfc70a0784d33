/*
 * Builds TaxonomyHelper by fetching the Application and the TaxonomyStore from their providers and
 * passing them to NetworkHelperMod.provideTaxonomyHelper in that order. get() checks the result
 * for null, while the static proxy forwards caller-supplied arguments without that check.
 */
package com.bridabex.android.dagger.modules;

import android.app.Application;

import com.bridabex.android.helpers.TaxonomyHelper;
import com.bridabex.android.store.TaxonomyStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkHelperMod_ProvideTaxonomyHelperFactory implements Factory<TaxonomyHelper> {
  private final NetworkHelperMod module;
  /**
   * This is the Application binding, not the plain Context binding that other factories here take.
   */
  private final Provider<Application> applicationProvider;
  private final Provider<TaxonomyStore> taxonomyStoreProvider;

  public NetworkHelperMod_ProvideTaxonomyHelperFactory(NetworkHelperMod module,
      Provider<Application> applicationProvider, Provider<TaxonomyStore> taxonomyStoreProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.taxonomyStoreProvider = taxonomyStoreProvider;
  }

  @Override
  public TaxonomyHelper get() {
    // Nothing is cached, so each call builds a new helper. A null from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTaxonomyHelper(
            applicationProvider.get(),
            taxonomyStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaxonomyHelper> create(NetworkHelperMod module,
      Provider<Application> applicationProvider, Provider<TaxonomyStore> taxonomyStoreProvider) {
    return new NetworkHelperMod_ProvideTaxonomyHelperFactory(module, applicationProvider, taxonomyStoreProvider);
  }

  /** Proxies {@link NetworkHelperMod#provideTaxonomyHelper(Application, TaxonomyStore)}. */
  public static TaxonomyHelper proxyProvideTaxonomyHelper(NetworkHelperMod instance,
      Application zfcApp, TaxonomyStore taxonomyStore) {
    // Forwards both arguments unchanged.
    return instance.provideTaxonomyHelper(zfcApp, taxonomyStore);
  }
}
