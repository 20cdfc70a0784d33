/*
 * Dagger members injector that takes a BaseFragment and assigns its view-model factory creator
 * field from a provider supplied at construction; create is a static factory for the same object.
 * The provider is asked for a value on each injectMembers call.
 */
package com.bridabex.android;

import com.bridabex.android.utils.ViewModelProviderFactoryCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider;

  public BaseFragment_MembersInjector(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider) {
    this.viewModelProviderFactoryCreatorProvider = viewModelProviderFactoryCreatorProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider) {
    return new BaseFragment_MembersInjector(viewModelProviderFactoryCreatorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment requires the field to be reachable from this package, so it cannot be
    // private.
    instance.viewModelProviderFactoryCreator = viewModelProviderFactoryCreatorProvider.get();
  }
}
