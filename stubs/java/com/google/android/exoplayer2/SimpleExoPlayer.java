// Stand-in for ExoPlayer 2.6/2.7 (com.google.android.exoplayer, not served): a player that plays nothing. It reports its state changes as a player with no media would: prepare()
// goes to buffering, finds an empty timeline with no tracks, and ends; the listeners hear each change on the
// main thread.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.concurrent.CopyOnWriteArraySet;

public class SimpleExoPlayer implements Player {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArraySet<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int windowIndex;
    private long positionMs;
    private float volume = 1f;

    SimpleExoPlayer() {
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    /**
     * The media source is ignored in this stub: unlike ExoPlayer, nothing loads, and listeners
     * hear buffering, then the empty timeline with no tracks, then ended, posted to the main
     * thread in that order.
     */
    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
        }
        setState(STATE_BUFFERING);
        handler.post(() -> {
            for (Player.EventListener listener : listeners) {
                listener.onTimelineChanged(Timeline.EMPTY, null);
                listener.onTracksChanged(TrackGroupArray.EMPTY, TrackSelectionArray.EMPTY);
            }
        });
        setState(STATE_ENDED);
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        notifyState();
    }

    public void seekTo(int windowIndex, long positionMs) {
        this.windowIndex = windowIndex;
        this.positionMs = positionMs;
        handler.post(() -> {
            for (Player.EventListener listener : listeners) listener.onPositionDiscontinuity();
        });
    }

    /**
     * The volume is only stored here; ExoPlayer applies it to its audio output.
     */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    public int getCurrentWindowIndex() {
        return windowIndex;
    }

    public long getCurrentPosition() {
        return positionMs;
    }

    /** No window of the empty timeline can be seeked. */
    public boolean isCurrentWindowSeekable() {
        return false;
    }

    public void release() {
        playbackState = STATE_IDLE;
        listeners.clear();
        handler.removeCallbacksAndMessages(null);
    }

    private void setState(int state) {
        playbackState = state;
        notifyState();
    }

    private void notifyState() {
        boolean playWhenReady = this.playWhenReady;
        int state = playbackState;
        handler.post(() -> {
            for (Player.EventListener listener : listeners) listener.onPlayerStateChanged(playWhenReady, state);
        });
    }
}
