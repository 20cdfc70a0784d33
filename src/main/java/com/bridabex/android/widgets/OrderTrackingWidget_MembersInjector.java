/*
 * Injects an OrderTrackingWidget's order service and intent factory provider. The two providers
 * are kept from construction and resolved only inside injectMembers, after a null widget has been
 * rejected with a NullPointerException.
 */
package com.bridabex.android.widgets;

import com.bridabex.android.providers.IntentFactoryProvider;
import com.bridabex.android.retrofit.service.mafia.OrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderTrackingWidget_MembersInjector implements MembersInjector<OrderTrackingWidget> {
  private final Provider<OrderService> orderServiceProvider;

  private final Provider<IntentFactoryProvider> intentFactoryProvider;

  public OrderTrackingWidget_MembersInjector(
      Provider<OrderService> orderServiceProvider,
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    this.orderServiceProvider = orderServiceProvider;
    this.intentFactoryProvider = intentFactoryProvider;
  }

  public static MembersInjector<OrderTrackingWidget> create(
      Provider<OrderService> orderServiceProvider,
      Provider<IntentFactoryProvider> intentFactoryProvider) {
    return new OrderTrackingWidget_MembersInjector(orderServiceProvider, intentFactoryProvider);
  }

  @Override
  public void injectMembers(OrderTrackingWidget instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The order service is resolved and assigned before the intent factory. If the first get()
    // throws, the widget's intentFactoryProvider keeps whatever value it had.
    instance.orderService = orderServiceProvider.get();
    instance.intentFactoryProvider = intentFactoryProvider.get();
  }
}
