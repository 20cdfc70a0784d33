/*
 * Wires a ReviewUpvoteViewModel with a ReviewsStore and a CloudReviewsService, both taken from
 * their Providers on each injectMembers call.
 */
package com.bridabex.android.viewmodels;

import com.bridabex.android.retrofit.service.mafia.CloudReviewsService;
import com.bridabex.android.store.ReviewsStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewUpvoteViewModel_MembersInjector implements MembersInjector<ReviewUpvoteViewModel> {

    private final Provider<ReviewsStore> reviewsStoreProvider;
    /**
     * Despite its name, this provider yields a CloudReviewsService, which is assigned to the view
     * model's reviewService field.
     */
    private final Provider<CloudReviewsService> reviewServiceProvider;

    public ReviewUpvoteViewModel_MembersInjector(Provider<ReviewsStore> reviewsStoreProvider, Provider<CloudReviewsService> reviewServiceProvider) {
        this.reviewsStoreProvider = reviewsStoreProvider;
        this.reviewServiceProvider = reviewServiceProvider;
    }

    public static MembersInjector<ReviewUpvoteViewModel> create(Provider<ReviewsStore> reviewsStoreProvider, Provider<CloudReviewsService> reviewServiceProvider) {
        return new ReviewUpvoteViewModel_MembersInjector(reviewsStoreProvider, reviewServiceProvider);
    }

    @Override
    public void injectMembers(ReviewUpvoteViewModel instance) {
        // Null is rejected before either provider is asked for an object.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The store is assigned before the service. If the store's provider throws,
            // reviewService is not touched.
            instance.reviewsStore = reviewsStoreProvider.get();
            instance.reviewService = reviewServiceProvider.get();
        }
    }
}
