/*
 * Injects a ViewModelProviderFactoryCreator into an existing StyleSelectionFragment. The provider
 * is stored at construction, through the constructor or create, and asked for a value once per
 * injectMembers call, with the result written straight into the fragment's field. A null fragment
 * is rejected with a NullPointerException before the provider is touched.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.utils.ViewModelProviderFactoryCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StyleSelectionFragment_MembersInjector implements MembersInjector<StyleSelectionFragment> {
  private final Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider;

  public StyleSelectionFragment_MembersInjector(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider) {
    this.viewModelProviderFactoryCreatorProvider = viewModelProviderFactoryCreatorProvider;
  }

  public static MembersInjector<StyleSelectionFragment> create(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider) {
    return new StyleSelectionFragment_MembersInjector(viewModelProviderFactoryCreatorProvider);
  }

  @Override
  public void injectMembers(StyleSelectionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelProviderFactoryCreator = viewModelProviderFactoryCreatorProvider.get();
  }
}
