/*
 * Coordinates the splash through the completed flag: a delayed task sets it, and
 * LogoAnimationListener reads it on each animation frame, so the splash ends only when an
 * end-value frame arrives after the flag is set. finishWithTransitions then moves to a second
 * scene layout and, once that transition ends, reports RESULT_OK and finishes, with finish adding
 * a fade-out.
 */
package com.bridabex.android.activities

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.transition.AutoTransition
import android.transition.Scene
import android.transition.Transition
import android.transition.TransitionManager
import android.view.Window
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity

import com.airbnb.lottie.LottieAnimationView
import com.bridabex.android.bridabex_views.R

/**
 * Displays the logo animation, then finishes with a scene transition.
 */
class SplashActivity : AppCompatActivity() {

    /**
     * Set once to true by the delayed task and never reset.
     */
    internal var completed = false

    override fun onCreate(savedInstanceState: Bundle?) {
        val window = window

        // Window features must be requested before super.onCreate and setContentView, which is why
        // this runs first; content transitions exist only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        }
        window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        val logo = findViewById<LottieAnimationView>(R.id.logo)
        logo.addAnimatorUpdateListener(LogoAnimationListener(logo, this))
        logo.playAnimation()
        doApplicationInitializationIfNeeded()
    }

    // The logo is shown for at least 1.5s before the splash may finish
    private fun doApplicationInitializationIfNeeded() {
        // Handler() binds to the looper of the calling thread, here the main thread, so the flag
        // changes on the same thread that runs the animation callbacks.
        Handler().postDelayed({ completed = true }, 1500)
    }

    internal fun finishWithTransitions() {
        val transition = Scene.getSceneForLayout(findViewById(R.id.scene_root),
                R.layout.activity_splash_scene_b, this)
        val smoothness = AutoTransition()
        smoothness.addListener(object : EndTransitionListener {
            override fun onTransitionEnd(transition: Transition) {
                // The result has to be set before finishing for the caller to receive RESULT_OK.
                setResult(Activity.RESULT_OK)
                supportFinishAfterTransition()
            }
        })
        TransitionManager.go(transition, smoothness)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops later frames from calling finishWithTransitions on a
        // destroyed activity.
        findViewById<LottieAnimationView>(R.id.logo).removeAllUpdateListeners()
        findViewById<LottieAnimationView>(R.id.logo).cancelAnimation()
    }

    override fun finish() {
        super.finish()
        // Replaces the closing animation with no enter animation and a fade-out for the splash.
        overridePendingTransition(0, android.R.anim.fade_out)
    }

    override fun onBackPressed() {
        // Back is disabled while the splash is shown
    }

    /**
     * Supplies empty bodies for every callback except onTransitionEnd, so the anonymous listener
     * above only has to implement that one.
     */
    private interface EndTransitionListener : Transition.TransitionListener {
        override fun onTransitionStart(transition: Transition) {}

        override fun onTransitionResume(transition: Transition) {}

        override fun onTransitionPause(transition: Transition) {}

        override fun onTransitionCancel(transition: Transition) {}
    }
}
