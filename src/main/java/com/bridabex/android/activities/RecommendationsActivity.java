/*
 * Shows up to 25 recommended products as a grid of cards. onCreate injects the helper, sets up the
 * RecyclerView with two columns, then resets the column count once the first layout gives a
 * measured width. On a fresh start, or when no saved list exists, it hides the list and loads
 * recommendations in the background. After recreation, onRestoreInstanceState rebinds the saved
 * list instead. bindRecommendations is the single path that stores the list, builds the adapter
 * and shows the view, so the network result and the restored state both pass through it.
 */
package com.bridabex.android.activities;

import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.baseadapter.BaseAdapter;
import com.bridabex.android.fragments.BaseDialogFragment;
import com.bridabex.android.fragments.RecyclerViewFragment;
import com.bridabex.android.helpers.RecommendationsHelper;
import com.bridabex.android.listeners.OnProductClickListener;
import com.bridabex.android.listeners.ProductSummaryOnBindListener;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;
import com.bridabex.android.util.KillSwitchUtilKt;
import com.bridabex.android.util.SlideInUpItemAnimator;
import com.bridabex.android.util.UIUtils;
import com.bridabex.android.utils.CollectionUtils;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Calls the base constructor with fixed flags and overrides the toolbar to show the
 * recommendations title with an Up arrow.
 */
public class RecommendationsActivity extends BaseCartActivity {

    private static final String TAG = RecommendationsActivity.class.getName();

    private static final String STATE_RECOMMENDATIONS = "recommendations";
    /**
     * Largest number of items requested from the helper per load.
     */
    private static final int RECOMMENDATIONS_LIMIT = 25;

    @Inject
    RecommendationsHelper fRecommendationsHelper;

    private RecyclerViewFragment mRecyclerViewFragment;
    private RecyclerView mRecyclerView;
    private GridLayoutManager mGridManager;
    /**
     * The last list bound. It is written to the saved state, so a recreation can skip the network
     * load.
     */
    private List<? extends ProductSummaryTransformable> mRecommendations;
    private BaseDialogFragment productPreviewDialog;

    private OnProductClickListener recommendationsOnClickListener;
    private ProductSummaryOnBindListener onBindListener;

    public RecommendationsActivity() {
        super(true, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before loadRecommendationsData, which dereferences fRecommendationsHelper.
        BridabexApplication.compHolder().zAppComponent().inject(this);

        setContentView(R.layout.activity_recommendations);
        mRecyclerViewFragment = (RecyclerViewFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_recommendations);
        mRecyclerView = mRecyclerViewFragment.getRecyclerView();
        // Starts with two columns, which the layout listener below replaces once the view has a
        // measured width.
        mGridManager = new GridLayoutManager(this, 2);
        mGridManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setItemAnimator(new SlideInUpItemAnimator(mRecyclerView));
        mRecyclerView.setLayoutManager(mGridManager);
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing itself first makes this run once, so the item decoration below
                        // is not added again on later layouts.
                        mRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int width = mRecyclerView.getMeasuredWidth();
                        float cardWidth = getResources().getDimension(R.dimen.card_width);
                        // Columns are the measured width divided by the card width, rounded down.
                        // For example, 1080 px over 320 px cards gives floor(3.375) = 3. A 200 px
                        // width gives 0, which the check below raises to 1.
                        int newSpanCount = (int) Math.floor(width / cardWidth);
                        if (newSpanCount < 1) {
                            newSpanCount = 1;
                        }
                        mGridManager.setSpanCount(newSpanCount);
                        mRecyclerView.addItemDecoration(UIUtils.getDefaultGridViewItemOffset(newSpanCount, RecommendationsActivity.this));
                        mGridManager.requestLayout();
                    }
                });
        // Item changes do not resize the RecyclerView itself, which lets it skip re-measuring when
        // the adapter content changes.
        mRecyclerView.setHasFixedSize(true);
        // A fresh start, or a recreation with no saved list, loads from the network. Otherwise
        // onRestoreInstanceState binds the saved list instead.
        if (savedInstanceState == null || savedInstanceState.getSerializable(STATE_RECOMMENDATIONS) == null) {
            loadRecommendationsData();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // A missing entry gives null, which bindRecommendations ignores, so the view keeps its
            // current state.
            mRecommendations = (List) savedInstanceState.getSerializable(STATE_RECOMMENDATIONS);
            bindRecommendations(mRecommendations);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current list, or null if nothing has been bound yet, which makes the next
        // onCreate load from the network.
        outState.putSerializable(STATE_RECOMMENDATIONS, (Serializable) mRecommendations);
    }

    @Override
    protected void updateToolbar() {
        ActionBar actionBar = getSupportActionBar();
        // There is no toolbar to update when no action bar is set.
        if (actionBar == null) return;
        actionBar.setTitle(R.string.recommendations);
        actionBar.setSubtitle((CharSequence) null);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismisses any open preview dialog so it does not stay over the screen after the activity
        // pauses.
        if (productPreviewDialog != null) {
            productPreviewDialog.dismiss();
        }
    }

    private void loadRecommendationsData() {
        // Hides the list while loading. If the request fails, only an error is logged, so the list
        // stays hidden.
        mRecyclerViewFragment.setRecyclerViewShown(false, false);
        // Fetches on the io scheduler and delivers on the main thread, because bindRecommendations
        // touches views. The subscription is registered through addSubscription.
        addSubscription(fRecommendationsHelper.getRecommendationsObservable(RECOMMENDATIONS_LIMIT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(products -> bindRecommendations(ProductSummary.toProductSummaries((List<? extends ProductSummaryTransformable>) products)), e -> {
                    Log.e(TAG, "Unable to retrieve recommendations", e);
                }));
    }

    public void bindRecommendations(final List<? extends ProductSummaryTransformable> recommendations) {
        // A null or empty list returns before anything changes, so the previous list and
        // visibility are kept.
        if (CollectionUtils.isNullOrEmpty(recommendations)) return;
        // Initialize binding listener
        if (onBindListener == null) {
            onBindListener = new ProductSummaryOnBindListener(getResources());
        }

        // Initialize click listener
        if (recommendationsOnClickListener == null) {
            recommendationsOnClickListener = new OnProductClickListener(this);
        }
        mRecommendations = recommendations;

        // Each bind builds a new adapter from the list converted to ProductSummary objects, using
        // the card layout chosen by KillSwitchUtilKt.getCardLayout.
        BaseAdapter.with(ProductSummary.toProductSummaries(recommendations), 4)
                .map(ProductSummary.class, KillSwitchUtilKt.getCardLayout(this))
                .onBindListener(onBindListener)
                .onClickListener(recommendationsOnClickListener)
                .into(mRecyclerView);

        // Shows the list only after the adapter is attached.
        mRecyclerViewFragment.setRecyclerViewShown(true, false);
    }
}
