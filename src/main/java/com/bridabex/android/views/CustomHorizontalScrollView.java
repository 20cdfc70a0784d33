/*
 * Passes a HorizontalScrollView's scroll and size changes to a single listener, after the base
 * class has handled each change.
 */
package com.bridabex.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that reports its scrolling and size changes to a {@link CustomScrollListener}.
 */
public class CustomHorizontalScrollView extends HorizontalScrollView {

    /**
     * Null until setScrollListener is called, and each call replaces the previous listener; both
     * callbacks do nothing while it is null.
     */
    private CustomScrollListener mScrollListener;

    public CustomHorizontalScrollView(Context context) {
        super(context);
    }

    public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollListener(CustomScrollListener scrollListener) {
        mScrollListener = scrollListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (mScrollListener != null) {
            // Hands over the view itself rather than the offsets, so the listener reads the scroll
            // position from it.
            mScrollListener.onScrollChange(this);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mScrollListener != null) {
            mScrollListener.onSizeChange(w, h, oldw, oldh);
        }
    }
}
