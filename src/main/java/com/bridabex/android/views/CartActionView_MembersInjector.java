/*
 * Injects a CartActionView with a CartProvider through the view's cartProvider field, read from a
 * javax.inject Provider each time injectMembers runs.
 */
package com.bridabex.android.views;

import com.bridabex.android.providers.CartProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartActionView_MembersInjector implements MembersInjector<CartActionView> {
	/**
	 * This field is a Provider wrapping a CartProvider, not a CartProvider itself. Only get yields
	 * the object that is assigned to the view.
	 */
	private final Provider<CartProvider> cartProvider;

    public CartActionView_MembersInjector(Provider<CartProvider> cartProvider) {
		this.cartProvider = cartProvider;
	}

    public static MembersInjector<CartActionView> create(Provider<CartProvider> cartProvider) {
		return new CartActionView_MembersInjector(cartProvider);
	}

    @Override
    public void injectMembers(CartActionView instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			instance.cartProvider = cartProvider.get();
		}
	}
	}
