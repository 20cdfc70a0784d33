/*
 * Backs the cart screen by exposing the cart and its updating flag from the cart helper as
 * LiveData, and by forwarding quantity changes, removals and moves to that helper. It also fills a
 * favorites list: loadFavorites pages through every hearts list with fetchHearts, then flattens,
 * filters and caps the items, and posts them on the main thread. That subscription is registered
 * with addDisposable.
 */
package com.bridabex.android.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bridabex.amethyst.website.CartPageView
import com.bridabex.android.daos.CartHelper
import com.bridabex.android.helpers.ListsCollectionHelper
import com.bridabex.android.log.Log
import com.bridabex.android.mafiamodel.cart.Cart
import com.bridabex.android.mafiamodel.cart.CartItem
import com.bridabex.android.model.collections.ListItemsHandler

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CartViewModel(
        app: Application,
        private val cartHelper: CartHelper,
        private val listsCollectionHelper: ListsCollectionHelper
) : LCEViewModel(app) {

    companion object {
        const val TAG = "CartViewModel"
    }

    // Emits every page of hearts, following nextPageToken until it runs out.
    private fun fetchHearts(nextPageToken: String? = null):
            Observable<ListItemsHandler> {
        // Each page is emitted before the next page is requested, and concatMap keeps pages in
        // request order. A null nextPageToken ends the recursion.
        return listsCollectionHelper.fetchHeartsLists(nextPageToken)
                        .concatMap(
                                {
                                    if (it.nextPageToken == null)
                                        Observable.just(it)
                                    else
                                        Observable.just(it).concatWith(
                                                fetchHearts(
                                                        it.nextPageToken
                                                )

                                        )
                                }
                        )

    }

    /**
     * Both LiveData values are read from the helper once, when the view model is constructed.
     */
    val cart: LiveData<Cart> = cartHelper.observableCart
    val isCartUpdating: LiveData<Boolean> = cartHelper.isCartUpdating()
    /**
     * Set only by loadFavorites. It holds an empty list when no favorite passes the filters.
     */
    val favorites = MutableLiveData<List<CartItem>>()


    /**
     * If there is no cart yet, the builder receives null for both the total and the item count.
     */
    fun buildViewEvent(): CartPageView {
        return CartPageView.Builder()
                .grand_total(cart.value?.subtotal?.amount?.toFloat())
                .items_in_cart(cart.value?.activeItemTotalQuantity)
                .build()
    }

    fun clearCart() {
        cartHelper.clearCart()
    }

    fun isEGCPresent(): Boolean {
        return cartHelper.isEGCPresent()
    }

    fun loadFavorites() {
        // toList waits for all pages before any item is filtered, so one failed page logs an error
        // and leaves favorites unchanged. Each item is checked against cart.value at that moment,
        // and a null cart excludes nothing.
        fetchHearts()
                .toList().toObservable()
                .concatMapIterable { it }
                .concatMapIterable { it.items }
                .map { it.toProductSummary() }
                .filter { it.asin != null && it.isInStock() }
                // Skip favorites that are already active in the cart
                .filter { t -> cart.value?.activeItems?.firstOrNull { t.asin == it.asin } == null }
                .take(10)
                .map { CartItem(it) }
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { list ->
                            favorites.value = list
                        },
                        { e -> Log.e(TAG, "Couldn't load favorites below cart.", e) }
                ).let { addDisposable(it) }
    }

    fun modifyItemQuantity(quantity: Int, itemToModifyWithNewQuantity: CartItem) {
        // A quantity of zero removes the item instead of storing zero.
        if (quantity == 0) {
            cartHelper.removeItemToCart(itemToModifyWithNewQuantity)
        } else {
            // The old quantity is kept before the item is changed in place, so the helper receives
            // both values.
            val oldQuantity = itemToModifyWithNewQuantity.quantity
            itemToModifyWithNewQuantity.quantity = quantity
            cartHelper.modifyItemQuantity(oldQuantity, itemToModifyWithNewQuantity)
        }
    }

    fun moveFavToCart(asin: String) {
        cartHelper.addItemToCart(null, asin)
    }

    fun moveToFavs(itemToMove: CartItem) {
        cartHelper.moveOOSItemToFavs(itemToMove.toProductSummary())
    }

    fun refreshCart() {
        cartHelper.getCart()
    }

    fun removeItem(itemToRemove: CartItem) {
        cartHelper.removeItemToCart(itemToRemove)
    }

}
