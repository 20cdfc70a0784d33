/*
 * Wires a ReviewCreationViewModel with a media submit service, a reviews service and the session
 * info, each taken from its own Dagger provider. create and the constructor only store the three
 * providers. injectMembers reads each provider once per call and assigns the value directly to the
 * matching field of the view model.
 */
package com.bridabex.android.viewmodel;

import com.bridabex.android.mafiamodel.MafiaSessionInfo;
import com.bridabex.android.retrofit.service.cloudCatalog.CCSubmitMediaService;
import com.bridabex.android.retrofit.service.mafia.CloudReviewsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReviewCreationViewModel_MembersInjector implements MembersInjector<ReviewCreationViewModel> {
  private final Provider<CCSubmitMediaService> submitMediaServiceProvider;

  private final Provider<CloudReviewsService> reviewServiceProvider;

  private final Provider<MafiaSessionInfo> mafiaSessionInfoProvider;

  public ReviewCreationViewModel_MembersInjector(
      Provider<CCSubmitMediaService> submitMediaServiceProvider,
      Provider<CloudReviewsService> reviewServiceProvider,
      Provider<MafiaSessionInfo> mafiaSessionInfoProvider) {
    this.submitMediaServiceProvider = submitMediaServiceProvider;
    this.reviewServiceProvider = reviewServiceProvider;
    this.mafiaSessionInfoProvider = mafiaSessionInfoProvider;
  }

  public static MembersInjector<ReviewCreationViewModel> create(
      Provider<CCSubmitMediaService> submitMediaServiceProvider,
      Provider<CloudReviewsService> reviewServiceProvider,
      Provider<MafiaSessionInfo> mafiaSessionInfoProvider) {
    return new ReviewCreationViewModel_MembersInjector(submitMediaServiceProvider, reviewServiceProvider, mafiaSessionInfoProvider);
  }

  @Override
  public void injectMembers(ReviewCreationViewModel instance) {
    // A null target is rejected before any provider is touched, so nothing is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The get() calls run in this order, so if one provider throws, the fields set before it keep
    // their new values and the fields after it stay unchanged.
    instance.submitMediaService = submitMediaServiceProvider.get();
    instance.reviewService = reviewServiceProvider.get();
    instance.mafiaSessionInfo = mafiaSessionInfoProvider.get();
  }
}
