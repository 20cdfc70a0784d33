/*
 * Shows a blocking, indeterminate progress dialog with a title and message, and removes it again
 * later. The static show method packs the title and message into the fragment's arguments and adds
 * the fragment under its class name as the tag. The static hide method finds the fragment by that
 * same tag and removes it. onCreateDialog reads the arguments back to build a ProgressDialog that
 * neither outside touches nor cancel requests can close.
 */
package com.bridabex.android.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bridabex.android.R;

public class NetworkActivityDialogFragment extends DialogFragment {
    public static final String ARG_MESSAGE = "message";
    public static final String ARG_TITLE = "title";

    /**
     * Shows the dialog in fragmentManager under this class's name, the tag hide looks for.
     */
    public static void show(FragmentManager fragmentManager, String title, String message) {
        Bundle bundle = new Bundle();
        bundle.putString(ARG_TITLE, title);
        bundle.putString(ARG_MESSAGE, message);
        NetworkActivityDialogFragment dialog = new NetworkActivityDialogFragment();
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, NetworkActivityDialogFragment.class.getName());
    }

    /**
     * Removes the dialog that show added; does nothing when there is none.
     */
    public static void hide(FragmentManager fragmentManager) {
        // A second show before hide adds another instance under the same tag, and each hide
        // removes only the one instance this lookup returns.
        Fragment dialog = fragmentManager.findFragmentByTag(NetworkActivityDialogFragment.class.getName());
        if (dialog != null) {
            // commit schedules the removal with the fragment manager rather than running it before
            // hide returns.
            fragmentManager.beginTransaction().remove(dialog).commit();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ProgressDialog alertDialog = new ProgressDialog(getActivity(), R.style.CustomAlertDialogStyle);
        alertDialog.setIndeterminate(true);
        // With cancel and outside touches both disabled, the dialog closes only through hide or a
        // direct dismissal.
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        // getArguments is null unless the fragment was created through show, and a null here would
        // throw.
        alertDialog.setMessage(getArguments().getString(ARG_MESSAGE));
        alertDialog.setTitle(getArguments().getString(ARG_TITLE));

        //disables the ability to cancel dialog with backbutton
        alertDialog.setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

        return alertDialog;
    }
}
