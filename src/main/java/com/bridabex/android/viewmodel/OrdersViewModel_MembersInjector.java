/*
 * Fills the ordersStore field of an OrdersViewModel from a Provider of OrdersStore. The
 * constructor and create are equivalent ways to build the injector.
 */
package com.bridabex.android.viewmodel;

import com.bridabex.android.store.OrdersStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersViewModel_MembersInjector implements MembersInjector<OrdersViewModel> {
    private final Provider<OrdersStore> ordersStoreProvider;

    public OrdersViewModel_MembersInjector(Provider<OrdersStore> ordersStoreProvider) {
		this.ordersStoreProvider = ordersStoreProvider;
	}

    public static MembersInjector<OrdersViewModel> create(Provider<OrdersStore> ordersStoreProvider) {
		return new OrdersViewModel_MembersInjector(ordersStoreProvider);
	}

    @Override
    public void injectMembers(OrdersViewModel instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			// Provider.get runs on each call, so injecting the same view model twice reassigns the
			// field with whatever the provider returns at that time.
			instance.ordersStore = ordersStoreProvider.get();
		}
	}
}
