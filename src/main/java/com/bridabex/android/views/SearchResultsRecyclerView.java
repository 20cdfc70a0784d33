/*
 * Shows search results in a vertical grid whose column count follows a zoom level shared by every
 * instance through a static field. The first instance picks that level from the screen size or a
 * remote setting. Pinch gestures go through a ScaleGestureDetector to a listener that holds this
 * view. The adapter's zoom level is copied back into the shared level before columns are
 * recomputed, and each recomputation logs zoom events. The pinch-zoom helper is injected at the
 * end of construction and shows a hint shortly after being asked.
 */
package com.bridabex.android.views;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.badoo.mobile.util.WeakHandler;
import com.mparticle.MParticle;
import com.dortevia.sdk.DorteviaVar;
import com.bridabex.android.R;
import com.bridabex.android.adapters.SearchResultAdapterBridabex;
import com.bridabex.android.dagger.components.DaggerHelperComponent;
import com.bridabex.android.dagger.modules.HelperMod;
import com.bridabex.android.helpers.PinchZoomGuideHelper;
import com.bridabex.android.listeners.SearchOnTouchListener;
import com.bridabex.android.listeners.SimpleScaleGestureListener;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.SlideInUpItemAnimator;
import com.bridabex.android.utils.DeviceUtils;

import java.util.TimerTask;

import javax.inject.Inject;

public class SearchResultsRecyclerView extends RecyclerView {

    @Inject
    PinchZoomGuideHelper mPinchHelper;
    private ScaleGestureDetector gestureDetector;
    /**
     * Static, so the zoom level survives across instances and is set only when it is still null.
     */
    private static Integer sCurrentSpanCount;
    private GridLayoutManager mGridManager;
    private boolean zoomed = false;
    /**
     * Remote setting named "searchSpanCount" with a default of 2, read only when the shared level
     * is first set on a screen that is not small.
     */
    private DorteviaVar<Integer> searchSpanCount = new DorteviaVar<>("searchSpanCount", 2);
    private WeakHandler mHandler;

    public SearchResultsRecyclerView(Context context) {
        super(context);
        initialize(context);
    }

    public SearchResultsRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public SearchResultsRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    private void initialize(Context context ) {
        // small screens start at zoom level 2, others use the remote setting
        if (sCurrentSpanCount == null) {
            if (DeviceUtils.isSmallScreen(context)) {
                sCurrentSpanCount = 2;
            } else {
                sCurrentSpanCount = searchSpanCount.get();
            }
        }

        // Bound to the main looper so the delayed hint in teachUserAboutPinchToZoom runs on the UI
        // thread.
        mHandler = new WeakHandler(Looper.getMainLooper());
        // Needs the shared level set above, since getSpanCount unboxes it.
        int spanCount = getSpanCount();
        mGridManager = new GridLayoutManager(context, spanCount);
        mGridManager.setOrientation(VERTICAL);

        // TODO: need to limit animation to only Brand Image loads
        setItemAnimator(new SlideInUpItemAnimator(this));
        setLayoutManager(mGridManager);
        setHasFixedSize(true);

        ScaleGestureDetector.OnScaleGestureListener scaleListener = new SimpleScaleGestureListener(this);
        gestureDetector = new ScaleGestureDetector(context, scaleListener);
        setOnTouchListener(new SearchOnTouchListener(gestureDetector));

        // The context is cast to Activity, so building this view with any other context throws
        // ClassCastException; mPinchHelper stays null until this injection finishes.
        DaggerHelperComponent.builder()
                .helperMod(new HelperMod((Activity) context))
                .build()
                .inject(this);
    }

    /**
     * Requires injection to have run, since the helper is called without a null check.
     */
    public void userHasLearntToPinchZoom() {
        mPinchHelper.neverShowSnackBar();
    }

    /**
     * The adapter, when present, must be a SearchResultAdapterBridabex. Its zoom level becomes the
     * shared level before the column count is applied.
     */
    public void adjustRecyclerViewSpanSize() {

        if (getAdapter() != null) {
            sCurrentSpanCount = ((SearchResultAdapterBridabex)getAdapter()).getZoomLevel();
        }
        // Recomputes columns from the level just stored, then relayouts so the grid shows them.
        mGridManager.setSpanCount(getSpanCount());
        mGridManager.requestLayout();
    }

    public int getSpanCount() {

        // The Integer is unboxed, so this is a numeric comparison; level 3 maps to the
        // zoom_level_1 column resource and every other level to zoom_level_2.
        if (sCurrentSpanCount != 3) {
            // Once zoomed is true nothing shown here clears it, so every later call at a level
            // other than 3 logs a "Zoomed Out" event.
            if (zoomed) {
                AggregatedTracker.logEvent("Zoomed Out", "Search", MParticle.EventType.Other);
            }
            return getContext().getResources().getInteger(R.integer.search_columns_zoom_level_2);
        } else {
            zoomed = true;
            AggregatedTracker.logEvent("Zoomed In", "Search", MParticle.EventType.Other);
            return getContext().getResources().getInteger(R.integer.search_columns_zoom_level_1);
        }
    }

    public int getCurrentZoomLevel() {
        return sCurrentSpanCount;
    }

    @Override
    protected void onRestoreInstanceState( Parcelable state ) {
        super.onRestoreInstanceState(state);
        // re-set the adapter's zoom level for onbinds
        if (getAdapter() != null) {
            ((SearchResultAdapterBridabex)getAdapter()).setZoomLevel(sCurrentSpanCount);
        }
        adjustRecyclerViewSpanSize();
    }

    public void teachUserAboutPinchToZoom() {
        final View rootViewForSnackbar =  this;
        // TimerTask implements Runnable, so the handler runs it once after a 1000 ms delay; the
        // null check covers a helper that was never injected.
        mHandler.postDelayed(new TimerTask() {
            @Override
            public void run() {
                if (mPinchHelper != null) {
                    mPinchHelper.attachSnackBarIfNeeded(rootViewForSnackbar);
                }
            }
        }, 1000);
    }
}
