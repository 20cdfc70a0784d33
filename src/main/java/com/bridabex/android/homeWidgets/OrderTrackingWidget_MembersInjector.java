/*
 * Sets the orderService field of an OrderTrackingWidget from a provider. The constructor and
 * create only store the provider, and each injectMembers or injectOrderService call asks it for a
 * fresh value.
 */
package com.bridabex.android.homeWidgets;

import com.bridabex.android.retrofit.service.mafia.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderTrackingWidget_MembersInjector implements MembersInjector<OrderTrackingWidget> {
  private final Provider<OrderService> orderServiceProvider;

  public OrderTrackingWidget_MembersInjector(Provider<OrderService> orderServiceProvider) {
    this.orderServiceProvider = orderServiceProvider;
  }

  public static MembersInjector<OrderTrackingWidget> create(
      Provider<OrderService> orderServiceProvider) {
    return new OrderTrackingWidget_MembersInjector(orderServiceProvider);
  }

  @Override
  public void injectMembers(OrderTrackingWidget instance) {
    // A null widget fails at once instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderService = orderServiceProvider.get();
  }

  public static void injectOrderService(OrderTrackingWidget instance,
      Provider<OrderService> orderServiceProvider) {
    instance.orderService = orderServiceProvider.get();
  }
}
