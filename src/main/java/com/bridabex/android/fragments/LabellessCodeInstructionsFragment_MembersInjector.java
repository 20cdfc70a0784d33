/*
 * Dagger members injector that fills the two dependency fields of
 * LabellessCodeInstructionsFragment. The constructor and create only store the two providers;
 * nothing is fetched until injectMembers runs on a fragment. Each injection calls get on every
 * provider again, so whether fragments share an object depends on how that provider is bound.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.store.DropOffLocatorStore;
import com.bridabex.android.utils.ViewModelProviderFactoryCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabellessCodeInstructionsFragment_MembersInjector implements MembersInjector<LabellessCodeInstructionsFragment> {
  private final Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider;

  private final Provider<DropOffLocatorStore> dropOffStoreProvider;

  public LabellessCodeInstructionsFragment_MembersInjector(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider,
      Provider<DropOffLocatorStore> dropOffStoreProvider) {
    this.viewModelProviderFactoryCreatorProvider = viewModelProviderFactoryCreatorProvider;
    this.dropOffStoreProvider = dropOffStoreProvider;
  }

  /**
   * Static factory with the same arguments as the constructor; it stores the providers and does no
   * injection.
   */
  public static MembersInjector<LabellessCodeInstructionsFragment> create(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider,
      Provider<DropOffLocatorStore> dropOffStoreProvider) {
    return new LabellessCodeInstructionsFragment_MembersInjector(viewModelProviderFactoryCreatorProvider, dropOffStoreProvider);
  }

  @Override
  public void injectMembers(LabellessCodeInstructionsFragment instance) {
    // A null fragment throws NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the fields directly, so they must be reachable from this package. Renaming them here
    // without renaming them in the fragment breaks the build.
    instance.viewModelProviderFactoryCreator = viewModelProviderFactoryCreatorProvider.get();
    instance.dropOffStore = dropOffStoreProvider.get();
  }
}
