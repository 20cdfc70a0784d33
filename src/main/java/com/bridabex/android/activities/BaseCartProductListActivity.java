/*
 * A base for cart screens that show products in a grid inside a RecyclerViewFragment. onCreate
 * sets the layout and starts a two-column vertical grid. On the first global layout it recomputes
 * the column count from the measured width and the card width. Each onResume calls the subclass's
 * refreshItems, and onPause dismisses any open product preview dialog.
 */
package com.bridabex.android.activities;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;
import com.bridabex.android.baseadapter.BaseAdapter;
import com.bridabex.android.fragments.BaseDialogFragment;
import com.bridabex.android.fragments.RecyclerViewFragment;
import com.bridabex.android.listeners.OnProductClickListener;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;
import com.bridabex.android.util.SlideInUpItemAnimator;
import com.bridabex.android.util.UIUtils;

import java.util.List;

/**
 * Base for cart activities that show products in a grid.
 */
public abstract class BaseCartProductListActivity extends BaseCartActivity {
    protected GridLayoutManager mGridManager;
    protected BaseDialogFragment productPreviewDialog;
    protected BaseAdapter<ProductSummary> mAdapter;
    protected OnProductClickListener onProductClickListener;
    protected RecyclerView mRecyclerView;
    protected RecyclerViewFragment mRecyclerViewFragment;

    public BaseCartProductListActivity(boolean showMiniCart, boolean showSignIn) {
        super(showMiniCart, showSignIn);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recycler_view_fragment);
        // The layout must contain this fragment, because its RecyclerView is read on the next
        // line.
        mRecyclerViewFragment = (RecyclerViewFragment) getSupportFragmentManager()
            .findFragmentById(R.id.fragment_recycler_view);

        mRecyclerView = mRecyclerViewFragment.getRecyclerView();

        // The two columns are only a starting value until the first layout pass measures the
        // width.
        mGridManager = new GridLayoutManager(this, 2);
        mGridManager.setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.setItemAnimator(new SlideInUpItemAnimator(mRecyclerView));
        mRecyclerView.setLayoutManager(mGridManager);
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
            new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself at once so it runs only one time. Otherwise
                    // every layout pass would add another item decoration.
                    mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    // Fit as many card columns as the measured width allows, at least one
                    int spanCount = (int) Math.floor(
                        mRecyclerView.getMeasuredWidth() / getResources().getDimension(R.dimen.card_width));
                    // For example, a width of 1080 px and a card width of 320 px give 3.375, which
                    // floors to 3 columns. A width narrower than one card gives 0, which is raised
                    // to 1.
                    if (spanCount < 1) spanCount = 1;
                    mGridManager.setSpanCount(spanCount);
                    // The spacing decoration is built for the computed span count and is added
                    // only this one time.
                    mRecyclerView.addItemDecoration(UIUtils.getDefaultGridViewItemOffset(spanCount, BaseCartProductListActivity.this));
                    mGridManager.requestLayout();
                }

            });

        mRecyclerView.setHasFixedSize(true);
        // The list is hidden without animation until items are bound.
        mRecyclerViewFragment.setRecyclerViewShown(false, false);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (productPreviewDialog != null) productPreviewDialog.dismiss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Items are reloaded on every resume, not only on the first creation.
        refreshItems();
    }

    /**
     * This is package-private, so only subclasses in this package can implement it.
     */
    abstract void refreshItems();

    /**
     * This is an empty default hook that subclasses override to show the loaded summaries.
     */
    protected void bindItems(List<? extends ProductSummaryTransformable> summaries) {
    }

}
