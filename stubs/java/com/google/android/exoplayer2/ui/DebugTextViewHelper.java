// Stand-in for ExoPlayer 2.6/2.7 (com.google.android.exoplayer, not served): shows the player's state in a TextView while started.
package com.google.android.exoplayer2.ui;

import android.widget.TextView;

import com.google.android.exoplayer2.SimpleExoPlayer;

public final class DebugTextViewHelper {
    private final SimpleExoPlayer player;
    private final TextView textView;

    public DebugTextViewHelper(SimpleExoPlayer player, TextView textView) {
        this.player = player;
        this.textView = textView;
    }

    public void start() {
        textView.setText("window:" + player.getCurrentWindowIndex() + " position:" + player.getCurrentPosition());
    }

    public void stop() {
        textView.setText("");
    }
}
