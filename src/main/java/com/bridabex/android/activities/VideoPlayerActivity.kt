/*
 * Plays a video from a URL passed as an intent extra by placing a VideoPlayerFragment in the
 * activity's container. It shows an alert snackbar instead when there is no intent or the URL is
 * null or empty.
 */
package com.bridabex.android.activities

import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.snackbar.Snackbar
import com.bridabex.android.fragments.VideoPlayerFragment
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.bridabex_pdp.R

class VideoPlayerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_player)
        if (intent == null) {
            showErrorMessage()
        } else {
            val link = intent.extras?.getString(VideoPlayerFragment.URL)
            if (!TextUtils.isEmpty(link)) {
                // A fragment already tagged with TAG is reused, otherwise a new one is built for
                // the link; the non-null assertion holds because isEmpty returns true for null.
                val fragment = supportFragmentManager.findFragmentByTag(TAG)
                        ?: VideoPlayerFragment.newInstance(link!!, this, true)
                // commitAllowingStateLoss does not throw if the state was already saved, but the
                // change may then be lost if the activity is restored.
                supportFragmentManager
                        .beginTransaction()
                        .setCustomAnimations(android.R.animator.fade_in,
                                android.R.animator.fade_out,
                                android.R.animator.fade_in,
                                android.R.animator.fade_out)
                        .replace(R.id.video_player_container, fragment, TAG)
                        .commitAllowingStateLoss()
            } else {
                showErrorMessage()
            }
        }
    }

    private fun showErrorMessage() {
        SnackBarUtil.SnackbarManager.showSnackbar(this,
                findViewById<FrameLayout>(R.id.video_player_container),
                getString(R.string.video_load_error),
                Snackbar.LENGTH_LONG,
                SnackBarUtil.SnackbarManager.Style.ALERT)
    }

    companion object {
        /**
         * Used as the fragment tag, so the lookup above finds the player fragment by this class's
         * simple name.
         */
        val TAG: String = VideoPlayerActivity::class.java.simpleName
    }
}
