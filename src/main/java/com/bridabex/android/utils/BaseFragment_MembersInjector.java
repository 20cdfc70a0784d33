/*
 * Sets the viewModelProviderFactoryCreator field on a BaseFragment through Dagger's
 * MembersInjector interface. create and the constructor only store the Provider, and get() is
 * called each time injectMembers runs, so the field receives the provider's result for that call.
 */
package com.bridabex.android.utils;

import com.bridabex.android.BaseFragment;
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
    // Rejects a null instance up front, so the provider is never asked for a value that could not
    // be assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelProviderFactoryCreator = viewModelProviderFactoryCreatorProvider.get();
  }
}
