/*
 * Keeps review pages in memory only, fetched from the review service by product id and page, under
 * the default memory policy.
 */
package com.bridabex.android.store

import com.bridabex.android.model.wrapper.ReviewResponse
import com.bridabex.android.retrofit.service.cloudCatalog.CCReviewService
import com.bridabex.android.store.model.ReviewsLookupKey
import com.bridabex.android.store.wrapper.StoreWrapper
import com.bridabex.android.store.wrapper.SuperStoreBuilder

class ReviewsStore(reviewsService: CCReviewService) : StoreWrapper<ReviewResponse, ReviewsLookupKey>() {

    init {
        mStore = SuperStoreBuilder.key<ReviewsLookupKey, ReviewResponse>()
                .fetcher{
                    // Page is part of the key, so each page of one product is fetched and cached
                    // on its own.
                    val (productId, page) = it
                    reviewsService.getReviews(productId, page)
                }
                .memoryPolicy(defaultMemoryPolicy)
                .open()
    }
}
