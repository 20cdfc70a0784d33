/*
 * Callbacks for a HorizontalScrollView's scroll changes and for size changes, given as new and old
 * width and height.
 */
package com.bridabex.android.views;

import android.widget.HorizontalScrollView;

public interface CustomScrollListener {
    void onScrollChange(HorizontalScrollView view);

    void onSizeChange(int w, int h, int oldw, int oldh);
}
