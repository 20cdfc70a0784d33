// Stand-in for ExoPlayer 2.6/2.7 (com.google.android.exoplayer, not served): the container extractors of a media source.
package com.google.android.exoplayer2.extractor;

public final class DefaultExtractorsFactory {
}
