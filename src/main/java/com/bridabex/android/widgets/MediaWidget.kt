/*
 * Renders a media card from generic widget data: the constructor converts that data through the
 * shared Jackson object mapper into MediaData, and renderInView inflates the layout, fills or
 * hides the title, subtitle and description, reshapes the media area with constraints and then
 * shows an embedded YouTube player or a Glide image. The widget is also the YouTube initialization
 * and playback listener, so the player is set up later, in onInitializationSuccess, which cues the
 * video and registers this widget for playback events. onPlaying then logs a tracking event.
 * binding is assigned only in renderInView, so reading it before that call throws.
 */
package com.bridabex.android.widgets

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fasterxml.jackson.annotation.JsonProperty
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragment
import com.bridabex.android.R
import com.bridabex.android.databinding.WidgetMediaBinding
import com.bridabex.android.fragments.HomeFragment
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.listeners.OnGenericActionClickListener
import com.bridabex.android.log.Log
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.util.ObjectMapperFactory
import com.bridabex.android.utils.safeLet

open class MediaWidget(data: Data) : WidgetDefinition(data), YouTubePlayer.OnInitializedListener, YouTubePlayer.PlaybackEventListener {

    lateinit var binding: WidgetMediaBinding

    private val mediaData: MediaData

    init {
        // The conversion runs once per widget. If convertValue fails, the exception leaves the
        // constructor, so no widget is built from data that does not map onto MediaData.
        mediaData = ObjectMapperFactory.getObjectMapper().convertValue(data, MediaData::class.java)
    }

    override fun onBuffering(p0: Boolean) {

    }

    override fun onSeekTo(p0: Int) {

    }

    override fun onInitializationSuccess(provider: YouTubePlayer.Provider?,
                                         youtubePlayer: YouTubePlayer?,
                                         wasRestored: Boolean) {
        // A restored player keeps its earlier state, so the video is cued and this listener
        // attached only on a fresh initialization.
        if (!wasRestored) {
            safeLet(youtubePlayer, mediaData.media?.youtube) { player, videoId ->
                player.setPlayerStyle(YouTubePlayer.PlayerStyle.MINIMAL)
                player.setShowFullscreenButton(true)
                // cueVideo loads the video's thumbnail without starting playback, so nothing plays
                // until the user starts it.
                player.cueVideo(videoId)
                player.setPlaybackEventListener(this)
            }
        }
    }

    override fun onInitializationFailure(provider: YouTubePlayer.Provider?, result: YouTubeInitializationResult?) {

    }

    override fun onPlaying() {
        // One event is logged each time playback enters the playing state, so pausing and resuming
        // logs again, with the video id as the URL value.
        AggregatedTracker.logEvent("Playing Video",
                "Media Widget",
                TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.URL, mediaData.media?.youtube))
    }

    override fun onStopped() {

    }

    override fun onPaused() {

    }

    override fun refresh(fragment: Fragment) {

    }

    override fun renderInView(container: ViewGroup, homeFragment: HomeFragment, inflater: LayoutInflater) {
        binding = WidgetMediaBinding.inflate(inflater, container, true)

        // Each text field follows the same rule: a null value hides its view, and an empty string
        // is still shown. A non-empty colour is parsed by Color.parseColor, and a value it rejects
        // is logged while the text keeps its layout colour.
        mediaData.title?.let {
            binding.title.text = it
            if (!mediaData.title_color.isNullOrEmpty()) {
                try {
                    binding.title.setTextColor(Color.parseColor(mediaData.title_color as String))
                } catch (e: Exception) {
                    Log.e(TAG, "Unable to set title color", e)
                }
            }
        } ?: run {
            binding.title.visibility = View.GONE
        }

        mediaData.subtitle?.let {
            binding.subtitle.text = it
            if (!mediaData.subtitle_color.isNullOrEmpty()) {
                try {
                    binding.subtitle.setTextColor(Color.parseColor(mediaData.subtitle_color as String))
                } catch (e: Exception) {
                    Log.e(TAG, "Unable to set subtitle color", e)
                }
            }
        } ?: run {
            binding.subtitle.visibility = View.GONE
        }

        mediaData.description?.let {
            binding.description.text = it
            if (!mediaData.description_color.isNullOrEmpty()) {
                try {
                    binding.description.setTextColor(Color.parseColor(mediaData.description_color as String))
                } catch (e: Exception) {
                    Log.e(TAG, "Unable to set description color", e)
                }
            }
        } ?: run {
            binding.description.visibility = View.GONE
        }

        mediaData.media.let { media ->
            media?.let {
                val ratio = it.ratio
                // Cloning copies the container's current constraints, so applying the set changes
                // only the image ratio and, with overlay, the anchors set below.
                val constraintSet = ConstraintSet()
                constraintSet.clone(binding.container)
                constraintSet.setDimensionRatio(binding.image.id, ratio)
                // With overlay, the image is pinned to the parent's top and bottom so it spans the
                // whole card behind the text. The description is re-anchored under the subtitle.
                if (it.overlay) {
                    constraintSet.connect(binding.image.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    constraintSet.connect(binding.image.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                    constraintSet.connect(binding.description.id, ConstraintSet.TOP, binding.subtitle.id, ConstraintSet.BOTTOM)
                }
                constraintSet.applyTo(binding.container)

                // A YouTube id takes precedence over an image. With neither, the image view is
                // hidden.
                if (it.youtube != null) {
                    val youTubePlayerSupportFragment = YouTubePlayerSupportFragment.newInstance()
                    youTubePlayerSupportFragment.initialize(homeFragment.getString(R.string.youtube_api_key), this)

                    // A freshly generated id gives this widget's player container a unique target
                    // for replace, so several media widgets do not swap fragments in the same
                    // slot. The fragment is tagged with the video id.
                    val id: Int = View.generateViewId()
                    binding.containerYoutube.id = id
                    try {
                        homeFragment.fragmentManager?.beginTransaction()?.replace(id, youTubePlayerSupportFragment as Fragment, mediaData?.media?.youtube as String)?.commit()
                    } catch (e : Exception) {
                        Log.e(TAG, "Unable to initialize youtube video", e)
                    }
                } else if(it.image != null) {
                    // Glide ties the request to the image view, and fitCenter scales the whole
                    // image to fit inside the ratio-constrained view.
                    val requestManager = Glide.with(binding.image)
                    val requestOptions = RequestOptions()
                            .fitCenter()
                    requestManager.load(it.image)
                            .apply(requestOptions)
                            .into(binding.image)
                } else {
                    binding.image.visibility = View.GONE
                }
            }
        }

        mediaData.action?.let {
            // Tapping anywhere on the card runs the configured action. A null text becomes an
            // empty label.
            binding.mediaCard.setOnClickListener(OnGenericActionClickListener(it, it.text ?: ""))
        }
    }

    data class MediaData(var title : String? = null,
                         var title_color : String? = null,
                         var subtitle : String? = null,
                         var subtitle_color : String? = null,
                         var description : String? = null,
                         var description_color : String? = null,
                         var action : MediaAction? = null,
                         var media : Media? = null) {

        /**
         * The JSON keys text, url and destination bind to label, uri and navigationDestination,
         * which are handed to the base Action. text_color keeps its JSON name.
         */
        data class MediaAction(@JsonProperty("text") var label: String? = null,
                               @JsonProperty("url") var uri: String? = null,
                               @JsonProperty("destination") var navigationDestination: String? = null,
                               var text_color: String? = null) : OnGenericActionClickListener.Action(label, uri, navigationDestination)

        /**
         * ratio is passed unchanged to ConstraintSet.setDimensionRatio, for example "16:9".
         * overlay is false when the key is absent.
         */
        data class Media(var ratio : String? = null, var youtube : String? = null, var image : String? = null, var overlay : Boolean = false)
    }

    companion object {
        const val TAG = "MediaWidget"
    }
}
