/*
 * Fills the order service field of an OrderSummaryFragment for Dagger. Both injectMembers and the
 * static helper call get() on a provider and assign the result straight to the field. The helper
 * uses a provider that the caller passes in.
 */
package com.bridabex.android.fragments;

import com.bridabex.android.retrofit.service.mafia.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderSummaryFragment_MembersInjector implements MembersInjector<OrderSummaryFragment> {
  private final Provider<OrderService> mMafiaOrderServiceProvider;

  public OrderSummaryFragment_MembersInjector(Provider<OrderService> mMafiaOrderServiceProvider) {
    this.mMafiaOrderServiceProvider = mMafiaOrderServiceProvider;
  }

  public static MembersInjector<OrderSummaryFragment> create(
      Provider<OrderService> mMafiaOrderServiceProvider) {
    return new OrderSummaryFragment_MembersInjector(mMafiaOrderServiceProvider);
  }

  @Override
  public void injectMembers(OrderSummaryFragment instance) {
    // A null fragment is rejected here with an explicit message, before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mMafiaOrderService = mMafiaOrderServiceProvider.get();
  }

  public static void injectMMafiaOrderService(OrderSummaryFragment instance,
      Provider<OrderService> mMafiaOrderServiceProvider) {
    instance.mMafiaOrderService = mMafiaOrderServiceProvider.get();
  }
}
