/*
 * Small shared helpers for home widgets: one refreshes an observable list in place, and the other
 * detaches a widget view from a container held through a weak reference.
 */
package com.bridabex.android.homeWidgets;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableArrayList;

import com.bridabex.android.log.Log;
import com.bridabex.android.utils.CollectionUtils;

import java.lang.ref.WeakReference;

public class WidgetUtil {
    public static final String TAG = WidgetUtil.class.getName();

    /**
     * The return value says whether an existing list was available, not whether its contents
     * changed. The list is cleared and refilled only when the contents differ, so observers see
     * change events only on a real change. For example, a previous list of [a, b] and new data of
     * [a, b] gives true with no events, while a null previous list gives false and newData is left
     * untouched.
     */
    public static <T> boolean tryRefreshObservableData(@Nullable ObservableArrayList<T> previousData, @NonNull ObservableArrayList<T> newData) {
        if(previousData != null) {
            if(!CollectionUtils.isEqualCollection(previousData, newData)) {
                previousData.clear();
                previousData.addAll(newData);
            }
            return true;
        }
        return false;
    }

    /**
     * Does nothing when the container reference is null, when its referent has already been
     * collected, or when the view is null. Any exception from removeView is logged and not
     * rethrown, so a failed removal never reaches the caller.
     */
    public static void removeWidget(WeakReference<ViewGroup> container, View view) {
        if (container != null && container.get() != null && view != null) {
            try {
                container.get().removeView(view);
            } catch (Exception e){
                Log.e(TAG, "Unable to remove widget from view group", e);
            }
        }
    }

}
