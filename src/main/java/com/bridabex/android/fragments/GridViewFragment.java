package com.bridabex.android.fragments;

import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.GridView;

/**
 * ListFragment's pattern for a grid: the subclass layout holds a GridView (android.R.id.list) and
 * a progress view (android.R.id.progress), and setGridShown swaps the two.
 */
public abstract class GridViewFragment extends BaseFragment {

    public GridView getGridView() {
        return (GridView) requireView().findViewById(android.R.id.list);
    }

    /** Shows the grid, or the progress view while it is hidden, fading the change when asked. */
    public void setGridShown(boolean shown, boolean animate) {
        View view = getView();
        if (view == null) {
            return;
        }
        View progress = view.findViewById(android.R.id.progress);
        show(getGridView(), shown, animate);
        if (progress != null) {
            show(progress, !shown, animate);
        }
    }

    private void show(View view, boolean visible, boolean animate) {
        if (animate) {
            view.startAnimation(AnimationUtils.loadAnimation(getActivity(),
                    visible ? android.R.anim.fade_in : android.R.anim.fade_out));
        }
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
