/*
 * Lottie view for a heart toggle that tracks whether it is hearted. It either jumps to one end of
 * the animation or plays it forward or backward, and plays only when the state actually changes.
 */
package com.bridabex.android.views

import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.bridabex.android.bridabex_views.R

class HeartsAnimView(context: Context, attrs: AttributeSet?) : LottieAnimationView(context, attrs) {

    private var heartedState: Boolean = false

    init {
        // findViewById checks this view first, so it resolves to this view itself only when its id
        // is hearts_view.
        findViewById<HeartsAnimView>(R.id.hearts_view).setAnimation("hearts.json")
    }

    fun setHeartState(heartState: Boolean) {
        if (!heartState) {
            findViewById<HeartsAnimView>(R.id.hearts_view).progress = 0f
            heartedState = false
        } else {
            findViewById<HeartsAnimView>(R.id.hearts_view).progress = 1f
            heartedState = true

        }
    }

    fun setIsHearted(isHearted: Boolean) {
        if (isHearted) {
            if (!heartedState) {
                findViewById<HeartsAnimView>(R.id.hearts_view).apply {
                    speed = 1f
                    playAnimation()
                }
                heartedState = true
            }
        } else {
            if (heartedState) {
                findViewById<HeartsAnimView>(R.id.hearts_view).apply {
                    // A speed of -1 plays the animation backward, which un-hearts the icon.
                    speed = -1f
                    playAnimation()
                }
                heartedState = false
            }
        }
    }
}
