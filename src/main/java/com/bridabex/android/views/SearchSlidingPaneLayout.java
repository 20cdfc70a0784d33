/*
 * A SlidingPaneLayout whose pane dragging can be switched off at runtime. When sliding is not
 * allowed, the layout never intercepts touches, so the gestures go to its children.
 */
package com.bridabex.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

public class SearchSlidingPaneLayout extends SlidingPaneLayout {

    /**
     * Sliding starts enabled, and only toggleSliding changes it.
     */
    private boolean slideAllowed = true;

    public SearchSlidingPaneLayout(Context context) {
        super(context);
    }

    public SearchSlidingPaneLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchSlidingPaneLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (slideAllowed) {
            return super.onInterceptTouchEvent(event);
        } else {
            // Returning false leaves the events to the child views instead of starting a pane
            // drag.
            return false;
        }
    }

    public void toggleSliding(boolean allowed) {
        this.slideAllowed = allowed;
    }
}
