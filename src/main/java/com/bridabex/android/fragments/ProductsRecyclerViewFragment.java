/*
 * Fragment that stacks a RecyclerView, a ProgressBar and an empty view and uses fade animations to
 * show one of them. onViewCreated finds the three views in the inflated layout and fails at once
 * if the progress or empty view is missing. setRecyclerViewShown then picks the state, and the
 * getters let other code fill the list or style the views.
 */
package com.bridabex.android.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.bridabex.android.R;
import com.bridabex.android.log.Log;
import com.bridabex.android.util.AnimatorUtils;

/**
 * A fragment containing a {@link RecyclerView} and progress and empty views
 */
public class ProductsRecyclerViewFragment extends Fragment {
    private static final String TAG = ProductsRecyclerViewFragment.class.getName();

    private RecyclerView mRecyclerView;
    private ProgressBar mProgressBar;
    private View mEmptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_products_grid, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.grid_view_fragment_grid_view);

        mProgressBar = (ProgressBar) view.findViewById(R.id.grid_view_fragment_progress);
        // A layout without these ids fails here with a clear message, instead of failing later
        // inside the fade animation.
        if (mProgressBar == null) {
            throw new IllegalStateException("The root view must contain a ProgressBar with id = R.id.grid_view_fragment_progress");
        }

        mEmptyView = view.findViewById(R.id.grid_view_fragment_empty);
        if (mEmptyView == null) {
            throw new IllegalStateException("The root view must contain a View with id = R.id.grid_view_fragment_empty");
        }
    }

    public void setRecyclerViewShown(boolean shown, boolean empty) {

        Log.d(TAG, "shown: " + shown + ", empty: " + empty);

        // Before the view is created, or after it is destroyed, the call only logs and does
        // nothing else.
        if (getView() == null) {
            return;
        }

        // empty is checked before shown, so (true, true) shows the empty view, (true, false) the
        // list and (false, false) the progress bar. Each branch passes its state's view first and
        // the other two after it.
        if (empty) {
            AnimatorUtils.fadeInFadeOut(mEmptyView, mProgressBar, mRecyclerView);

        } else if (shown) {
            AnimatorUtils.fadeInFadeOut(mRecyclerView, mProgressBar, mEmptyView);

        } else {
            AnimatorUtils.fadeInFadeOut(mProgressBar, mEmptyView, mRecyclerView);
        }
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public View getEmptyView() {
        return mEmptyView;
    }
}
