package com.bridabex.android.flair;

import android.app.Activity;
import android.view.View;

import com.bridabex.android.model.AnimationType;
import com.bridabex.android.model.Flair;

import java.lang.ref.WeakReference;

/**
 * Plays one flair's particle animation over an activity, from an anchor view. Fireworks burst
 * from the anchor; the other kinds fall from the top. A request while an animation still runs is
 * ignored.
 */
public class FlairAnimator {
    private final WeakReference<Activity> mActivityRef;
    private final Flair mFlair;
    private boolean mAnimating;

    public FlairAnimator(Activity activity, Flair flair) {
        mActivityRef = new WeakReference<>(activity);
        mFlair = flair;
    }

    public void toggleFlairAnimation(View anchorView) {
        if (mAnimating) {
            return;
        }
        ParticleEmitter emitter = mFlair.animationType == AnimationType.FIREWORK_ANIMATION
                || mFlair.animationType == AnimationType.NEW_YEAR_FIREWORK
                ? new NewYearsFireworkEmitter(mActivityRef) : new TopDownEmitter(mActivityRef);
        mAnimating = true;
        emitter.createParticles(mFlair, anchorView, () -> {
            mAnimating = false;
            return null;
        });
    }
}
