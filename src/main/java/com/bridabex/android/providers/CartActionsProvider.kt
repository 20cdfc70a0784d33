/*
 * Declares cart operations: attaching a cart fragment to a container, refreshing, reacting to the
 * drawer opening and closing, and exposing a CartProvider.
 */
package com.bridabex.android.providers

import androidx.fragment.app.FragmentManager

interface CartActionsProvider {
    fun addCartFragment(containerId: Int, fragmentManager: FragmentManager, cartEnabled: Boolean)
    fun refreshCart()
    fun cartDrawerOpenedEvent(fragmentManager: FragmentManager)
    fun cartDrawerClosedEvent(fragmentManager: FragmentManager)
    fun getCartProvider(): CartProvider
}
