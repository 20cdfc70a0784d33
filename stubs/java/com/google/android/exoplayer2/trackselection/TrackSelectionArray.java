// Stand-in for ExoPlayer 2.6/2.7 (com.google.android.exoplayer, not served): the tracks selected for each renderer; none here.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    public static final TrackSelectionArray EMPTY = new TrackSelectionArray();
}
