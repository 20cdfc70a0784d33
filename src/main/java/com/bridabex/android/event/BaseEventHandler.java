/*
 * Base for event handlers that keeps only weak references to the Activity or Fragment that owns
 * it. Holding the host weakly means the handler does not keep it alive. Subclasses read the host
 * back through the getters, which return null once the host has been collected.
 */
package com.bridabex.android.event;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public class BaseEventHandler {

    @Nullable
    private final WeakReference<? extends Activity> activityRef;
    @Nullable
    private final WeakReference<? extends Fragment> fragmentRef;

    /**
     * Checks the object's runtime type; because Activity and Fragment are unrelated classes, at
     * most one reference is set and any other object leaves both null.
     */
    protected BaseEventHandler(@NonNull final Object notification) {
        if (notification instanceof Activity) {
            activityRef = new WeakReference<>((Activity) notification);
        } else {
            activityRef = null;
        }
        if (notification instanceof Fragment) {
            fragmentRef = new WeakReference<>((Fragment) notification);
        } else {
            fragmentRef = null;
        }
    }

    /**
     * A statically typed Activity selects this overload rather than the Object one, so the
     * fragment reference is always null here.
     */
    protected <T extends Activity> BaseEventHandler(@NonNull final T activity) {
        activityRef = new WeakReference<T>(activity);
        fragmentRef = null;
    }

    protected <T extends Fragment> BaseEventHandler(@NonNull final T fragment) {
        fragmentRef = new WeakReference<T>(fragment);
        activityRef = null;
    }

    /**
     * Returns null when no activity was given or it has been collected. The cast is unchecked, so
     * asking for the wrong subtype fails with a ClassCastException where the result is assigned.
     */
    @Nullable
    protected <T extends Activity> T getActivityRef() {
        return activityRef == null ? null : (T) activityRef.get();
    }

    /**
     * Returns null when no fragment was given or it has been collected. Like the activity getter,
     * the cast to T is unchecked.
     */
    @Nullable
    protected <T extends Fragment> T getFragmentRef() {
        return fragmentRef == null ? null : (T) fragmentRef.get();
    }
}
