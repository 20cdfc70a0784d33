/*
 * Injects the view-model factory creator into the account lists fragment by copying a value from a
 * Dagger Provider onto the fragment's field.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.utils.ViewModelProviderFactoryCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewAccountListsFragment_MembersInjector implements MembersInjector<NewAccountListsFragment> {
  private final Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider;

  public NewAccountListsFragment_MembersInjector(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider) {
    this.viewModelProviderFactoryCreatorProvider = viewModelProviderFactoryCreatorProvider;
  }

  /**
   * Static factory that only wraps the provider; the provider is not queried until injectMembers
   * runs.
   */
  public static MembersInjector<NewAccountListsFragment> create(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider) {
    return new NewAccountListsFragment_MembersInjector(viewModelProviderFactoryCreatorProvider);
  }

  @Override
  public void injectMembers(NewAccountListsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get() on every injection, so whether fragments share one creator depends on how the
    // provider's binding is scoped.
    instance.viewModelProviderFactoryCreator = viewModelProviderFactoryCreatorProvider.get();
  }
}
