// Stand-in for Leonids' ParticleSystem (com.github.plattysoft:Leonids, not served; a particle renderer): keeps
// its settings and reports emission; it draws no particles.
package com.plattysoft.leonids;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;

public class ParticleSystem {
    private static final String TAG = "ParticleSystem";
    private final int maxParticles;
    private final long timeToLive;
    private boolean emitting;

    public ParticleSystem(Activity activity, int maxParticles, Drawable drawable, long timeToLive) {
        this.maxParticles = maxParticles;
        this.timeToLive = timeToLive;
    }

    public ParticleSystem(Activity activity, int maxParticles, int drawableResId, long timeToLive) {
        this(activity, maxParticles, activity.getResources().getDrawable(drawableResId, activity.getTheme()), timeToLive);
    }

    /**
     * Ignores its arguments and returns this, as do the other setters here, unlike Leonids, which
     * applies each setting to the particles it emits.
     */
    public ParticleSystem setScaleRange(float minScale, float maxScale) {
        return this;
    }

    public ParticleSystem setSpeedRange(float speedMin, float speedMax) {
        return this;
    }

    public ParticleSystem setSpeedModuleAndAngleRange(float speedMin, float speedMax, int minAngle, int maxAngle) {
        return this;
    }

    public ParticleSystem setRotationSpeed(float rotationSpeed) {
        return this;
    }

    public ParticleSystem setRotationSpeedRange(float minRotationSpeed, float maxRotationSpeed) {
        return this;
    }

    public ParticleSystem setAcceleration(float acceleration, int angle) {
        return this;
    }

    public ParticleSystem setFadeOut(long millisecondsBeforeEnd, Interpolator interpolator) {
        return this;
    }

    public void oneShot(View emitter, int particles) {
        Log.d(TAG, "one shot of " + Math.min(particles, maxParticles) + " particles for " + timeToLive + " ms");
    }

    public void emit(View emitter, int particlesPerSecond) {
        emitting = true;
        Log.d(TAG, "emitting " + particlesPerSecond + " particles/s");
    }

    public void stopEmitting() {
        if (emitting) Log.d(TAG, "stopped emitting");
        emitting = false;
    }
}
