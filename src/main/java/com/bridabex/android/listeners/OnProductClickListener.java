/*
 * Opens the product screen for a tapped product summary. The launching activity is taken from the
 * constructor's weak reference, or else found by unwrapping the clicked view's context. The intent
 * carries the summary, an out-of-stock flag and the optional page type. Subclasses can change the
 * intent through addFiltersToIntent and the launch through startProductActivity. The positioned
 * onClick simply delegates to the two-argument one.
 */
package com.bridabex.android.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;

import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.baseadapter.BaseAdapter;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.util.NavigationPageType;

import java.lang.ref.WeakReference;

public class OnProductClickListener implements BaseAdapter.OnClickListener<ProductSummary> {
    private static final String TAG = OnProductClickListener.class.getName();
    /**
     * Holds null for the constructors that take no activity, which makes onClick look up the
     * activity from the view instead.
     */
    private final WeakReference<Activity> contextRef;

    /** The top-level page the click comes from; null when the caller names none. */
    private NavigationPageType pageType;

    public OnProductClickListener(Activity context) {
        this.contextRef = new WeakReference<>(context);
    }

    /** Opens the product from the clicked view's activity. */
    public OnProductClickListener() {
        this((Activity) null);
    }

    /** Opens the product from the clicked view's activity, for the given top-level page. */
    public OnProductClickListener(NavigationPageType pageType, boolean includeOos) {
        this((Activity) null);
        this.pageType = pageType;
    }

    public void onClick(ProductSummary item, View view) {
        Activity context = contextRef.get();
        // The view fallback applies only when no activity was supplied, or the supplied one has
        // been collected.
        if (context == null && view != null) {
            context = activityOf(view.getContext());
        }
        // When no activity can be found, the click is ignored rather than started from a
        // non-activity context.
        if (context == null) {
            return;
        }

        // Open the ProductActivity view.
        Intent intent = new Intent(context, ProductActivity.class);
        if (item.realmGet$inStock() != null && !item.realmGet$inStock()) {
            intent.putExtra("out_of_stock", true);
        }
        intent.putExtra("product-summary", item);
        if (pageType != null) {
            intent.putExtra("nav_page_type", pageType);
        }


        // addFiltersToIntent runs before the launch. The base version returns the intent
        // unchanged.
        startProductActivity(context, addFiltersToIntent(intent), view);
    }

    protected void startProductActivity(Activity context, Intent intent, View view) {
        context.startActivity(intent);
    }

    @Override
    public void onClick(ProductSummary item, View view, int position) {
        onClick(item, view);
    }

    protected Intent addFiltersToIntent(Intent intent){
        return intent;
    }

    public static Activity activityOf(Context context) {
        // A view's context is often a wrapper, such as a themed one, around the activity. Base
        // contexts are unwrapped until an Activity turns up. If the chain reaches a base that is
        // not a ContextWrapper, the method returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
