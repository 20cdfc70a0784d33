package com.bridabex.android.views.expandingcells;

/**
 * <p>
 * Callback that is invoked when the size of a cell changes.
 * </p>
 */
public interface OnSizeChangedListener {
    /**
     * <p>
     * Invoked when the size of a cell changes.
     * </p>
     *
     * @param position Position of the cell
     */
    void onSizeChanged(int position);

}
