// Stand-in for ExoPlayer 2.6/2.7 (com.google.android.exoplayer, not served): the buffering policy a player is built with.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.DefaultAllocator;

public class DefaultLoadControl {
    public DefaultLoadControl(DefaultAllocator allocator, int minBufferMs, int maxBufferMs, long bufferForPlaybackMs,
                              long bufferForPlaybackAfterRebufferMs) {
    }
}
