// Stand-in for the Branch SDK's InstallListener (not served): receives the install-referrer broadcast and logs it.
package io.branch.referral;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class InstallListener extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("BranchSDK", "install referrer " + intent.getStringExtra("referrer"));
    }
}
