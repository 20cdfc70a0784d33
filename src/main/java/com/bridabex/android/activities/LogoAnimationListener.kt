/*
 * Pauses the splash logo and starts the splash's exit transition once a frame reports the value
 * 1.0f after the splash has set its completed flag.
 */
package com.bridabex.android.activities

import android.animation.ValueAnimator

import com.airbnb.lottie.LottieAnimationView

internal class LogoAnimationListener(private val view: LottieAnimationView, private val activity: SplashActivity) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        if (animation.animatedValue == 1.0f && activity.completed) {
            view.pauseAnimation()
            activity.finishWithTransitions()
        }
    }
}
