/*
 * Dagger module that hands out helpers built from an Activity or Context held only through weak
 * references, so the module does not keep them alive. Which constructor is used decides which
 * reference is set; the other stays null.
 */
package com.bridabex.android.dagger.modules;

import android.app.Activity;
import android.content.Context;

import com.bridabex.android.dagger.PerFrag;
import com.bridabex.android.helpers.PinchZoomGuideHelper;
import com.bridabex.android.helpers.PushNotificationHelper;

import dagger.Module;
import dagger.Provides;

import java.lang.ref.WeakReference;

@Module
public class HelperMod {
    private WeakReference<Activity> activityWeakReference;
    private WeakReference<Context> contextWeakReference;

    public HelperMod(Activity activity) {
        this.activityWeakReference = new WeakReference<>(activity);
    }

    public HelperMod(Context context) {
        this.contextWeakReference = new WeakReference<>(context);
    }

    @Provides
    @PerFrag
    PinchZoomGuideHelper providePinchZoomGuideHelper(){
        // Built via the Context constructor, or after the Activity is collected, the helper
        // receives null.
        return new PinchZoomGuideHelper(activityWeakReference != null ? activityWeakReference.get() : null);
    }

    @Provides
    @PerFrag
    PushNotificationHelper provideNotificationHelper(){
        // The Context reference is checked first; an Activity-built module falls through to the
        // Activity.
        if (contextWeakReference != null) {
            return new PushNotificationHelper(contextWeakReference.get());
        }
        if (activityWeakReference != null) {
            return new PushNotificationHelper(activityWeakReference.get());
        }
        return null;
    }
}
