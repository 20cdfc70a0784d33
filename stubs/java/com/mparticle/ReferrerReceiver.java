// Stand-in for mParticle's ReferrerReceiver (not served): logs the install referrer of the broadcast.
package com.mparticle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class ReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i(MParticle.TAG, "referrer " + (intent == null ? null : intent.getStringExtra("referrer")));
    }
}
