/*
 * ViewPager that lets SquareNetworkImageView children decide whether they take a horizontal drag,
 * and that can be told to stop intercepting touches altogether.
 */
package com.bridabex.android.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Custom ViewPager to support scrolling inside SquareNetworkImageView
 */
public class TouchViewPager extends ViewPager {

    private static final String TAG = TouchViewPager.class.getName();

    private boolean mShouldIgnoreTouches;

    public TouchViewPager(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {

        // The check is negated because dx is the drag distance, while canScrollHorizontally takes
        // a scroll direction. Dragging right (dx > 0) means scrolling the content left (-1).
        // checkV is ignored for these views.
        if (v instanceof SquareNetworkImageView) {
            return ((SquareNetworkImageView) v).canScrollHorizontally(-dx);
        } else {
            return super.canScroll(v, checkV, dx, x, y);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // While this is set, touches go straight to the children and the pager never starts a page
        // drag.
        if (mShouldIgnoreTouches) {
            return false;
        } else {
            // An IllegalArgumentException from the default handling is treated as not
            // intercepting, so the event goes on to the child.
            try {
                return super.onInterceptTouchEvent(ev);
            } catch (IllegalArgumentException e) { // swallow errors thrown by the pager's touch handling
                return false;
            }
        }
    }

    public void setShouldIgnoreTouches(boolean newState) {

        mShouldIgnoreTouches = newState;
    }
}
