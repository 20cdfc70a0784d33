// Stand-in for ExoPlayer 2.6/2.7 (com.google.android.exoplayer, not served): media read from a URI through extractors.
package com.google.android.exoplayer2.source;

import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource implements MediaSource {
    public interface EventListener {
    }

    private final Uri uri;

    /**
     * Keeps only the URI; ExoPlayer's version loads media through the ignored factories.
     */
    public ExtractorMediaSource(Uri uri, DataSource.Factory dataSourceFactory, DefaultExtractorsFactory extractorsFactory,
                                Handler eventHandler, EventListener eventListener) {
        this.uri = uri;
    }

    @Override
    public String toString() {
        return "ExtractorMediaSource{" + uri + "}";
    }
}
