/*
 * Broadcast receiver that runs a chain of SDK callbacks and then completes the wakeful intent,
 * releasing the wake lock held for it. A task posted through dinosaur.aardvark_3() asks gecko for
 * a caribou result. With a result, it registers a chamois listener on deer and passes
 * result.anteater_2() to alpaca, and the listener completes the intent when either of its
 * callbacks fires.
 */
package com.dortevia.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.legacy.content.WakefulBroadcastReceiver;

import com.dortevia.caribou;
import com.dortevia.chamois;
import com.dortevia.deer;
import com.dortevia.dinosaur;
import com.dortevia.gecko;

public class TLBootReceiver extends WakefulBroadcastReceiver {
    /**
     * Invoked on reboot of the device.
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        dinosaur.aardvark_3().aardvark(new Runnable() {
            @Override
            public void run() {
                gecko.aardvark().aardvark(new gecko.albatross() {
                    @Override
                    public void aardvark(caribou result, Exception error) {
                        if (result != null) {
                            deer.aardvark().aardvark(new chamois() {
                                @Override
                                public void finish() {
                                    TLGcmBroadcastReceiver.completeWakefulIntent(intent);
                                }

                                @Override
                                public void aardvark() {
                                    TLGcmBroadcastReceiver.completeWakefulIntent(intent);
                                }
                            });
                            deer.aardvark().alpaca(result.anteater_2());
                        } else {
                            // With no result there is nothing to wait for, so the intent is
                            // completed here; otherwise completion is left to the listener.
                            WakefulBroadcastReceiver.completeWakefulIntent(intent);
                        }
                    }
                });
            }
        });
    }
}
