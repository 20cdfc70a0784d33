// Stand-in for ExoPlayer 2.6/2.7 (com.google.android.exoplayer, not served): a track selector that maps tracks to renderers.
package com.google.android.exoplayer2.trackselection;

public abstract class MappingTrackSelector {
    private MappedTrackInfo currentMappedTrackInfo;

    /** The mapping of the tracks last selected, or null before any were (always, with no media). */
    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    public static final class MappedTrackInfo {
        public static final int RENDERER_SUPPORT_NO_TRACKS = 0;
        public static final int RENDERER_SUPPORT_UNSUPPORTED_TRACKS = 1;
        public static final int RENDERER_SUPPORT_PLAYABLE_TRACKS = 3;

        public int getTrackTypeRendererSupport(int trackType) {
            return RENDERER_SUPPORT_NO_TRACKS;
        }
    }
}
