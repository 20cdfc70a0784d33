/*
 * Injects five dependencies into a ReviewActivity's fields: a view-model provider factory creator,
 * a menu options handler, a BranchDeepLinkHandler, a TitaniteService and an intent factory.
 * Providers are captured at construction, directly or via create. Each injectMembers call reads
 * every provider once, in that order, and stores the result on the activity. A null activity
 * triggers a NullPointerException before any provider is read.
 */
package com.bridabex.android.activities;

import com.bridabex.android.providers.IntentFactoryProvider;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.util.MenuOptionsHandler;
import com.bridabex.android.utils.ViewModelProviderFactoryCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewActivity_MembersInjector implements MembersInjector<ReviewActivity> {
  private final Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider;

  /**
   * Supplies a MenuOptionsHandler that is written to the activity's menuItemClickHandler field, so
   * this provider's name follows that field rather than the type.
   */
  private final Provider<MenuOptionsHandler> menuItemClickHandlerProvider;

  private final Provider<BranchDeepLinkHandler> branchDeepLinkHandlerProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  private final Provider<IntentFactoryProvider> intentFactoryProvider;

  public ReviewActivity_MembersInjector(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider,
      Provider<MenuOptionsHandler> menuItemClickHandlerProvider,
      Provider<BranchDeepLinkHandler> branchDeepLinkHandlerProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    this.viewModelProviderFactoryCreatorProvider = viewModelProviderFactoryCreatorProvider;
    this.menuItemClickHandlerProvider = menuItemClickHandlerProvider;
    this.branchDeepLinkHandlerProvider = branchDeepLinkHandlerProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<ReviewActivity> create(
      Provider<ViewModelProviderFactoryCreator> viewModelProviderFactoryCreatorProvider,
      Provider<MenuOptionsHandler> menuItemClickHandlerProvider,
      Provider<BranchDeepLinkHandler> branchDeepLinkHandlerProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    return new ReviewActivity_MembersInjector(viewModelProviderFactoryCreatorProvider, menuItemClickHandlerProvider, branchDeepLinkHandlerProvider, titaniteServiceProvider, intentFactoryProvider);}

  /**
   * Fields are set one at a time. Should a get throw, those already assigned keep their new values
   * and the rest stay as they were.
   */
  @Override
  public void injectMembers(ReviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelProviderFactoryCreator = viewModelProviderFactoryCreatorProvider.get();
    instance.menuItemClickHandler = menuItemClickHandlerProvider.get();
    instance.branchDeepLinkHandler = branchDeepLinkHandlerProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
    instance.intentFactoryProvider = intentFactoryProvider.get();}
}
