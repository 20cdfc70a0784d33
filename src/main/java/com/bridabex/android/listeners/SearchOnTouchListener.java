/*
 * Passes every touch to a scale gesture detector and consumes the event only while a pinch is in
 * progress, so other touches still reach the view.
 */
package com.bridabex.android.listeners;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

public class SearchOnTouchListener implements View.OnTouchListener {

    ScaleGestureDetector mGestureDetector;

    public SearchOnTouchListener(ScaleGestureDetector gestureDetector){
        mGestureDetector = gestureDetector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        mGestureDetector.onTouchEvent(event);
        return mGestureDetector.isInProgress();
    }
}
