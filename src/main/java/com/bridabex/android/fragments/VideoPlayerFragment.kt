/*
 * Plays one video URL in a fragment with ExoPlayer, showing a preview overlay until autoplay is
 * allowed or the user taps play. onCreate injects dependencies, reads the launch arguments and
 * builds the shared data source factory. onViewStateRestored then applies saved state and decides
 * whether the preview stays. The lifecycle callbacks create the player and later release it, with
 * the timing depending on SDK level. Before each release the playback position is stored, and the
 * next initializePlayer seeks back to it. A playback error sets a retry flag so that the next
 * initializePlayer prepares the media again, and mute, pause and preview state survive through the
 * saved bundle.
 */
package com.bridabex.android.fragments

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil
import com.google.android.exoplayer2.source.BehindLiveWindowException
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.ui.DebugTextViewHelper
import com.google.android.exoplayer2.ui.PlaybackControlView
import com.google.android.exoplayer2.ui.SimpleExoPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.mparticle.MParticle
import com.bridabex.android.dagger.DaggerHolder
import com.bridabex.android.event.BaseEventHandler
import com.bridabex.android.event.VideoPlayerKeyPressedEvent
import com.bridabex.android.helpers.TrackerHelper
import com.bridabex.android.trackers.AggregatedTracker
import com.bridabex.android.utils.AnimatorUtils
import com.bridabex.android.utils.BuildConfigUtil
import com.bridabex.android.utils.SnackBarUtil
import com.bridabex.android.utils.safeLet
import com.bridabex.android.bridabex_pdp.R
import com.bridabex.android.bridabex_providers.PreferencesProvider
import com.bridabex.android.bridabex_providers.DorteviaProvider

import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Simple fragment that plays the provided video URL.
 */
class VideoPlayerFragment : Fragment(), View.OnClickListener, Player.EventListener, PlaybackControlView.VisibilityListener {

    /**
     * Injected in onCreate only when the application context is a DaggerHolder; read by
     * shouldAutoPlay together with the provider below.
     */
    @Inject
    lateinit var preferencesProvider: PreferencesProvider

    /**
     * Supplies the initial mute setting and the autoplay switch, and receives the watched event;
     * it is read in onCreate right after injection, so without injection that read throws.
     */
    @Inject
    lateinit var dorteviaProvider: DorteviaProvider

    /**
     * Non-null only between initializePlayer and releasePlayer; onResume and initializePlayer use
     * this nullness to decide whether a new player must be built.
     */
    private var player: SimpleExoPlayer? = null
    private var trackSelector: DefaultTrackSelector? = null
    private var debugViewHelper: DebugTextViewHelper? = null
    /**
     * Last track groups reported to onTracksChanged, so the unsupported-track checks run once per
     * new set; reset to null whenever a new player is built.
     */
    private var lastSeenTrackGroupArray: TrackGroupArray? = null
    /**
     * The launch arguments never carry this key, so it is set from the provider in onCreate and
     * only a saved bundle replaces it later.
     */
    private var muteAudio = true
    /**
     * Set from the arguments in onCreate; reading it before then throws.
     */
    private lateinit var url: Uri
    private var mediaDataSourceFactory: DataSource.Factory? = null
    private var mainHandler: Handler? = null
    private var loadControl: DefaultLoadControl? = null

    /**
     * One meter is shared by adaptive track selection and both data source factories, so measured
     * download speed feeds track choice.
     */
    private val BANDWIDTH_METER = DefaultBandwidthMeter()
    private val DEFAULT_COOKIE_MANAGER = CookieManager()

    /**
     * Each fragment instance owns its own manager, which accepts cookies only from the server that
     * sent them.
     */
    init {
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
    }

    /**
     * Set by onPlayerError and cleared once the source is prepared again; it also decides whether
     * the retry button is visible and whether position jumps are recorded.
     */
    private var needRetrySource: Boolean = false
    /**
     * Window index and position in ms. An index of C.INDEX_UNSET means the next prepare resets to
     * the default start instead of seeking.
     */
    private var seekPosition: Pair<Int, Long> = Pair(0, 0L)
    /**
     * initializePlayer does nothing until this is true, so the player is never built while the
     * preview overlay is still showing.
     */
    private var previewRemoved = false
    /**
     * Marks an explicit tap on pause; it blocks both play() and autoplay until the play button
     * clears it.
     */
    private var pausePressed = false

    /**
     * Allows other components to deliver the key event.
     */
    private class EventHandler(productVideoFragment: VideoPlayerFragment) : BaseEventHandler(productVideoFragment) {
        @Subscribe(threadMode = ThreadMode.MAIN)
        fun handle(event: VideoPlayerKeyPressedEvent) {
            val fragment = getFragmentRef<VideoPlayerFragment>() ?: return
            fragment.dispatchKeyEvent(event)
        }
    }

    private var eventHandler: EventHandler? = null

    companion object {
        val TAG: String = VideoPlayerFragment::class.java.simpleName
        val URL: String = "url"
        val PAUSE_PRESSED : String = "pause-pressed"
        val MUTE_AUDIO = "mute-audio"
        val PREVIEW_REMOVED = "preview-removed"
        val SEEK_POSITION = "seek-position"
        /**
         * A relative URL is prefixed with the base_secure_url string, so "/v/a.mp4" becomes that
         * base followed by "/v/a.mp4". Only the URL and the preview flag go into the arguments.
         */
        fun newInstance(url: String, context: Activity, removePreview: Boolean): VideoPlayerFragment {
            var safeUrl = Uri.parse(url)
            if (safeUrl.isRelative) {
                safeUrl = Uri.parse(context.getString(R.string.base_secure_url) + url)
            }
            val args = Bundle()
            args.putString(URL, safeUrl.toString())
            args.putBoolean(PREVIEW_REMOVED, removePreview)
            return VideoPlayerFragment().apply {
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.applicationContext as? DaggerHolder)?.inject(this)
        // Arguments lack the seek key, so seekPosition starts at (0, 0): window 0, position 0 ms.
        restoreState(arguments)

        muteAudio = dorteviaProvider.muteProductVideoOnLoad()

        eventHandler = EventHandler(this)

        mediaDataSourceFactory = this.buildDataSourceFactory()
        mainHandler = Handler()
        // Setting the JVM default cookie handler affects the whole process; the identity check
        // only skips the call when this instance's own manager is already installed.
        if (CookieHandler.getDefault() !== DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_video_player, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All clicks go through onClick, which tells the buttons apart by comparing view identity.
        requireView().findViewById<ConstraintLayout>(R.id.root).setOnClickListener(this)
        requireView().findViewById<Button>(R.id.retry_button).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.mute_button).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.exo_play).setOnClickListener(this)
        requireView().findViewById<ImageButton>(R.id.exo_pause).setOnClickListener(this)
        requireView().findViewById<SimpleExoPlayerView>(R.id.player_view).setControllerVisibilityListener(this)
        requireView().findViewById<SimpleExoPlayerView>(R.id.player_view).requestFocus()
    }

    private fun setupVideoPreview() {
        // When autoplay is allowed or the preview was already dismissed, the overlay is hidden at
        // once and the flag is set so initializePlayer may proceed. Otherwise the player waits for
        // the preview tap, which forces playback whatever the settings say.
        if (shouldAutoPlay() || previewRemoved) {
            previewRemoved = true
            requireView().findViewById<FrameLayout>(R.id.preview_container).visibility = View.GONE
            return
        }

        requireView().findViewById<ImageButton>(R.id.preview_play).setOnClickListener {
            AnimatorUtils.fadeViewOut(requireView().findViewById<FrameLayout>(R.id.preview_container))
            previewRemoved = true
            initializePlayer(true)
        }
    }

    /**
     * Runs after onViewCreated and before onStart, so the preview decision is made before the
     * lifecycle calls initializePlayer.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        restoreState(savedInstanceState)
        setupVideoPreview()
    }

    // Save/Restore state
    private fun restoreState(bundle: Bundle?) {
        // A null bundle leaves every field untouched; otherwise all five fields are overwritten,
        // and missing boolean keys read as false.
        bundle?.run {
            muteAudio = getBoolean(MUTE_AUDIO)
            url = Uri.parse(getString(URL))
            previewRemoved = getBoolean(PREVIEW_REMOVED)
            // An absent or differently typed entry falls back to the start of window 0.
            val position = getSerializable(SEEK_POSITION) as? Pair<Int, Long>
            seekPosition = position ?: Pair(0, 0L)
            pausePressed = getBoolean(PAUSE_PRESSED)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.apply {
            putBoolean(MUTE_AUDIO, muteAudio)
            putBoolean(PREVIEW_REMOVED, previewRemoved)
            // Refreshes the position from the live player; if the player is already released, the
            // value stored by releasePlayer is written instead.
            updateSeekPosition()
            putSerializable(SEEK_POSITION, seekPosition)
            putString(URL, url.toString())
            putBoolean(PAUSE_PRESSED, pausePressed)
        }
    }

    private fun shouldAutoPlay(): Boolean {
        // Autoplay requires the remote switch, the user preference and no explicit pause; any one
        // of them failing keeps playback paused.
        return dorteviaProvider.autoPlayProductVideo() && preferencesProvider.autoPlayVideos() && !pausePressed
    }

    // Core ExoPlayer
    override fun onStart() {
        super.onStart()
        // Above API 23 the player lives from onStart to onStop; at 23 and below it lives from
        // onResume to onPause.
        if (Util.SDK_INT > 23) {
            initializePlayer()
        }
    }

    override fun onResume() {
        super.onResume()
        // The null check also covers newer APIs where onStart returned early or the player was not
        // built, giving initializePlayer a second chance.
        if (Util.SDK_INT <= 23 || player == null) {
            initializePlayer()
        }
    }

    override fun onPause() {
        super.onPause()
        if (Util.SDK_INT <= 23) {
            releasePlayer()
        }
    }

    override fun onStop() {
        super.onStop()
        if (Util.SDK_INT > 23) {
            releasePlayer()
        }
    }

    fun play() {
        // Ignored after an explicit pause; the play button clears the flag before calling this.
        if (pausePressed) return
        player?.setPlayWhenReady(true)
    }
    fun pause() {
        player?.setPlayWhenReady(false)
    }

    private fun dispatchKeyEvent(event: VideoPlayerKeyPressedEvent) {
        // Any key first reveals the controller; the key itself is forwarded only if no other
        // component handled it.
        requireView().findViewById<SimpleExoPlayerView>(R.id.player_view).showController()
        if (!event.handled) {
            requireView().findViewById<SimpleExoPlayerView>(R.id.player_view).dispatchMediaKeyEvent(event.event)
        }
    }

    // Click listener

    override fun onClick(view: View) {
        // Clicks on views not listed here, such as the root layout, fall through with no effect.
        when (view) {
            requireView().findViewById<Button>(R.id.retry_button) -> {
                // This only prepares again if there is no player or a retry is pending, because
                // initializePlayer skips preparation otherwise.
                initializePlayer()
                AggregatedTracker.logEvent("Retry load Video tapped", "Product Video",
                        MParticle.EventType.Other)
            }
            requireView().findViewById<ImageButton>(R.id.mute_button) -> {
                muteAudio = !muteAudio
                setAudio()
                val message = if (muteAudio) "Audio off" else "Audio on"
                AggregatedTracker.logEvent("Changed volume", "Product Video", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.MESSAGE, message),
                        MParticle.EventType.Other)
            }
            requireView().findViewById<ImageButton>(R.id.exo_play) -> {
                pausePressed = false
                play()
            }
            requireView().findViewById<ImageButton>(R.id.exo_pause) -> {
                pausePressed = true
                pause()
            }
        }
    }

    override fun onVisibilityChange(visibility: Int) {
        // The controller's visibility value is copied onto controls_root, keeping the custom
        // button row in step with the player controls.
        requireView().findViewById<LinearLayout>(R.id.controls_root).visibility = visibility
        val message = if (visibility == View.VISIBLE) "Visible" else "Gone"
        AggregatedTracker.logEvent("Playback controls visibility changed", "Product Video", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.MESSAGE, message),
                MParticle.EventType.Other)
    }

    private fun setAudio() {
        // Without a player nothing changes, not even the icon; initializePlayer calls this at its
        // end, so the icon catches up once a player exists.
        player?.let {
            if (muteAudio) {
                it.setVolume(0f)
                requireView().findViewById<ImageButton>(R.id.mute_button).setImageResource(R.drawable.ic_audio_off_white_24dp)
            } else {
                it.setVolume(1f)
                requireView().findViewById<ImageButton>(R.id.mute_button).setImageResource(R.drawable.ic_audio_on_white_24dp)
            }
        }
    }

    private fun initializePlayer(forceAutoPlay: Boolean = false) {
        // Does nothing until the preview is gone. A player is built only when none exists, and the
        // media is prepared only for a new player or a pending retry, so repeated calls otherwise
        // just reapply the volume.
        if (!previewRemoved) {
            return
        }
        val needNewPlayer = player == null
        if (needNewPlayer) {
            val renderersFactory = DefaultRenderersFactory(activity, null, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF)
            val factory = AdaptiveTrackSelection.Factory(BANDWIDTH_METER)
            trackSelector = DefaultTrackSelector(factory)
            // By the library's constructor the buffer is allocated in 64 KiB segments, kept
            // between 2.5 s and 15 s, and playback starts after 2 s buffered, or 5 s after a
            // rebuffer.
            loadControl = DefaultLoadControl(DefaultAllocator(true, 65536),
                    2500, 15000, 2000L, 5000L)
            lastSeenTrackGroupArray = null
            player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector, loadControl)
            player?.run {
                addListener(this@VideoPlayerFragment)
                val playerView = requireView().findViewById<SimpleExoPlayerView>(R.id.player_view)
                playerView.player = this
                // forceAutoPlay comes from the preview tap and overrides the autoplay settings.
                setPlayWhenReady(forceAutoPlay || shouldAutoPlay())
            }

            // The debug text overlay is attached only outside release builds; in release builds
            // the view is hidden.
            if (BuildConfigUtil.notReleaseBuild()) {
                debugViewHelper = DebugTextViewHelper(player, requireView().findViewById<TextView>(R.id.debug_text_view))
                debugViewHelper?.start()
            } else {
                requireView().findViewById<TextView>(R.id.debug_text_view).visibility = View.GONE
            }
        }
        if (needNewPlayer || needRetrySource) {
            // A saved pair such as (0, 12000) seeks to 12 s in window 0 and prepares without
            // resetting the position. After clearSeekPosition the seek is skipped and prepare
            // resets to the default start. A stored C.TIME_UNSET position seeks to the window's
            // default position.
            val mayRetryFromBeginning = seekPosition.first != C.INDEX_UNSET
            if (mayRetryFromBeginning) {
                player?.seekTo(seekPosition.first, seekPosition.second)
            }
            player?.prepare(buildMediaSource(url), !mayRetryFromBeginning, false)
            needRetrySource = false
            updateButtonVisibilities()
        }
        setAudio()
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // Only TYPE_OTHER, meaning a progressive file such as .mp4, is supported; a DASH, HLS or
        // SmoothStreaming URL makes initializePlayer throw IllegalStateException.
        val type = Util.inferContentType(uri)
        when (type) {
            C.TYPE_OTHER -> return ExtractorMediaSource(uri, mediaDataSourceFactory,
                    DefaultExtractorsFactory(), mainHandler, null)
            else -> {
                throw IllegalStateException("Unsupported type: " + type)
            }
        }
    }

    private fun releasePlayer() {
        // The position is captured before release so the next initializePlayer resumes there. The
        // load control and data source factory are kept and reused.
        player?.run {
            debugViewHelper?.run {
                stop()
                debugViewHelper = null
            }
            updateSeekPosition()
            release()
            player = null
            trackSelector = null
        }
    }

    private fun updateSeekPosition() {
        // Does nothing without a player. For example, a seekable window 1 at -30 ms is stored as
        // (1, 0).
        player?.run {
            // Position is clamped to at least 0. When the window is not seekable, C.TIME_UNSET is stored
            // instead.
            seekPosition = Pair(currentWindowIndex, if (isCurrentWindowSeekable)
                Math.max(0L, currentPosition) else C.TIME_UNSET)
        }
    }

    private fun clearSeekPosition() {
        // Makes the next preparation start at the default position without a seek.
        seekPosition = Pair(C.INDEX_UNSET, C.TIME_UNSET)
    }

    fun buildDataSourceFactory(): DataSource.Factory {
        // DefaultDataSourceFactory serves local URIs itself and hands http(s) to the HTTP factory,
        // whose user agent is built from the short flavor name. It is called in onCreate, where
        // the activity is attached.
        return DefaultDataSourceFactory(activity,
                BANDWIDTH_METER,
                DefaultHttpDataSourceFactory(Util.getUserAgent(activity, BuildConfigUtil.shortFlavorName()), BANDWIDTH_METER))
    }

    // Player.EventListener implementation
    override fun onTimelineChanged(timeline: Timeline?, manifest: Any?) {
        //No-op
    }

    override fun onTracksChanged(trackGroups: TrackGroupArray,
                                 trackSelections: TrackSelectionArray) {
        // The retry button state is refreshed on every report, but the checks below only run when
        // a new track group array instance arrives, so each warning appears once per track set.
        updateButtonVisibilities()
        if (trackGroups !== lastSeenTrackGroupArray) {
            trackSelector?.run {
                currentMappedTrackInfo?.let { mappedTrackInfo ->
                    activity?.let {
                        // A snackbar appears when the device has a renderer for video (or audio)
                        // but none of the tracks of that type are supported.
                        if (mappedTrackInfo.getTrackTypeRendererSupport(C.TRACK_TYPE_VIDEO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                            SnackBarUtil.SnackbarManager.showSnackbar(it, it.findViewById(android.R.id.content),
                                    it.getString(R.string.error_unsupported_video), 0)
                        }
                        if (mappedTrackInfo.getTrackTypeRendererSupport(C.TRACK_TYPE_AUDIO) == MappingTrackSelector.MappedTrackInfo.RENDERER_SUPPORT_UNSUPPORTED_TRACKS) {
                            SnackBarUtil.SnackbarManager.showSnackbar(it, it.findViewById(android.R.id.content),
                                    it.getString(R.string.error_unsupported_audio), 0)
                        }
                    }
                }
            }
            lastSeenTrackGroupArray = trackGroups
        }
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        //No-op
    }

    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        // Reaching the end shows the controls and logs two completion events; this repeats every
        // time playback ends.
        if (playbackState == Player.STATE_ENDED) {
            showControls()
            AggregatedTracker.logEvent("Viewed entire Product Video", "Product Video", MParticle.EventType.Other)
            dorteviaProvider.logEvent("Product Video Watched")
        }
        updateButtonVisibilities()
    }

    override fun onRepeatModeChanged(repeatMode: Int) {
        //No-op
    }

    override fun onPositionDiscontinuity() {
        // While a retry is pending, position jumps are recorded so the retry resumes from the new
        // spot.
        if (needRetrySource) {
            updateSeekPosition()
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters?) {
        //No-op
    }

    override fun onPlayerError(e: ExoPlaybackException) {
        var errorString: String? = null
        // A message is built only for decoder initialization failures in a renderer; any other
        // error shows no snackbar and logs nothing here, but still marks a retry.
        if (e.type == ExoPlaybackException.TYPE_RENDERER) {
            val cause = e.rendererException

            if (cause is MediaCodecRenderer.DecoderInitializationException) {
                val decoderInitializationException = cause
                // When decoderName is null, the message depends first on a DecoderQueryException cause and
                // then on secureDecoderRequired. Otherwise decoderName is shown in the instantiation message.
                errorString = if (decoderInitializationException.decoderName == null) {
                    if (cause.cause is MediaCodecUtil.DecoderQueryException) {
                        getString(R.string.error_querying_decoders)
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        getString(R.string.error_no_secure_decoder, decoderInitializationException.mimeType)
                    } else {
                        getString(R.string.error_no_decoder, decoderInitializationException.mimeType)
                    }
                } else {
                    getString(R.string.error_instantiating_decoder, decoderInitializationException.decoderName)
                }
            }
        }
        safeLet(errorString, activity) { errorText, activity ->
            SnackBarUtil.SnackbarManager.showSnackbar(activity, activity.findViewById(android.R.id.content), errorText, 0).show()
            AggregatedTracker.logEvent("Failed to load video", "Product Video", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.MESSAGE, errorText),
                    MParticle.EventType.Other)
        }
        // Set before branching so that initializePlayer below prepares again, and so that
        // updateButtonVisibilities shows the retry button.
        needRetrySource = true
        // Behind the live window, the position is cleared and the source is prepared again at once
        // from the default position; otherwise the position is saved and the controls stay visible
        // for a manual retry.
        if (isBehindLiveWindow(e)) {
            clearSeekPosition()
            initializePlayer()
        } else {
            updateSeekPosition()
            updateButtonVisibilities()
            showControls()
        }
    }

    private fun updateButtonVisibilities() {
        //Clear all buttons, and add the ones we want
        requireView().findViewById<LinearLayout>(R.id.controls_root).removeAllViews()

        if (BuildConfigUtil.notReleaseBuild()) {
            // Outside release builds the retry button is added back and shown only while a retry
            // is pending.
            requireView().findViewById<Button>(R.id.retry_button).visibility = if (needRetrySource) View.VISIBLE else View.GONE
            requireView().findViewById<LinearLayout>(R.id.controls_root).addView(requireView().findViewById(R.id.retry_button))
        }
    }

    private fun showControls() {
        requireView().findViewById<LinearLayout>(R.id.controls_root).visibility = View.VISIBLE
    }

    /**
     * Walks the whole cause chain of a source error, so an IOException wrapping a
     * BehindLiveWindowException still returns true; renderer and other error types return false at
     * once.
     */
    private fun isBehindLiveWindow(e: ExoPlaybackException): Boolean {
        if (e.type != ExoPlaybackException.TYPE_SOURCE) {
            return false
        }
        var cause: Throwable? = e.sourceException
        while (cause != null) {
            if (cause is BehindLiveWindowException) {
                return true
            }
            cause = cause.cause
        }
        return false
    }
}
