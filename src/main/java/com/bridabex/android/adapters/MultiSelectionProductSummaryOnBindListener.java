/*
 * Adds selection highlighting to the base product-card bind step, for lists where several cards
 * can be selected. After the base onBind, a remote-config flag named by a string resource decides
 * whether the card view holds the M2 binding or the older one. M2 cards also have their price
 * replaced by an out-of-stock label when needed. Resources come from a reference kept by the base
 * class; when it yields null, only the base binding happens.
 */
package com.bridabex.android.adapters;

import android.content.res.Resources;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.bridabex.android.R;
import com.bridabex.android.databinding.ProductCardBinding;
import com.bridabex.android.databinding.ProductCardM2Binding;
import com.bridabex.android.listeners.ProductSummaryOnBindListener;
import com.bridabex.android.model.ProductSummary;

public class MultiSelectionProductSummaryOnBindListener extends ProductSummaryOnBindListener {

    public MultiSelectionProductSummaryOnBindListener(Resources res) {
        super(res);
    }

    @Override
    public void onBind(ProductSummary productSummary, View v, int position, boolean isSelected, boolean isDarkMode) {
        super.onBind(productSummary, v, position, isSelected, isDarkMode);

        Resources resources = resourcesRef.get();
        if (resources == null) {
            return;
        }

        // The flag must match the layout actually inflated for the card, because the binding is
        // fetched as the type this branch expects.
        if(FirebaseRemoteConfig.getInstance().getBoolean(resources.getString(R.string.m2_search_filter_fragment_enabled))) {
            ProductCardM2Binding binding = DataBindingUtil.getBinding(v);
            setSelectedBackgroundM2(binding, isSelected, isDarkMode, resources);
            sePriceToOos(productSummary, binding);
        } else {
            ProductCardBinding binding = DataBindingUtil.getBinding(v);
            setSelectedBackground(binding, isSelected, isDarkMode, resources);
        }
    }

    /**
     * Only out-of-stock items are changed, so in-stock cards keep the price and colour the base
     * bind set.
     */
    private void sePriceToOos(ProductSummary data, ProductCardM2Binding binding) {

        if (!data.isInStock()) {
            binding.productPrice.setText(R.string.favorites_item_out_of_stock_lbl);
            binding.productPrice.setTextColor(ContextCompat.getColor(binding.productPrice.getContext(), R.color.out_of_stock));
        }

    }

    /**
     * A selected card in dark mode gets a semi-transparent dark gray background, and in light mode
     * the platform transparent colour; unselected cards get the app's transparent colour.
     */
    private void setSelectedBackgroundM2(ProductCardM2Binding binding, boolean isSelected, boolean isDarkMode, Resources resources) {
        if (binding != null) {
            if (isSelected) {
                int color = isDarkMode ? R.color.transparent_dark_gray : android.R.color.transparent;
                binding.selectBackground.setBackgroundColor(resources.getColor(color));
            } else {
                binding.selectBackground.setBackgroundColor(resources.getColor(R.color.transparent));
            }
        }
    }

    /**
     * Applies the same colour choice as setSelectedBackgroundM2, to cards using the older binding.
     */
    private void setSelectedBackground(ProductCardBinding binding, boolean isSelected, boolean isDarkMode, Resources resources) {
        if (binding != null) {
            if (isSelected) {
                int color = isDarkMode ? R.color.transparent_dark_gray : android.R.color.transparent;
                binding.selectBackground.setBackgroundColor(resources.getColor(color));
            } else {
                binding.selectBackground.setBackgroundColor(resources.getColor(R.color.transparent));
            }
        }
    }
}
