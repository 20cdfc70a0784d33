/*
 * Supplies a DepartmentsViewModel with its TaxonomyStore by writing the instance's taxonomyStore
 * field from a Provider held since construction. The provider is read on every injectMembers call,
 * so whether instances share one store depends on how that Provider is bound.
 */
package com.bridabex.android.viewmodel;

import com.bridabex.android.store.TaxonomyStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DepartmentsViewModel_MembersInjector implements MembersInjector<DepartmentsViewModel> {

    private final Provider<TaxonomyStore> taxonomyStoreProvider;

    public DepartmentsViewModel_MembersInjector(Provider<TaxonomyStore> taxonomyStoreProvider) {
        this.taxonomyStoreProvider = taxonomyStoreProvider;
    }

    public static MembersInjector<DepartmentsViewModel> create(Provider<TaxonomyStore> taxonomyStoreProvider) {
        return new DepartmentsViewModel_MembersInjector(taxonomyStoreProvider);
    }

    @Override
    public void injectMembers(DepartmentsViewModel instance) {
        // A null instance is rejected before the provider is touched, so no store is requested for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.taxonomyStore = taxonomyStoreProvider.get();
        }
    }
}
