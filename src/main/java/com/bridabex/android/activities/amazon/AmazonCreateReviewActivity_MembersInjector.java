/*
 * Dagger members injector for AmazonCreateReviewActivity. injectMembers first runs the supertype
 * injector for the BaseAuthenticatedActivity fields, then sets mReviewService from its provider,
 * asking the provider on each call. A null instance throws NullPointerException. create is the
 * static factory that takes the same two dependencies.
 */
package com.bridabex.android.activities.amazon;

import com.bridabex.android.activities.BaseAuthenticatedActivity;
import com.bridabex.android.retrofit.ReviewService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AmazonCreateReviewActivity_MembersInjector implements MembersInjector<AmazonCreateReviewActivity> {
  private final MembersInjector<BaseAuthenticatedActivity> supertypeInjector;
  private final Provider<ReviewService> mReviewServiceProvider;

  public AmazonCreateReviewActivity_MembersInjector(
      MembersInjector<BaseAuthenticatedActivity> supertypeInjector,
      Provider<ReviewService> mReviewServiceProvider) {  
    // These null checks take effect only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mReviewServiceProvider != null;
    this.mReviewServiceProvider = mReviewServiceProvider;
  }

  @Override
  public final void injectMembers(AmazonCreateReviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected first, so the base members are set before this class's field.
    supertypeInjector.injectMembers(instance);
    instance.mReviewService = mReviewServiceProvider.get();
  }

  public static MembersInjector<AmazonCreateReviewActivity> create(
      MembersInjector<BaseAuthenticatedActivity> supertypeInjector,
      Provider<ReviewService> mReviewServiceProvider) {  
      return new AmazonCreateReviewActivity_MembersInjector(supertypeInjector, mReviewServiceProvider);
  }
}
