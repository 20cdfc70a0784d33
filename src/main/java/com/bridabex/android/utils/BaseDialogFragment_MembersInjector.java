/*
 * Fills the viewModelProviderFactoryCreator field of a BaseDialogFragment from a Dagger Provider.
 * The provider is stored at construction and queried with get() on every injectMembers call, so
 * each injection receives whatever the provider supplies at that moment.
 */
package com.bridabex.android.utils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  private final Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider;

  public BaseDialogFragment_MembersInjector(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider) {
    this.viewModelProviderFactoryCreatorProvider = viewModelProviderFactoryCreatorProvider;
  }

  public static MembersInjector<BaseDialogFragment> create(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider) {
    return new BaseDialogFragment_MembersInjector(viewModelProviderFactoryCreatorProvider);
  }

  @Override
  public void injectMembers(BaseDialogFragment instance) {
    // A null target is rejected with an explicit message before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelProviderFactoryCreator = viewModelProviderFactoryCreatorProvider.get();
  }
}
