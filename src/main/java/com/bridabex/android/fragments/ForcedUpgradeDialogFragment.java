package com.bridabex.android.fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Shown by BaseActivity when the server reports that this version is no longer supported
 * (IncompatibleAPIEvent). It cannot be dismissed; its one button opens the store listing.
 */
public class ForcedUpgradeDialogFragment extends DialogFragment {

    public ForcedUpgradeDialogFragment() {
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireActivity())
                .setTitle("Upgrade Required")
                .setMessage("This version of the app is no longer supported. Please upgrade to continue.")
                .setPositiveButton("Upgrade", null)
                .create();
        // The button is wired after show so that a tap opens the store without closing the dialog.
        dialog.setOnShowListener(d -> dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + requireActivity().getPackageName())));
            } catch (ActivityNotFoundException e) {
                // No app on this device can open the store link; the dialog stays shown.
            }
        }));
        return dialog;
    }
}
