// Stand-in for ExoPlayer 2.6/2.7 (com.google.android.exoplayer, not served): a media timeline; this player only ever has the empty one.
package com.google.android.exoplayer2;

public class Timeline {
    public static final Timeline EMPTY = new Timeline();
}
