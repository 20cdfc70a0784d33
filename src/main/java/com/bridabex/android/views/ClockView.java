package com.bridabex.android.views;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Date;

/**
 * The daydream's clock: shows the time of day in the user's 12/24-hour format and keeps it
 * current, once a minute, while it is attached.
 */
public class ClockView extends AppCompatTextView {

    private static final long MINUTE_MILLIS = 60_000L;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            updateTime();
        }
    };

    public ClockView(Context context) {
        super(context);
    }

    public ClockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the current time and schedules the next update at the start of the next minute.
     */
    public void updateTime() {
        long now = System.currentTimeMillis();
        setText(DateFormat.getTimeFormat(getContext()).format(new Date(now)));
        removeCallbacks(mTick);
        if (isAttachedToWindow()) {
            postDelayed(mTick, MINUTE_MILLIS - now % MINUTE_MILLIS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateTime();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }
}
