/*
 * Static helpers for widget views and data: two add or remove a view through a weakly held
 * ViewGroup, and one refreshes an ObservableArrayList with new data.
 */
package com.bridabex.android.widgets;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;

import com.bridabex.android.log.Log;
import com.bridabex.android.utils.CollectionUtils;

import java.lang.ref.WeakReference;

public class WidgetUtil {

    public static final String TAG = WidgetUtil.class.getName();

    public static void addWidget(WeakReference<ViewGroup> weakViewGroup, View view) {
        // Does nothing when the reference, its target or the view is null. Any exception from the
        // ViewGroup is logged rather than rethrown, and removeWidget below follows the same rules.
        if (weakViewGroup != null && weakViewGroup.get() != null && view != null) {
            try {
                weakViewGroup.get().addView(view);
            } catch (Exception e) {
                Log.e(TAG, "Unable to add widget to view group", e);
            }
        }
    }

    public static void removeWidget(WeakReference<ViewGroup> weakViewGroup, View view) {
        if (weakViewGroup != null && weakViewGroup.get() != null && view != null) {
            try {
                weakViewGroup.get().removeView(view);
            } catch (Exception e) {
                Log.e(TAG, "Unable to remove widget from view group", e);
            }
        }
    }

    /**
     * Returns false only when there is no list to refresh, and otherwise true whether or not
     * anything changed. Contents are replaced only when CollectionUtils finds the two lists
     * unequal, so equal data triggers no clear or add events.
     */
    public static <T> boolean tryRefreshObservableData(ObservableArrayList<T> observableData, ObservableArrayList<T> newData) {
        if (observableData != null) {
            if (!CollectionUtils.isEqualCollection(observableData, newData)) {
                observableData.clear();
                observableData.addAll(newData);
            }
            return true;
        }
        return false;
    }

}
