/*
 * When a product card is bound, a remote-config flag decides which of two data-binding classes
 * backs the view. The item's cart status is then looked up asynchronously to show or hide the
 * card's cart icon. The lookup runs on the io scheduler and updates the icon on the main thread.
 * The view must already carry a binding of the type the flag selects.
 */
package com.bridabex.android.listeners;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bridabex.android.R;
import com.bridabex.android.baseadapter.BaseAdapter;
import com.bridabex.android.databinding.ProductCardBinding;
import com.bridabex.android.databinding.ProductCardM2Binding;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.util.BridabexAppUtils;

import java.lang.ref.WeakReference;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductSummaryOnBindListener implements BaseAdapter.OnBindListener<ProductSummary> {
    private static final String TAG = ProductSummaryOnBindListener.class.getName();

    /**
     * onBind reads this reference without a null check, so the Resources must still be reachable
     * whenever a card is bound.
     */
    protected final WeakReference<Resources> resourcesRef;

    public ProductSummaryOnBindListener(Resources resources) {
        this.resourcesRef = new WeakReference<>(resources);
    }

    @Override
    public void onBind(ProductSummary item, View view, int position, boolean headerItem, boolean isSelected) {
        if (item == null) return;

        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        // The flag's key comes from a string resource. Its value decides which binding class
        // getBinding is asked for, so it must match the layout that was actually inflated for the
        // card.
        boolean useModule1BottomSheet = remoteConfig.getBoolean(resourcesRef.get().getString(R.string.m2_search_filter_fragment_enabled));

        if (useModule1BottomSheet) {
            ProductCardM2Binding binding = DataBindingUtil.getBinding(view);
            setCartVisibilityM2(binding, item);
        } else {
            ProductCardBinding binding = DataBindingUtil.getBinding(view);
            setCartVisibility(binding, item);
        }
    }

    private void setCartVisibilityM2(ProductCardM2Binding m2Binding, ProductSummary item) {
        // The cart lookup finishes after onBind returns, and the icon is updated when it does. On
        // an error the icon is hidden, so a failed lookup never shows the item as in the cart.
        // A lookup still pending from an earlier bind of this recycled view is cancelled first.
        Object previous = m2Binding.itemCartIcon.getTag();
        if (previous instanceof Subscription) {
            ((Subscription) previous).unsubscribe();
        }
        Subscription subscription = BridabexAppUtils.isItemInCart(item.realmGet$asin(), item.realmGet$stockId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isInCartPair -> {
                    m2Binding.itemCartIcon.setVisibility(isInCartPair ? View.VISIBLE : View.GONE);
                }, error -> {
                    Log.e(TAG, "Unable to determine if item is in cart. stockId: " + item.realmGet$stockId() + " asin: " + item.realmGet$asin());
                    m2Binding.itemCartIcon.setVisibility(View.GONE);
                });
        // The tag is the only handle on this lookup. Without it, the next bind could not cancel
        // it, and a slower earlier result could overwrite the icon for a different item.
        m2Binding.itemCartIcon.setTag(subscription);
    }

    /**
     * Performs the same in-cart lookup for the older card binding. The icon is shown only for a
     * true result and is hidden on any error.
     */
    private void setCartVisibility(final ProductCardBinding binding, ProductSummary item) {
        BridabexAppUtils.isItemInCart(item.realmGet$asin(), item.realmGet$stockId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isInCart -> {
                    binding.itemCartIcon.setVisibility(isInCart ? View.VISIBLE : View.GONE);
                }, error -> {
                    Log.e(TAG, "Unable to determine if item is in cart. stockId: " + item.realmGet$stockId() + " asin: " + item.realmGet$asin());
                    binding.itemCartIcon.setVisibility(View.GONE);
                });
    }
}
