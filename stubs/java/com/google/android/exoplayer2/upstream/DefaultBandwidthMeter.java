// Stand-in for ExoPlayer 2.6/2.7 (com.google.android.exoplayer, not served): the bandwidth estimate of transfers.
package com.google.android.exoplayer2.upstream;

public final class DefaultBandwidthMeter {
}
