/*
 * Dagger member injector for DepartmentsFragment. create wraps one TaxonomyHelper provider, and
 * injectMembers asks that provider on each call. injectTaxonomyHelper writes a caller-supplied
 * helper directly, without the provider.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.helpers.TaxonomyHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets DepartmentsFragment's lateinit taxonomyHelper through its Kotlin property setter field.
 */
public final class DepartmentsFragment_MembersInjector implements MembersInjector<DepartmentsFragment> {
  private final Provider<TaxonomyHelper> taxonomyHelperProvider;

  public DepartmentsFragment_MembersInjector(
      Provider<TaxonomyHelper> taxonomyHelperProvider) {
    this.taxonomyHelperProvider = taxonomyHelperProvider;
  }

  public static MembersInjector<DepartmentsFragment> create(
      Provider<TaxonomyHelper> taxonomyHelperProvider) {
    return new DepartmentsFragment_MembersInjector(taxonomyHelperProvider);
  }

  @Override
  public void injectMembers(DepartmentsFragment instance) {
    // A null fragment fails here with a clear message, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.taxonomyHelper = taxonomyHelperProvider.get();
  }

  public static void injectTaxonomyHelper(DepartmentsFragment instance, TaxonomyHelper taxonomyHelper) {
    instance.taxonomyHelper = taxonomyHelper;
  }
}
