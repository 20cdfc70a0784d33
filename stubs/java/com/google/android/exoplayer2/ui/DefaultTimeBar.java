// Stand-in for ExoPlayer 2.6/2.7 (com.google.android.exoplayer, not served): the playback progress bar; with no media it stays empty.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DefaultTimeBar extends View {
    public DefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
