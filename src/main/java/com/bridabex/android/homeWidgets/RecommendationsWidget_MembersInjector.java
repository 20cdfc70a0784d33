/*
 * Sets the recommendationsHelper field of a RecommendationsWidget from a provider. The constructor
 * and create only store the provider. Each call to injectMembers or injectRecommendationsHelper
 * asks it for a value. injectMembers throws a NullPointerException for a null widget before
 * touching any field.
 */
package com.bridabex.android.homeWidgets;

import com.bridabex.android.helpers.RecommendationsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendationsWidget_MembersInjector implements MembersInjector<RecommendationsWidget> {
  private final Provider<RecommendationsHelper> recommendationsHelperProvider;

  public RecommendationsWidget_MembersInjector(
      Provider<RecommendationsHelper> recommendationsHelperProvider) {
    this.recommendationsHelperProvider = recommendationsHelperProvider;
  }

  public static MembersInjector<RecommendationsWidget> create(
      Provider<RecommendationsHelper> recommendationsHelperProvider) {
    return new RecommendationsWidget_MembersInjector(recommendationsHelperProvider);
  }

  @Override
  public void injectMembers(RecommendationsWidget instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.recommendationsHelper = recommendationsHelperProvider.get();
  }

  public static void injectRecommendationsHelper(RecommendationsWidget instance,
      Provider<RecommendationsHelper> recommendationsHelperProvider) {
    instance.recommendationsHelper = recommendationsHelperProvider.get();
  }
}
