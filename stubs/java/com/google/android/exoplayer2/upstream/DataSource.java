// Stand-in for ExoPlayer 2.6/2.7 (com.google.android.exoplayer, not served): a source of bytes.
package com.google.android.exoplayer2.upstream;

public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }
}
