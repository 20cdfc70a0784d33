/*
 * Gives an AddToListViewModel its ListsCollectionHelper by assigning the listsCollectionsHelper
 * field from a Provider, so the view model can be constructed first and wired afterwards.
 */
package com.bridabex.android.viewmodels;

import com.bridabex.android.helpers.ListsCollectionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddToListViewModel_MembersInjector implements MembersInjector<AddToListViewModel> {
	private final Provider<ListsCollectionHelper> listsCollectionsHelperProvider;

    public AddToListViewModel_MembersInjector(Provider<ListsCollectionHelper> listsCollectionsHelperProvider) {
		this.listsCollectionsHelperProvider = listsCollectionsHelperProvider;
	}

    public static MembersInjector<AddToListViewModel> create(Provider<ListsCollectionHelper> listsCollectionsHelperProvider) {
		return new AddToListViewModel_MembersInjector(listsCollectionsHelperProvider);
	}

    @Override
    public void injectMembers(AddToListViewModel instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			// The helper is fetched at injection time, not when the injector is created, so
			// building the injector does not call the provider.
			instance.listsCollectionsHelper = listsCollectionsHelperProvider.get();
		}
	}
	}
