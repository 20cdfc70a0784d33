/*
 * Turns a pinch on the search results list into zoom steps. During the pinch, the list is scaled
 * visually only in the direction its current zoom level allows. At the end, the scale factor is
 * compared with the one at the start. The adapter is then zoomed in or out, the span size
 * recomputed and the visual scale reset. A ScaleGestureEvent with false is posted when a pinch
 * begins, and one with true when it ends.
 */
package com.bridabex.android.listeners;

import android.view.ScaleGestureDetector;

import com.bridabex.android.adapters.SearchResultAdapterBridabex;
import com.bridabex.android.event.ScaleGestureEvent;
import com.bridabex.android.views.SearchResultsRecyclerView;

import org.greenrobot.eventbus.EventBus;

public class SimpleScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

    /**
     * The scale factor at the start, times ten and truncated, so the comparisons work in tenths.
     */
    private int mScaleFactor;
    SearchResultsRecyclerView mSearchRecyclerView;

    @Override
    public boolean onScaleBegin(ScaleGestureDetector detector) {
        mScaleFactor = (int) (detector.getScaleFactor() * 10);
        EventBus.getDefault().post(new ScaleGestureEvent(false));
        return super.onScaleBegin(detector);
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector detector) {
        int scaledScaleFactor = (int) (detector.getScaleFactor() * 10);
        // The change must exceed two tenths. Starting at 1.0 gives 10: an end factor of 1.35 gives
        // 13, which is above 12, so the list zooms in. An end factor of 1.2 gives 12, which is not
        // above 12, so nothing changes.
        if(scaledScaleFactor > mScaleFactor + 2) {
            //Zoom in
            ((SearchResultAdapterBridabex) mSearchRecyclerView.getAdapter()).zoomIn();
            redrawRecycler();
        }
        else if(scaledScaleFactor < mScaleFactor - 2) {
            //Zoom out
            ((SearchResultAdapterBridabex) mSearchRecyclerView.getAdapter()).zoomOut();
            redrawRecycler();
        }
        // Clears any visual scale left from onScale, so the re-laid-out list is shown at its
        // normal size.
        if(mSearchRecyclerView.getScaleX() != 1f) {
            mSearchRecyclerView.setScaleX(1f);
            mSearchRecyclerView.setScaleY(1f);
        }
        EventBus.getDefault().post(new ScaleGestureEvent(true));
        super.onScaleEnd(detector);
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        int currZoomLevel = mSearchRecyclerView.getCurrentZoomLevel();

        // Factors outside the range 0.5 to 2 are ignored. At level 2 only shrinking (below 1) is
        // shown, and at level 1 only growing (above 1).
        if(detector.getScaleFactor() > 0.5 && detector.getScaleFactor() < 2) {
            if(currZoomLevel == 2 && detector.getScaleFactor() < 1 || currZoomLevel == 1 && detector.getScaleFactor() > 1 ) {
                mSearchRecyclerView.setScaleX(detector.getScaleFactor());
                mSearchRecyclerView.setScaleY(detector.getScaleFactor());
            }
        }

        return super.onScale(detector);
    }

    private void redrawRecycler() {
        mSearchRecyclerView.adjustRecyclerViewSpanSize();
        mSearchRecyclerView.userHasLearntToPinchZoom();
    }

    public SimpleScaleGestureListener(SearchResultsRecyclerView recyclerView) {
        this.mSearchRecyclerView = recyclerView;
    }
}
