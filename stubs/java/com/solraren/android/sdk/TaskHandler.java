// Stand-in for the Solraren SDK's sdk.TaskHandler (missing from the tree): a Handler on the main looper.
package com.solraren.android.sdk;

import android.os.Handler;
import android.os.Looper;

public class TaskHandler extends Handler {
    public TaskHandler() {
        super(Looper.getMainLooper());
    }
}
