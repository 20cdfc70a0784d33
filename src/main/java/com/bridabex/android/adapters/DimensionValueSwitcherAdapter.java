/*
 * Draws one sizing dimension's values as plain TextViews, coloured from two public fields the
 * caller sets: the available set and the selected value. Count and items are read straight from
 * the Dimension, not from the base adapter's own storage. Padding and height are given in dp and
 * converted with DENSITY, a static value that each constructor overwrites from the current display
 * metrics.
 */
package com.bridabex.android.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bridabex.android.model.SizingModel;

import java.util.HashSet;
import java.util.Set;

/**
 * Implements the Size Selector views for the PDP Viewer
 */
public class DimensionValueSwitcherAdapter extends BaseArrayAdapter<SizingModel.Value> {
    /**
     * Values shown in the normal colours; anything not contained here is drawn in the gray or
     * light-orange variants.
     */
    public Set<SizingModel.Value> available = new HashSet<SizingModel.Value>();
    private final int orangeColor;
    private final int blackColor;
    private final int grayColor;
    private final int lightOrangeColor;
    private final SizingModel.Dimension dimension;
    public SizingModel.Value selected;
    /**
     * Shared by every instance and -1 until the first constructor runs; the last adapter created
     * sets it for all of them.
     */
    private static float DENSITY = -1;

    public DimensionValueSwitcherAdapter(Context context, SizingModel.Dimension dimension, int orangeId,
                                         int blackId, int grayId, int lightOrange) {
        super(context, 0);
        this.dimension = dimension;
        this.orangeColor = ContextCompat.getColor(context, orangeId);
        this.blackColor = ContextCompat.getColor(context, blackId);
        this.grayColor = ContextCompat.getColor(context, grayId);
        this.lightOrangeColor = ContextCompat.getColor(context, lightOrange);

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);
        DENSITY = metrics.density;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SizingModel.Value item = getItem(position);
        if (item != null) {
            View view = (convertView == null) ? new TextView(getContext()) : convertView;
            TextView textView = (TextView) view;
            textView.setText(item.value);
            // Converts 13 dp to pixels with rounding: at density 2.0, 13 × 2 + 0.5 = 26.5, which
            // truncates to 26.
            int paddingInPx = (int) (13 * DENSITY + 0.5f);
            view.setPadding(0, paddingInPx, 0, 0);

            // The same conversion gives a 53 dp height, 106 px at density 2.0.
            paddingInPx = (int) (53 * DENSITY + 0.5f);
            textView.setHeight(paddingInPx);

            // Available and selected is orange, available is black, unavailable but selected is
            // light orange, and anything else is gray.
            if (available.contains(item)) {
                if (item.equals(selected)) {
                    textView.setTextColor(orangeColor);
                } else {
                    textView.setTextColor(blackColor);
                }
            } else {
                if (item.equals(selected)) {
                    textView.setTextColor(lightOrangeColor);
                } else {
                    textView.setTextColor(grayColor);
                }
            }
            return view;
        }
        // A null item returns the recycled view unchanged, which may itself be null.
        return convertView;
    }

    @Override
    public int getCount() {
        return dimension.getValueCount();
    }

    @Override
    public SizingModel.Value getItem(int position) {
        return dimension.getValueAtIndex(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids are stable only while the dimension's value order stays
        // the same.
        return position;
    }
}
