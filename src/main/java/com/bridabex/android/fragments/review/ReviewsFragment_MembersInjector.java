/*
 * Fills the reviewsStore field of a ReviewsFragment from a Dagger Provider; create wraps the
 * provider in an injector, and each injectMembers call asks the provider once.
 */
package com.bridabex.android.fragments.review;

import com.bridabex.android.store.ReviewsStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewsFragment_MembersInjector implements MembersInjector<ReviewsFragment> {
    private final Provider<ReviewsStore> reviewsStoreProvider;

    public ReviewsFragment_MembersInjector(Provider<ReviewsStore> provider) {
        this.reviewsStoreProvider = provider;
    }

    public static MembersInjector<ReviewsFragment> create(Provider<ReviewsStore> provider) {
        return new ReviewsFragment_MembersInjector(provider);
    }

    public void injectMembers(ReviewsFragment reviewsFragment) {
        if (reviewsFragment != null) {
            reviewsFragment.reviewsStore = (ReviewsStore) this.reviewsStoreProvider.get();
            return;
        }
        // A null fragment is rejected with an exception rather than skipped, so a missing target
        // fails at injection time.
        throw new NullPointerException("Cannot inject members into a null reference");
    }
}
