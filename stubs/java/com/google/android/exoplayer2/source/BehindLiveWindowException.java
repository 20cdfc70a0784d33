// Stand-in for ExoPlayer 2.6/2.7 (com.google.android.exoplayer, not served): a live stream position that fell out of its window.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public final class BehindLiveWindowException extends IOException {
}
