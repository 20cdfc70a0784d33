// Stand-in for ExoPlayer 2.6/2.7 (com.google.android.exoplayer, not served): the track groups of a source; this player has none.
package com.google.android.exoplayer2.source;

public final class TrackGroupArray {
    public static final TrackGroupArray EMPTY = new TrackGroupArray();
}
