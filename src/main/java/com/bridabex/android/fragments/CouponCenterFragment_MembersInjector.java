/*
 * Fills the fragment's injected field for the dependency framework. injectMembers runs the
 * ListFragment injector first, then takes a PromotionMetaData from the provider and stores it in
 * mPromoData; create builds the injector from those two parts.
 */
package com.bridabex.android.fragments;

import androidx.fragment.app.ListFragment;

import com.bridabex.android.daos.PromotionMetaData;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponCenterFragment_MembersInjector
    implements MembersInjector<CouponCenterFragment> {
  private final MembersInjector<ListFragment> supertypeInjector;
  private final Provider<PromotionMetaData> mPromoDataProvider;

  public CouponCenterFragment_MembersInjector(
      MembersInjector<ListFragment> supertypeInjector,
      Provider<PromotionMetaData> mPromoDataProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPromoDataProvider != null;
    this.mPromoDataProvider = mPromoDataProvider;
  }

  @Override
  public final void injectMembers(CouponCenterFragment instance) {
    // A null instance fails at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection, so whether instances are shared depends on
    // its scope.
    instance.mPromoData = mPromoDataProvider.get();
  }

  public static MembersInjector<CouponCenterFragment> create(
      MembersInjector<ListFragment> supertypeInjector,
      Provider<PromotionMetaData> mPromoDataProvider) {
    return new CouponCenterFragment_MembersInjector(supertypeInjector, mPromoDataProvider);
  }
}
