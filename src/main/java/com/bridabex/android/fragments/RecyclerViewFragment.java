/*
 * Hosts a list in a layout that holds a RecyclerView, a ProgressBar and an empty view, and
 * switches which of the three is visible. onViewCreated looks the views up and fails fast if the
 * progress bar or empty view is absent. The getters expose the views, and setRecyclerViewShown
 * picks which one to show.
 */
package com.bridabex.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;
import com.bridabex.android.log.Log;
import com.bridabex.android.utils.AnimatorUtils;

public class RecyclerViewFragment extends BaseFragment {
    private static final String TAG = RecyclerViewFragment.class.getName();

    private RecyclerView mRecyclerView;
    private ProgressBar mProgressBar;
    private View mEmptyView;
    private TextView mEmptyTextView;

    public RecyclerViewFragment() {
        //Required Empty Constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_products_grid, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These ids come from the sixpmFlavor R class, while the layout and no_results_text come
        // from the main R class.
        mRecyclerView = (RecyclerView) view.findViewById(com.bridabex.android.sixpmFlavor.R.id.recycler_view_fragment_recycler);

        mProgressBar = view.findViewById(com.bridabex.android.sixpmFlavor.R.id.recycler_view_fragment_progress);
        if (mProgressBar == null) {
            throw new IllegalStateException("The root view must contain a ProgressBar with" +
                    " id = R.id.grid_view_fragment_progress");
        }

        mEmptyView = view.findViewById(com.bridabex.android.sixpmFlavor.R.id.recycler_view_fragment_empty);
        if (mEmptyView == null) {
            throw new IllegalStateException("The root view must contain a View with" +
                    " id = R.id.grid_view_fragment_empty");
        }

        View emptyViewText = view.findViewById(R.id.no_results_text);
        // The no-results text is optional. When it is missing or not a TextView, getEmptyTextView
        // returns null.
        if (emptyViewText != null && emptyViewText instanceof TextView) {
            mEmptyTextView = (TextView) emptyViewText;
        }
    }

    /**
     * isEmpty takes priority over shown. (true,true) and (false,true) pick the empty view,
     * (true,false) picks the list and (false,false) picks the progress bar. The picked view goes
     * first to fadeInFadeOut, with the other two after it. Nothing happens when the fragment has
     * no view.
     */
    public void setRecyclerViewShown(boolean shown, boolean isEmpty) {
        Log.d(TAG, "shown: " + shown + ", empty: " + isEmpty);
        if (getView() != null) {
            if (isEmpty) {
                AnimatorUtils.fadeInFadeOut(mEmptyView, mProgressBar, mRecyclerView);
            } else if (shown) {
                AnimatorUtils.fadeInFadeOut(mRecyclerView, mProgressBar, mEmptyView);
            } else {
                AnimatorUtils.fadeInFadeOut(mProgressBar, mEmptyView, mRecyclerView);
            }
        }
    }

    /**
     * The getters return null until onViewCreated has run.
     */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public ProgressBar getProgressBar() {
        return mProgressBar;
    }

    public View getEmptyView() {
        return mEmptyView;
    }

    public TextView getEmptyTextView() {
        return mEmptyTextView;
    }
}
