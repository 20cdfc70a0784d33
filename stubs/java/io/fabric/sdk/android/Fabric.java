// Stand-in for Fabric (io.fabric.sdk.android, not served): starting the kits only marks Fabric as started.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    private static volatile boolean initialized;

    public static void with(Context context, Kit... kits) {
        initialized = true;
        Log.i("Fabric", "started " + kits.length + " kit(s)");
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
