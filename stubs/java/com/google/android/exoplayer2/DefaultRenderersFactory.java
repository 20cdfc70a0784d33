// Stand-in for ExoPlayer 2.6/2.7 (com.google.android.exoplayer, not served): the renderers a player decodes with; there are none here.
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public static final int EXTENSION_RENDERER_MODE_OFF = 0;

    public DefaultRenderersFactory(Context context, Object drmSessionManager, int extensionRendererMode) {
    }
}
