// Stand-in for Stetho (com.facebook.stetho, not served): the debug bridge is not started here.
package com.facebook.stetho;

import android.content.Context;
import android.util.Log;

public class Stetho {
    public static void initializeWithDefaults(Context context) {
        Log.i("Stetho", "debug bridge not available in this build");
    }
}
