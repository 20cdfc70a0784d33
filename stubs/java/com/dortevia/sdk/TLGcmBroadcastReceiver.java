package com.dortevia.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

/**
 * Stand-in for the experiment SDK's push receiver: the stand-in SDK receives no pushes.
 */
public class TLGcmBroadcastReceiver extends WakefulBroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        completeWakefulIntent(intent);
    }
}
