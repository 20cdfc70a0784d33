/*
 * Caches child views by id in a SparseArray kept as the parent view's tag, so repeated lookups
 * skip findViewById.
 */
package com.bridabex.android.util;

import android.util.SparseArray;
import android.view.View;

import com.bridabex.android.model.PaletteColors;

/**
 * Utility class for view holder pattern.
 */

public class ViewHolder {

    public PaletteColors mPaletteColors;

    @SuppressWarnings("unchecked")
    public static View get(View view, int id) {
        SparseArray<View> viewHolder = null;
        Object temp = view.getTag();
        if (temp != null) {
            if (temp instanceof SparseArray) {
                viewHolder = (SparseArray<View>) temp;
            } else {
                // A tag of any other type is left in place, and every lookup then falls back to
                // findViewById.
                return view.findViewById(id);
            }
        }

        if (viewHolder == null) {
            viewHolder = new SparseArray<>();
            view.setTag(viewHolder);
        }

        View childView = viewHolder.get(id);
        if (childView == null) {
            // A missing child is stored as null and so is searched for again on the next call.
            childView = view.findViewById(id);
            viewHolder.put(id, childView);
        }

        return childView;
    }

}
