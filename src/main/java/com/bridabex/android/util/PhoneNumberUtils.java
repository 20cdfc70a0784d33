/*
 * Opens the dialer prefilled with a phone number, but only when some activity can handle the dial
 * intent.
 */
package com.bridabex.android.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.List;

public class PhoneNumberUtils {
    public static void tryLaunchDialPhoneNumberIntent(Context context, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent,
                PackageManager.MATCH_DEFAULT_ONLY);
        // If no activity matches, nothing is started and the caller gets no signal.
        if(activities != null && activities.size() > 0) {
            context.startActivity(intent);
        }
    }
}
