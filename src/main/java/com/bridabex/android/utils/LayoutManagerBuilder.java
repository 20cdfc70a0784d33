/*
 * Collects RecyclerView settings through chained setters and applies them in build. Build creates
 * a linear or grid layout manager for the given class and installs it on the wrapped view,
 * together with the stored animator, nested scrolling and fixed-size flags. Setters only record
 * values, so nothing touches the view until build runs.
 */
package com.bridabex.android.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LayoutManagerBuilder {

    private final RecyclerView view;

    private RecyclerView.ItemAnimator animator;
    private boolean nestedScrollingEnabled;
    /**
     * Defaults to true, unlike the other fields, which keep Java's zero or false defaults until
     * set.
     */
    private boolean hasFixedSize = true;
    private int orientation;
    private int spanCount;
    private int prefetchItemCount;

    public LayoutManagerBuilder(RecyclerView view) {
        this.view = view;
    }

    public LayoutManagerBuilder orientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public LayoutManagerBuilder animator(RecyclerView.ItemAnimator animator) {
        this.animator = animator;
        return this;
    }

    public LayoutManagerBuilder prefetchItemCount(int prefetchItemCount) {
        this.prefetchItemCount = prefetchItemCount;
        return this;
    }

    public LayoutManagerBuilder spanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    public LayoutManagerBuilder nestedScrollingEnabled(boolean nestedScrollingEnabled) {
        this.nestedScrollingEnabled = nestedScrollingEnabled;
        return this;
    }

    public LayoutManagerBuilder hasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
        return this;
    }

    public RecyclerView.LayoutManager build(Class<? extends RecyclerView.LayoutManager> layoutManagerClass) throws IllegalArgumentException {

        RecyclerView.LayoutManager layoutManager;

        // Instantiate a new LayoutManager
        if (layoutManagerClass == LinearLayoutManager.class) {
            // The final false means items are not laid out in reverse; orientation is 0 if never
            // set, which is the horizontal value.
            layoutManager = new LinearLayoutManager(view.getContext(), orientation, false);
            if (prefetchItemCount > 0) {
                ((LinearLayoutManager) layoutManager).setInitialPrefetchItemCount(prefetchItemCount);
            }

        } else if (layoutManagerClass == GridLayoutManager.class) {
            // The grid path uses spanCount as set and ignores orientation and prefetchItemCount.
            layoutManager = new GridLayoutManager(view.getContext(), spanCount);

        } else {
            // Only exact class matches are accepted, so a subclass of either manager also ends up
            // here.
            throw new IllegalArgumentException("Unsupported layout manager type: " + layoutManagerClass.getSimpleName());
        }

        if (animator != null) {
            view.setItemAnimator(animator);
        }

        view.setNestedScrollingEnabled(nestedScrollingEnabled);
        view.setLayoutManager(layoutManager);
        view.setHasFixedSize(hasFixedSize);

        return layoutManager;
    }
}
