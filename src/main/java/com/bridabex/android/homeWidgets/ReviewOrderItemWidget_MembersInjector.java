/*
 * Sets the two service fields of a ReviewOrderItemWidget from two providers. reviewProductService
 * comes from a ReviewProductService provider, and reviewService from a CloudReviewsService
 * provider. The constructor and create only store both providers. injectMembers rejects a null
 * widget with a NullPointerException, then asks each provider for a value, filling
 * reviewProductService first and reviewService second.
 */
package com.bridabex.android.homeWidgets;

import com.bridabex.android.retrofit.service.mafia.CloudReviewsService;
import com.bridabex.android.retrofit.service.mafia.ReviewProductService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewOrderItemWidget_MembersInjector implements MembersInjector<ReviewOrderItemWidget> {
  private final Provider<ReviewProductService> reviewProductServiceProvider;

  /**
   * This provider feeds the reviewService field, which is typed by the cloud reviews service.
   */
  private final Provider<CloudReviewsService> reviewServiceProvider;

  public ReviewOrderItemWidget_MembersInjector(
      Provider<ReviewProductService> reviewProductServiceProvider,
      Provider<CloudReviewsService> reviewServiceProvider) {
    this.reviewProductServiceProvider = reviewProductServiceProvider;
    this.reviewServiceProvider = reviewServiceProvider;
  }

  public static MembersInjector<ReviewOrderItemWidget> create(
      Provider<ReviewProductService> reviewProductServiceProvider,
      Provider<CloudReviewsService> reviewServiceProvider) {
    return new ReviewOrderItemWidget_MembersInjector(reviewProductServiceProvider, reviewServiceProvider);
  }

  @Override
  public void injectMembers(ReviewOrderItemWidget instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.reviewProductService = reviewProductServiceProvider.get();
    instance.reviewService = reviewServiceProvider.get();
  }
}
