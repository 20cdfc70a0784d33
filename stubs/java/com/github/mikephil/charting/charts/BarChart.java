// Stand-in for MPAndroidChart's BarChart (com.github.PhilJay:MPAndroidChart, never on a served registry; a chart
// renderer): a view in the reviews layout that nothing feeds data to, so it draws nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class BarChart extends View {
    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
