// Stand-in for ExoPlayer 2.6/2.7 (com.google.android.exoplayer, not served): SDK level, content type and user agent helpers.
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.google.android.exoplayer2.C;

import java.util.Locale;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private Util() {
    }

    public static int inferContentType(Uri uri) {
        String path = uri.getLastPathSegment();
        if (path == null) return C.TYPE_OTHER;
        String name = path.toLowerCase(Locale.ROOT);
        if (name.endsWith(".mpd")) return C.TYPE_DASH;
        if (name.endsWith(".m3u8")) return C.TYPE_HLS;
        if (name.endsWith(".ism") || name.endsWith(".isml") || name.endsWith(".ism/manifest")) return C.TYPE_SS;
        return C.TYPE_OTHER;
    }

    public static String getUserAgent(Context context, String applicationName) {
        // Unlike ExoPlayer, no app version name follows the application name here.
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.7";
    }
}
