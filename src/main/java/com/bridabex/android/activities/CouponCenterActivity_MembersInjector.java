/*
 * Fills CouponCenterActivity's injected field. The base activity's injector runs first, and then
 * mPromoData is taken from its provider on each call. A null instance throws NullPointerException.
 * The constructor's null checks are asserts, so they run only when assertions are enabled.
 */
package com.bridabex.android.activities;

import com.bridabex.android.daos.PromotionMetaData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponCenterActivity_MembersInjector
    implements MembersInjector<CouponCenterActivity> {
  private final MembersInjector<BaseAuthenticatedActivity> supertypeInjector;
  private final Provider<PromotionMetaData> mPromoDataProvider;

  public CouponCenterActivity_MembersInjector(
      MembersInjector<BaseAuthenticatedActivity> supertypeInjector,
      Provider<PromotionMetaData> mPromoDataProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPromoDataProvider != null;
    this.mPromoDataProvider = mPromoDataProvider;
  }

  @Override
  public final void injectMembers(CouponCenterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mPromoData = mPromoDataProvider.get();
  }

  public static MembersInjector<CouponCenterActivity> create(
      MembersInjector<BaseAuthenticatedActivity> supertypeInjector,
      Provider<PromotionMetaData> mPromoDataProvider) {
    return new CouponCenterActivity_MembersInjector(supertypeInjector, mPromoDataProvider);
  }
}
