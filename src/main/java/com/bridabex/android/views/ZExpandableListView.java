package com.bridabex.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ExpandableListView;

/**
 * The expandable list that the search filter screens find in their layouts.
 */
public class ZExpandableListView extends ExpandableListView {

    public ZExpandableListView(Context context) {
        super(context);
    }

    public ZExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
