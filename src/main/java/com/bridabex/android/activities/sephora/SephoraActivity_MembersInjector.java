/*
 * Injects two fields, viewModelProviderFactoryCreator and menuItemClickHandler, into an already
 * constructed SephoraActivity from Dagger providers. create stores both providers. Each
 * injectMembers call asks each provider for one value and writes it straight into the activity's
 * field, so those fields cannot be private.
 */
package com.bridabex.android.activities.sephora;

import com.bridabex.android.util.MenuOptionsHandler;
import com.bridabex.android.utils.ViewModelProviderFactoryCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SephoraActivity_MembersInjector implements MembersInjector<SephoraActivity> {
  private final Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider;

  /**
   * Despite its name, this provider holds MenuOptionsHandler values, and each one lands in the
   * activity's menuItemClickHandler field.
   */
  private final Provider<MenuOptionsHandler> menuItemClickHandlerProvider;

  public SephoraActivity_MembersInjector(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider,
      Provider<MenuOptionsHandler> menuItemClickHandlerProvider) {
    this.viewModelProviderFactoryCreatorProvider = viewModelProviderFactoryCreatorProvider;
    this.menuItemClickHandlerProvider = menuItemClickHandlerProvider;
  }

  public static MembersInjector<SephoraActivity> create(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider,
      Provider<MenuOptionsHandler> menuItemClickHandlerProvider) {
    return new SephoraActivity_MembersInjector(viewModelProviderFactoryCreatorProvider, menuItemClickHandlerProvider);
  }

  @Override
  public void injectMembers(SephoraActivity instance) {
    // A null activity is refused before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelProviderFactoryCreator = viewModelProviderFactoryCreatorProvider.get();
    instance.menuItemClickHandler = menuItemClickHandlerProvider.get();
  }
}
