/*
 * Dagger member injector for MessagesFragment. create wraps the PromotionService provider, and
 * injectMembers sets promotionService from it on each call. A null fragment fails with a
 * NullPointerException before the provider is asked.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.retrofit.service.mafia.PromotionService;
import dagger.MembersInjector;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<PromotionService> promotionServiceProvider;

  public MessagesFragment_MembersInjector(Provider<PromotionService> promotionServiceProvider) {
    this.promotionServiceProvider = promotionServiceProvider;
  }

  public static MembersInjector<MessagesFragment> create(
      Provider<PromotionService> promotionServiceProvider) {
    return new MessagesFragment_MembersInjector(promotionServiceProvider);
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.promotionService = promotionServiceProvider.get();
  }
}
