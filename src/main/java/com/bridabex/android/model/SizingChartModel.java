/*
 * Wraps sizing chart rows in a list that starts empty rather than null after construction.
 */
package com.bridabex.android.model;

import java.util.ArrayList;
import java.util.List;

public class SizingChartModel {
    public List<SizingChartItem> sizingList;

    public SizingChartModel() {
        sizingList = new ArrayList<>();
    }

}
