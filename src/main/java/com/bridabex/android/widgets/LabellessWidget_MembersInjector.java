/*
 * Injects a LabellessWidget's label store, preferences provider and return service from three
 * providers held since construction. The static create method is a shorthand for the constructor.
 */
package com.bridabex.android.widgets;

import com.bridabex.android.providers.PreferencesProvider;
import com.bridabex.android.retrofit.service.mafia.ReturnService;
import com.bridabex.android.store.LabelStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabellessWidget_MembersInjector implements MembersInjector<LabellessWidget> {
  private final Provider<LabelStore> labelStoreProvider;

  private final Provider<PreferencesProvider> preferenceProvider;

  private final Provider<ReturnService> returnServiceProvider;

  public LabellessWidget_MembersInjector(
      Provider<LabelStore> labelStoreProvider,
      Provider<PreferencesProvider> preferenceProvider,
      Provider<ReturnService> returnServiceProvider) {
    this.labelStoreProvider = labelStoreProvider;
    this.preferenceProvider = preferenceProvider;
    this.returnServiceProvider = returnServiceProvider;
  }

  public static MembersInjector<LabellessWidget> create(
      Provider<LabelStore> labelStoreProvider,
      Provider<PreferencesProvider> preferenceProvider,
      Provider<ReturnService> returnServiceProvider) {
    return new LabellessWidget_MembersInjector(
        labelStoreProvider, preferenceProvider, returnServiceProvider);
  }

  /**
   * A null target is rejected before any provider is resolved, so no get() call happens for it.
   * Values are then resolved and assigned in field order: label store, preferences, return
   * service. If one get() throws, the fields before it stay set and the rest stay untouched.
   */
  @Override
  public void injectMembers(LabellessWidget instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.labelStore = labelStoreProvider.get();
    instance.preferenceProvider = preferenceProvider.get();
    instance.returnService = returnServiceProvider.get();
  }
}
