/*
 * Decides on each app launch whether to show a rate-the-app dialog. appLaunched reads preference
 * keys from string resources, bumps a launch counter, records the first-launch time once, and
 * opens the dialog only after 10 launches and 3 days. The static isAlreadyShown flag limits it to
 * one showing per process, and the dont_show_again flag set by No Thanks stops further checks.
 */
package com.bridabex.android.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;
import android.widget.TextView;

import com.bridabex.android.R;
import com.bridabex.android.preferences.BridabexPreferences;

public class AppRater {
    private final static int DAYS_UNTIL_PROMPT = 3;
    private final static int LAUNCHES_UNTIL_PROMPT = 10;
    private static String launchCount;
    private static String dont_show_again;
    private static String date_firstlaunch;
    private static boolean isAlreadyShown =  Boolean.FALSE;

    public static void appLaunched(Context mContext) {

        // Keys are re-read from resources on every call; the No Thanks handler later reads
        // dont_show_again from this static.
        launchCount = mContext.getResources().getString(R.string.launch_count);
        dont_show_again = mContext.getResources().getString(R.string.dont_show_again);
        date_firstlaunch = mContext.getResources().getString(R.string.date_firstlaunch);


        if (!isAlreadyShown) {
            SharedPreferences prefs = mContext.getApplicationContext().getSharedPreferences("bridabex_shared_prefs", 0);
            // A missing count reads as 0, so the first launch stores 1.
            long launch_count = prefs.getLong(launchCount, 0) + 1;
            BridabexPreferences.get().putLong(launchCount, launch_count);

            if (prefs.getBoolean(dont_show_again, false)) {
                return;
            } else {
                // Wait at least n days since first launch before opening dialog
                Long date_firstLaunch = prefs.getLong(date_firstlaunch, 0);
                // 0 is the default for a missing key, meaning no first launch has been recorded
                // yet.
                if (date_firstLaunch == 0) {
                    date_firstLaunch = System.currentTimeMillis();
                    BridabexPreferences.get().putLong(date_firstlaunch, date_firstLaunch);
                }
                if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
                    // Three days is 3 * 24 * 60 * 60 * 1000 = 259,200,000 ms, and 24L makes the
                    // product long; a 10th launch two days after the first shows nothing, while a
                    // later launch past day three does.
                    if (System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24L * 60 * 60 * 1000)) {
                        showRateDialog(mContext);
                    }
                }
            }
        }
    }


    private static void showRateDialog(final Context mContext){
                isAlreadyShown= Boolean.TRUE;

        final AlertDialog dialog =new android.app.AlertDialog.Builder(mContext)
                .setTitle("Rate our app")
                .setMessage("Dig the app? Leave feedback.\n (And ratings!)\n We love you.")
                .setPositiveButton(mContext.getResources().getString(R.string.rate_app_name),
                        (dialogInterface, i) -> {
                            BridabexPreferences.get().putBoolean("dontshowagain", true);
                            BridabexAppUtils.goToRateApp(mContext);
                        })
                .setNegativeButton("No Thanks", (dialogInterface, i) -> BridabexPreferences.get().putBoolean(dont_show_again, true))
                .setNeutralButton("Hide", (dialogInterface, i) -> {
                })
                .create();
        dialog.show();

        TextView alertMessage = (TextView) dialog.findViewById(android.R.id.message);
        alertMessage.setGravity(Gravity.CENTER);
    }
}
