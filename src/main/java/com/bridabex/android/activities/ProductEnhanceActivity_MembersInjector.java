/*
 * Injects the single PreferencesProvider field of a ProductEnhanceActivity. injectMembers rejects
 * a null activity and then assigns preferencesProvider.get(). The static injectPreferencesProvider
 * does the same assignment from a provider passed in by the caller, with no null check on the
 * activity.
 */
package com.bridabex.android.activities;

import com.bridabex.android.bridabex_providers.PreferencesProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductEnhanceActivity_MembersInjector
    implements MembersInjector<ProductEnhanceActivity> {
  private final Provider<PreferencesProvider> preferencesProvider;

  public ProductEnhanceActivity_MembersInjector(Provider<PreferencesProvider> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ProductEnhanceActivity> create(
      Provider<PreferencesProvider> preferencesProvider) {
    return new ProductEnhanceActivity_MembersInjector(preferencesProvider);
  }

  /**
   * Throws NullPointerException for a null activity before calling the provider.
   */
  @Override
  public void injectMembers(ProductEnhanceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferencesProvider = preferencesProvider.get();
  }

  /**
   * The caller supplies the provider here, so a different source can be used for this one field
   * without building an injector.
   */
  public static void injectPreferencesProvider(
      ProductEnhanceActivity instance, Provider<PreferencesProvider> preferencesProvider) {
    instance.preferencesProvider = preferencesProvider.get();
  }
}
