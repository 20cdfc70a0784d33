package com.bridabex.android.helpers;

import androidx.databinding.ObservableArrayList;

import com.bridabex.android.daos.CartHelper;
import com.bridabex.android.mafiamodel.cart.CartItem;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.utils.GiftCardUtilKt;

import java.util.List;

/**
 * Helper for filtering the favorites models.
 */
public class FavoritesHelper {

    private final CartHelper cartHelper;

    /**
     * Initializes a new {@link com.bridabex.android.helpers.FavoritesHelper} using the injected {@link CartHelper}.
     *
     * @param cartHelper a valid {@link CartHelper} instance. Must not be {@code null}.
     */
    public FavoritesHelper(final CartHelper cartHelper) {
        this.cartHelper = cartHelper;
    }

    /**
     * Returns an observable array list of {@link ProductSummary} filtered to remove out of stock items, e-gift cards,
     * or any products already in the cached cart, limited by the {@param limit} requested.
     *
     * @param modifiedList A list of products to limit and operate upon. If this list is null or limit is 0 or less then the response is an empty list.
     * @param limit        A desired limit for the amount of products to remain after the filter operation, if any exist after filter.
     * @return an {@link ObservableArrayList} of {@link ProductSummary} filtered and limited by the request.
     */
    public ObservableArrayList<ProductSummary> getFilteredFavorites(final ObservableArrayList<ProductSummary> modifiedList, final int limit) {
        // A null list or a limit of zero or less returns a new empty list rather than null, so
        // callers can bind the result directly.
        if (modifiedList == null || limit <= 0 ) {
            return new ObservableArrayList<>();
        }

        final ObservableArrayList<ProductSummary> filteredList = new ObservableArrayList<>();
        // The cart is read once from the cache, and every product is checked against this one
        // snapshot.
        final List<CartItem> cartItems = cartHelper.getCachedCart().getCartItems();

        // Input order is kept, so the result holds the first qualifying products up to the limit.
        for (final ProductSummary productSummary : modifiedList) {
            if (!productSummary.isInStock() ||
                    GiftCardUtilKt.isEGiftCard(productSummary.realmGet$productName()) ||
                    GiftCardUtilKt.isEGiftCard(productSummary.realmGet$brandName())) {
                continue;
            }

            boolean productInCart = false;
            // Products are matched to cart items by ASIN alone, so each cached cart item must
            // carry a non-null asin.
            for (final CartItem cartItem : cartItems) {
                if (cartItem.asin.equals(productSummary.realmGet$asin())) {
                    productInCart = true;
                    break;
                }
            }

            if (!productInCart)
                filteredList.add(productSummary);

            // The limit is checked on every pass. With a limit of 3, the scan stops at the third
            // product kept and never looks at the rest.
            if (filteredList.size() == limit) {
                break;
            }
        }
        return filteredList;
    }
}
