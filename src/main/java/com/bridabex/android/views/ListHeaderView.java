package com.bridabex.android.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Section header above a list: a line of text set with setSectionHeader.
 */
public class ListHeaderView extends AppCompatTextView {

    public ListHeaderView(Context context) {
        super(context);
    }

    public ListHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSectionHeader(CharSequence header) {
        setText(header);
    }
}
