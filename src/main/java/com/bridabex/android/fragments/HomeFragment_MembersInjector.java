/*
 * Fills HomeFragment's injected field. create wraps a Provider of ViewModelProviderFactoryCreator,
 * and each injectMembers call assigns provider.get() to the fragment's
 * viewModelProviderFactoryCreator field, so that field is set only after injectMembers has run.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.utils.ViewModelProviderFactoryCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<ViewModelProviderFactoryCreator>
      viewModelProviderFactoryCreatorProvider;

  public HomeFragment_MembersInjector(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider) {
    this.viewModelProviderFactoryCreatorProvider = viewModelProviderFactoryCreatorProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider) {
    return new HomeFragment_MembersInjector(viewModelProviderFactoryCreatorProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment throws NullPointerException before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelProviderFactoryCreator = viewModelProviderFactoryCreatorProvider.get();
  }
}
