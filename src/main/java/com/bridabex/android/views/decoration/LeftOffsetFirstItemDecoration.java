/*
 * RecyclerView decoration that indents only the item at adapter position 0 by a fixed left offset.
 * Every other item gets a left offset of zero.
 */
package com.bridabex.android.views.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LeftOffsetFirstItemDecoration extends RecyclerView.ItemDecoration {

    private int offset;

    public LeftOffsetFirstItemDecoration(int offset) {
        this.offset = offset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = offset;
        } else {
            outRect.left = 0;
        }

    }
}
