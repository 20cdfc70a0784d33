// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (jar never published).
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS, SERVICE_MISSING
}
