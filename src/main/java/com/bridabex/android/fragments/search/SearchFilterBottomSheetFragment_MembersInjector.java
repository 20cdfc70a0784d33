/*
 * Sets the firebaseProvider field of a SearchFilterBottomSheetFragment from a Dagger Provider,
 * asking the provider once per injectMembers call; create is a static factory for the injector.
 */
package com.bridabex.android.fragments.search;

import com.bridabex.android.bridabex_providers.FirebaseProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchFilterBottomSheetFragment_MembersInjector implements MembersInjector<SearchFilterBottomSheetFragment> {
    /**
     * Holds the provider rather than the value, so get is deferred until a fragment is injected.
     */
    private final Provider<FirebaseProvider> firebaseProvider;

    public SearchFilterBottomSheetFragment_MembersInjector(Provider<FirebaseProvider> provider) {
        this.firebaseProvider = provider;
    }

    public static MembersInjector<SearchFilterBottomSheetFragment> create(Provider<FirebaseProvider> provider) {
        return new SearchFilterBottomSheetFragment_MembersInjector(provider);
    }

    public void injectMembers(SearchFilterBottomSheetFragment searchFilterBottomSheetFragment) {
        if (searchFilterBottomSheetFragment != null) {
            searchFilterBottomSheetFragment.firebaseProvider = (FirebaseProvider) this.firebaseProvider.get();
            return;
        }
        // Reached only for a null fragment, which is refused instead of ignored.
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
