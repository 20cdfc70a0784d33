/*
 * Wires a SearchService, a TitaniteService and a TaxonomyHelper into a DepartmentsActivity. The
 * constructor and the static create factory only store the Providers, and nothing is fetched until
 * injectMembers reads one value from each provider and assigns it to the matching activity field.
 */
package com.bridabex.android.activities;

import com.bridabex.android.helpers.TaxonomyHelper;
import com.bridabex.android.retrofit.service.SearchService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartmentsActivity_MembersInjector
    implements MembersInjector<DepartmentsActivity> {
  private final Provider<SearchService> searchServiceProvider;

  private final Provider<TitaniteService> titaniteServiceProvider;

  private final Provider<TaxonomyHelper> taxonomyHelperProvider;

  public DepartmentsActivity_MembersInjector(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<TaxonomyHelper> taxonomyHelperProvider) {
    this.searchServiceProvider = searchServiceProvider;
    this.titaniteServiceProvider = titaniteServiceProvider;
    this.taxonomyHelperProvider = taxonomyHelperProvider;
  }

  public static MembersInjector<DepartmentsActivity> create(
      Provider<SearchService> searchServiceProvider,
      Provider<TitaniteService> titaniteServiceProvider,
      Provider<TaxonomyHelper> taxonomyHelperProvider) {
    return new DepartmentsActivity_MembersInjector(
        searchServiceProvider, titaniteServiceProvider, taxonomyHelperProvider);
  }

  @Override
  public void injectMembers(DepartmentsActivity instance) {
    // Throws NullPointerException for a null activity before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in the order shown, so if one provider's get() throws, the fields after it
    // stay unset.
    instance.searchService = searchServiceProvider.get();
    instance.titaniteService = titaniteServiceProvider.get();
    instance.taxonomyHelper = taxonomyHelperProvider.get();
  }
}
