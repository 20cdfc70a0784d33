/*
 * Install-time broadcast handling lives in a static helper that can be called without a receiver
 * instance; onReceive only delegates to it.
 */
package com.bridabex.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bridabex.android.log.Log;
import com.bridabex.android.util.ReferrerUtil;

import io.branch.referral.InstallListener;

/**
 * Receives the install referrer broadcast, hands the referrer to
 * {@link ReferrerUtil#setReferrerFromInstallReceiver} and forwards the broadcast to Branch's {@link InstallListener}.
 */
public class CustomInstallReferrerReceiver extends BroadcastReceiver {

    private static final String TAG = CustomInstallReferrerReceiver.class.getName();

    @Override
    public final void onReceive(Context context, Intent intent) {
        setInstallReferrer(context, intent);
    }

    /**
     * A null context or intent is logged and dropped; any action other than the install referrer
     * one is ignored silently, so neither ReferrerUtil nor Branch sees it.
     */
    static void setInstallReferrer(Context context, Intent intent) {
        if (context == null) {
            Log.e(TAG, "InstallReferrerReceiver context can not be null");
        } else if (intent == null) {
            Log.e(TAG, "InstallReferrerReceiver intent can not be null");
        } else if ("com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            ReferrerUtil.INSTANCE.setReferrerFromInstallReceiver(intent);
            new InstallListener().onReceive(context, intent);
        }
    }
}
