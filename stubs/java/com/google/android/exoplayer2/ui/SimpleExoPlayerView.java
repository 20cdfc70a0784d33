// Stand-in for ExoPlayer 2.6/2.7 (com.google.android.exoplayer, not served): the player's view: it shows no video; showing its controller tells the visibility listener.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class SimpleExoPlayerView extends FrameLayout {
    private SimpleExoPlayer player;
    private PlaybackControlView.VisibilityListener controllerVisibilityListener;
    private boolean controllerVisible;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    public void setPlayer(SimpleExoPlayer player) {
        this.player = player;
    }

    public void setControllerVisibilityListener(PlaybackControlView.VisibilityListener listener) {
        controllerVisibilityListener = listener;
    }

    public void showController() {
        if (controllerVisible) return;
        controllerVisible = true;
        if (controllerVisibilityListener != null) controllerVisibilityListener.onVisibilityChange(View.VISIBLE);
    }

    /** Play/pause media keys go to the player; the others are not handled. */
    public boolean dispatchMediaKeyEvent(KeyEvent event) {
        if (player == null || event.getAction() != KeyEvent.ACTION_DOWN) return false;
        // Only play and pause are handled in this stub; ExoPlayer's view also handles the
        // play/pause toggle, fast forward, rewind, next and previous.
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_MEDIA_PLAY:
                player.setPlayWhenReady(true);
                return true;
            case KeyEvent.KEYCODE_MEDIA_PAUSE:
                player.setPlayWhenReady(false);
                return true;
            default:
                return false;
        }
    }
}
