/*
 * Fills a ReturnWizardActivity's dependencies from four providers. The search and Titanite
 * services first go through the base activity's injection helpers. The return and customer-info
 * services are then assigned directly to the activity's fields. The activity's own titaniteService
 * field is also assigned from the same Titanite provider. Each injectMembers call queries the
 * providers again, so instance sharing depends on their scoping.
 */
package com.bridabex.android.activities.returns;

import com.bridabex.android.activities.BaseActivity_MembersInjector;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.mafia.CustomerInfoService;
import com.bridabex.android.retrofit.service.mafia.ReturnService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnWizardActivity_MembersInjector
        implements MembersInjector<ReturnWizardActivity> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  private final Provider<ReturnService> returnServiceProvider;

  private final Provider<CustomerInfoService> customerInfoServiceProvider;

  public ReturnWizardActivity_MembersInjector(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<ReturnService> returnServiceProvider,
      Provider<CustomerInfoService> customerInfoServiceProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.returnServiceProvider = returnServiceProvider;
    this.customerInfoServiceProvider = customerInfoServiceProvider;
  }

  /**
   * The static factory is equivalent to the constructor with the same four providers.
   */
  public static MembersInjector<ReturnWizardActivity> create(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<ReturnService> returnServiceProvider,
      Provider<CustomerInfoService> customerInfoServiceProvider) {
    return new ReturnWizardActivity_MembersInjector(
        searchServiceProvider,
        titaniteServiceProvider,
        returnServiceProvider,
        customerInfoServiceProvider);
  }

  @Override
  public void injectMembers(ReturnWizardActivity instance) {
    // The null check fails fast before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectSearchService(instance, searchServiceProvider);
    BaseActivity_MembersInjector.injectTitaniteService(instance, titaniteServiceProvider);
    instance.returnService = returnServiceProvider.get();
    instance.customerInfoService = customerInfoServiceProvider.get();
    // This is a second get() on the Titanite provider, taken after the base injection; whether it
    // returns the same object as the base field depends on that provider's scope.
    instance.titaniteService = titaniteServiceProvider.get();
  }
}
