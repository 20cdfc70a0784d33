/*
 * Opens the product screen for a tapped cart item. The item itself, its size and its width go
 * along as intent extras, plus an out-of-stock flag when the item is known to be out of stock.
 */
package com.bridabex.android.listeners;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.baseadapter.BaseAdapter;
import com.bridabex.android.model.ProductSummary;

import java.lang.ref.WeakReference;

public class OnCartItemClickListener implements BaseAdapter.OnClickListener<ProductSummary> {
    /**
     * A weak reference lets the activity be collected after it finishes. Once the reference is
     * cleared, clicks do nothing.
     */
    private final WeakReference<Activity> contextRef;

    public OnCartItemClickListener(Activity context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public void onClick(ProductSummary item, View view, int position) {
        Activity context = contextRef.get();
        if (context == null) {
            return;
        }

        Intent intent = new Intent(view.getContext(), ProductActivity.class);
        // inStock is a nullable Boolean. The null check avoids unboxing null, and only an explicit
        // false adds the flag.
        if (item.realmGet$inStock() != null && !item.realmGet$inStock()) {
            intent.putExtra("out_of_stock", true);
        }
        intent.putExtra("selected-size", item.realmGet$size());
        intent.putExtra("selected-width", item.realmGet$width());
        intent.putExtra("product-summary", item);

        context.startActivity(intent);
    }
}
