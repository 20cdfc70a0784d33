/*
 * Fills the viewModelProviderFactoryCreator field of an already constructed BaseActivity from a
 * Dagger Provider. create only wraps the provider. Each injectMembers call asks the provider for
 * one value and writes it straight into the field, so that field cannot be private.
 */
package com.bridabex.android.activities.base;

import com.bridabex.android.utils.ViewModelProviderFactoryCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider;

  public BaseActivity_MembersInjector(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider) {
    this.viewModelProviderFactoryCreatorProvider = viewModelProviderFactoryCreatorProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider) {
    return new BaseActivity_MembersInjector(viewModelProviderFactoryCreatorProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null activity is refused with a clear message before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelProviderFactoryCreator = viewModelProviderFactoryCreatorProvider.get();
  }
}
