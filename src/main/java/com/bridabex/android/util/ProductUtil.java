/*
 * Binds a horizontal list of product summaries into a RecyclerView with an optional title banner,
 * and picks a price text color. When there are too few products, binding hides both views.
 * Otherwise it shows them, optionally wires impression tracking, resets the left-offset
 * decoration, builds an adapter and fades the views in.
 */
package com.bridabex.android.util;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;
import com.bridabex.android.baseadapter.BaseAdapter;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.trackers.ImpressionTracker;
import com.bridabex.android.utils.AnimatorUtils;
import com.bridabex.android.util.MeasureUtils;
import com.bridabex.android.views.BannerButtonView;
import com.bridabex.android.views.decoration.LeftOffsetFirstItemDecoration;

public class ProductUtil {
    public static final String TAG = "ProductUtil";

    public static void bindRecyclerView(RecyclerView recyclerView,
                                        ObservableArrayList<ProductSummary> products,
                                        Class calleeClass,
                                        BannerButtonView title,
                                        int minimumProductDisplay,
                                        ImpressionTracker impressionTracker,
                                        ScrollView scrollView,
                                        BaseAdapter.OnClickListener<ProductSummary> onClickListener,
                                        BaseAdapter.OnLongClickListener<ProductSummary> onLongClickListener) {
        Context context = recyclerView.getContext();
        // Example: with minimumProductDisplay 3 and 2 products, the list and the title are set to
        // GONE and nothing else is bound; with 3 products, binding goes ahead.
        if (products.size() < minimumProductDisplay) {
            recyclerView.setVisibility(View.GONE);
            if (title != null) {
                title.setVisibility(View.GONE);
            }
            return;
        }
        // Visibility is restored here because an earlier bind of the same view may have set it to
        // GONE.
        recyclerView.setVisibility(View.VISIBLE);
        if (title != null) {
            title.setVisibility(View.VISIBLE);
        }
        // Impression tracking uses the title text as its label, so it is skipped when there is no
        // title, even if a tracker is given.
        if (impressionTracker != null && title != null) {
            TrackerHelper.bindImpressionTracker(impressionTracker, scrollView, recyclerView, title.getTitle());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // addItemDecoration adds to the existing decorations rather than replacing them, so any
        // earlier left offset decoration is removed first to keep a single 8 dp left offset.
        for (int i = recyclerView.getItemDecorationCount() - 1; i >= 0; i--) {
            // Going from the last index down keeps the indices of unchecked decorations valid
            // after each removal.
            if (recyclerView.getItemDecorationAt(i) instanceof LeftOffsetFirstItemDecoration) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        // The 8 dp offset is converted to pixels for this context's screen density.
        recyclerView.addItemDecoration(new LeftOffsetFirstItemDecoration(MeasureUtils.dpToPixels(8, context)));
        // Each ProductSummary is bound with the mini card layout that KillSwitchUtilKt picks for
        // this context.
        BaseAdapter.Builder adapterBuilder = BaseAdapter.with(products, 4)
                .map(ProductSummary.class, KillSwitchUtilKt.getCardLayoutMini(recyclerView.getContext()));
        if (onClickListener != null) {
            adapterBuilder.onClickListener(onClickListener);
        }
        // Long clicks are left out when the caller's simple class name is FavoritesActivity. The
        // check compares names only, and calleeClass must be non-null whenever a long-click
        // listener is passed.
        if (onLongClickListener != null && !calleeClass.getSimpleName().equals("FavoritesActivity")) {
            adapterBuilder.onLongClickListener(onLongClickListener);
        }
        adapterBuilder.into(recyclerView);
        // The fade-ins come last, once the adapter is attached to the recycler view.
        if (title != null) AnimatorUtils.fadeViewIn(title);
        AnimatorUtils.fadeViewIn(recyclerView);
    }

    public static int getPriceTextColor(Context context, ProductSummary productSummary) {
        // Items priced below their original price get red; all others, including those at equal
        // price, get m2_green.
        if (productSummary.isPriceLessThanOriginalPrice()) {
            return ContextCompat.getColor(context, R.color.red);
        } else {
            return ContextCompat.getColor(context, R.color.m2_green);
        }
    }

}
