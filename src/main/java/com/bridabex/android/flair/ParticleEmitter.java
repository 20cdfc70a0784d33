/*
 * Base for flair particle effects. Subclasses implement unsafeCreateParticles, and callers go
 * through createParticles, which turns any exception into a logged error followed by onComplete.
 * The activity is held weakly, so code using it must check for null, and one shared handler
 * schedules delayed work such as stopping emitters.
 */
package com.bridabex.android.flair;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;

import com.badoo.mobile.util.WeakHandler;
import com.plattysoft.leonids.ParticleSystem;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Flair;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.functions.Func0;

public abstract class ParticleEmitter {

    protected static final int MAX_PARTICLES = 80;
    protected static final int LIFE_SPAN_LONG = 10000;
    protected static final int LIFE_SPAN_SHORT = 5000;

    private static final String TAG = ParticleEmitter.class.getName();
    protected WeakReference<Activity> mActivityRef;
    protected WeakHandler mHandler = new WeakHandler();

    public ParticleEmitter(WeakReference<Activity> activityRef) {
        this.mActivityRef = activityRef;
    }

    protected int getDrawableResourceIdFromString(String drawableName) {
        Context context = mActivityRef.get();
        // Returns 0 when the activity is gone or when no drawable of that name exists in the app's
        // package.
        return context == null ? 0 : context.getResources().getIdentifier(drawableName, "drawable", context.getPackageName());
    }

    protected void stopEmittingAfter(int millis, List<ParticleSystem> systems, Func0 onComplete) {
        // After millis, each system stops emitting new particles while live ones finish, and only
        // then is completion signalled.
        mHandler.postDelayed(() -> {
            for (ParticleSystem particleSystem : systems) {
                particleSystem.stopEmitting();
            }
            onComplete.call();
        }, millis);
    }

    protected abstract void unsafeCreateParticles(Flair flair, @Nullable View anchorView, Func0 onComplete);

    public void createParticles(Flair flair, @Nullable View anchorView, Func0 onComplete) {
        try {
            // Only failures thrown synchronously land here; errors inside work already posted to
            // mHandler are not routed through this catch.
            unsafeCreateParticles(flair, anchorView, onComplete);
        } catch (Throwable e) {
            Log.e(TAG, "error occurred during particle creation", e);
            onComplete.call();
        }
    }
}
