// Stand-in for ExoPlayer 2.6/2.7 (com.google.android.exoplayer, not served): a source of media for a player.
package com.google.android.exoplayer2.source;

public interface MediaSource {
}
