/*
 * Sends particles out from two side views using the flair's drawable: an emitter on
 * view_flair_right shoots left, and one on view_flair_left shoots right, both with a slight
 * downward pull. It first waits for view_flair_right to be measured, retrying after a layout pass.
 * It then emits continuously for flair.duration ms before stopping both systems and calling
 * onComplete.
 */
package com.bridabex.android.flair;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import com.plattysoft.leonids.ParticleSystem;
import com.bridabex.android.R;
import com.bridabex.android.model.Flair;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Func0;

public class TopDownEmitter extends ParticleEmitter{
    private static final String TAG = TopDownEmitter.class.getName();

    public TopDownEmitter(WeakReference<Activity> mActivity) {
        super(mActivity);
    }

    @Override
    protected void unsafeCreateParticles(Flair flair, @Nullable View anchorView, Func0 onComplete) {
        if (mActivityRef.get() != null) {
            final View view = mActivityRef.get().findViewById(R.id.view_flair_right);
            // Only the right view's width is checked; the left view's size is not looked at.
            if (view.getWidth() == 0) {
                Log.d(TAG, "This view hasn't been measured yet, wait until it's ready before emitting animation");
                // Wait for the layout pass so the view gets measured
                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                if (viewTreeObserver.isAlive()) {
                    viewTreeObserver
                            .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    view.getViewTreeObserver()
                                            .removeOnGlobalLayoutListener(this);
                                    if (view.getWidth() != 0) {
                                        unsafeCreateParticles(flair, anchorView, onComplete);
                                    } else {
                                        onComplete.call();
                                    }
                                }
                            });
                    // It returns only when a listener was added; if the observer is dead, control
                    // falls through and emits from the view as it is.
                    return;
                }
            }
            Log.d(TAG, "createTopEmittingParticles");

            // Allows up to 80 particles, each living LIFE_SPAN_LONG (10 s), so particles emitted
            // near the end of the duration can outlast onComplete by up to 10 s.
            ParticleSystem particleSystemRight = new ParticleSystem(mActivityRef.get(), 80, getDrawableResourceIdFromString(flair.drawableName), LIFE_SPAN_LONG);
            // Speed ranges from 0 to 0.3 at angle 180 with a rotation of 144 degrees per second.
            // An acceleration of 0.00005 at angle 90, which points down in screen coordinates,
            // bends the paths downward. Scale ranges from 1.0 to 1.5, and the view emits 13
            // particles per second.
            particleSystemRight
                    .setSpeedModuleAndAngleRange(0f, 0.3f, 180, 180) // only emit to the left
                    .setRotationSpeed(144)
                    .setAcceleration(0.00005f, 90)
                    .setScaleRange(1.0f, 1.5f)
                    .emit(view, 13);

            ParticleSystem particleSystemLeft = new ParticleSystem(mActivityRef.get(), 80, getDrawableResourceIdFromString(flair.drawableName), LIFE_SPAN_LONG);
            // Uses the same settings mirrored to angle 0 and is anchored on view_flair_left
            // instead.
            particleSystemLeft
                    .setSpeedModuleAndAngleRange(0f, 0.3f, 0, 0) // only emit to the right
                    .setRotationSpeed(144)
                    .setAcceleration(0.00005f, 90)
                    .setScaleRange(1.0f, 1.5f)
                    .emit(mActivityRef.get().findViewById(R.id.view_flair_left), 13);

            List<ParticleSystem> systems = new ArrayList<>();
            systems.add(particleSystemRight);
            systems.add(particleSystemLeft);
            // Emission stops after flair.duration ms, and onComplete runs at that same moment.
            stopEmittingAfter(flair.duration, systems, onComplete);
        }
    }
}
