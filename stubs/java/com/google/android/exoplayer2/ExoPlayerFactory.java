// Stand-in for ExoPlayer 2.6/2.7 (com.google.android.exoplayer, not served): makes the player.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public final class ExoPlayerFactory {
    private ExoPlayerFactory() {
    }

    public static SimpleExoPlayer newSimpleInstance(DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector,
                                                    DefaultLoadControl loadControl) {
        // All three arguments are ignored here; ExoPlayer builds its player from them.
        return new SimpleExoPlayer();
    }
}
