/*
 * Upgrade prompt dialog with three choices: open the app's store listing, opt out of future
 * version warnings, or just close. The screen view is logged through the inherited tracker each
 * time the dialog is built.
 */
package com.bridabex.android.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import com.bridabex.android.preferences.BridabexPreferences;

public class AppUpdateDialogFragment extends BaseAuthenticatedDialogFragment{
    private static final String APP_PNAME = "com.bridabex.android";

    public AppUpdateDialogFragment() {
        super(false);
    }

    /**
     * State restore is a no-op because the dialog content is fixed and nothing needs restoring.
     */
    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // no-op.
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        mTracker.logAppViewWithScreenName("App Upgrade Alert");
        return new AlertDialog.Builder(getActivity())
                .setTitle("Upgrade Available")
                .setMessage("There's a super cool new upgrade available for our app!\n\n" +
                        "It's sure to change your life for the better!")
                .setPositiveButton("Upgrade",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                try {
                                    // The market: URI opens the store page for this package. If no
                                    // installed app handles it, ActivityNotFoundException is
                                    // caught and a toast is shown instead of crashing.
                                    startActivity(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=" + APP_PNAME)));
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(getActivity(), "No app found to open the store.",
                                            Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                )
                .setNegativeButton("No Thanks",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // This only sets the opt-out flag. The dialog itself never reads
                                // it, so whatever decides to show the dialog must check it.
                                BridabexPreferences.get().putBoolean("dont_warn_about_new_versions", true);
                            }
                        }
                )
                .setNeutralButton("Remind Me Later",
                        new DialogInterface.OnClickListener() {
                            // Nothing is stored here, so the dialog simply closes and can be
                            // offered again later.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        }
                )
                .create();
    }
}
