// Stand-in for ExoPlayer 2.6/2.7 (com.google.android.exoplayer, not served): data sources for local and network URIs.
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final DataSource.Factory baseDataSourceFactory;

    public DefaultDataSourceFactory(Context context, DefaultBandwidthMeter listener, DataSource.Factory baseDataSourceFactory) {
        this.baseDataSourceFactory = baseDataSourceFactory;
    }

    @Override
    public DataSource createDataSource() {
        return baseDataSourceFactory.createDataSource();
    }
}
