/*
 * Animates the add-to-cart button between states and fades its progress ring. fadeInCartIcon swaps
 * the icon, the ring drawable, the ring direction and the button tint, then always fades the ring
 * out. fadeInProgress brings the ring back. Both fades last 100 ms and set visibility in their end
 * actions.
 */
package com.bridabex.android.util

import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.bridabex.android.bridabex_pdp.R

fun fadeInCartIcon(
    drawableToFadeIn: Drawable,
    addToCartIcon: FloatingActionButton,
    progressBar: ProgressBar,
    isCheck: Boolean
) {
    // The identity check keeps an animated icon from restarting when it is already shown; the
    // fade-out below still runs either way.
    if (addToCartIcon.drawable !== drawableToFadeIn) {
        addToCartIcon.setImageDrawable(drawableToFadeIn)

        if (drawableToFadeIn is Animatable) {
            drawableToFadeIn.start()
        }

        // The old bounds are saved here and put back at the end, so the replacement ring draws in
        // the same place as the drawable it replaces.
        val bounds = progressBar.indeterminateDrawable.bounds
        if (isCheck) {
            // A scaleX of -1 mirrors the forward ring horizontally.
            progressBar.scaleX = -1f
            progressBar.indeterminateDrawable = ContextCompat.getDrawable(
                progressBar.context, R.drawable.progress_ring_forward
            )

            addToCartIcon.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(addToCartIcon.context, android.R.color.white)
            )
        } else {
            progressBar.scaleX = 1f
            progressBar.indeterminateDrawable = ContextCompat.getDrawable(
                progressBar.context, R.drawable.progress_ring_backwards
            )

            addToCartIcon.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(addToCartIcon.context, R.color.pdp_mainflavor_color_2)
            )
        }
        progressBar.indeterminateDrawable.bounds = bounds
    }
    fadeOutProgress(progressBar)

}

private fun fadeOutProgress(progressBar: ProgressBar) {
    // Skipped if the bar is already hidden.
    if (progressBar.visibility != View.INVISIBLE) {
        progressBar.animate()
            .alpha(0f)
            .setDuration(100)
            .withEndAction {
                progressBar.visibility = View.INVISIBLE
            }
            .start()
    }
}

/**
 * Cancelling first means a pending fade-out's end action cannot hide the bar after this fade-in
 * starts.
 */
fun fadeInProgress(progressBar: ProgressBar) {
    // This is skipped when the bar is already fully visible, so the fade is not replayed.
    progressBar.animate().cancel()
    if (progressBar.visibility != View.VISIBLE || progressBar.alpha != 1f) {
        progressBar.visibility = View.VISIBLE
        progressBar.animate()
            .alpha(1f)
            .setDuration(100)
            .withEndAction {
                progressBar.visibility = View.VISIBLE
            }
            .start()
    }
}
