/*
 * Builds a confirmation alert whose two buttons report to the host activity. Each button passes
 * back the tag stored by newInstance, which is read once when the dialog is built. Backing out or
 * touching outside closes the dialog without calling either listener method, since only the
 * buttons report.
 */
package com.bridabex.android.fragments;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bridabex.android.R;

/**
 * Asks before every saved search is deleted. The host activity, as OnDeleteSavedSearchListener,
 * gets the answer with the tag the dialog was made with.
 */
public class DeleteSavedSearchDialogFragment extends DialogFragment {

    private static final String ARG_TAG = "tag";

    public interface OnDeleteSavedSearchListener {
        void onConfirmDeleteAll(@Nullable String tag);

        void onCancelDeleteAll(@Nullable String tag);
    }

    public static DeleteSavedSearchDialogFragment newInstance(String tag) {
        DeleteSavedSearchDialogFragment fragment = new DeleteSavedSearchDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TAG, tag);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without arguments the tag is null. Both button lambdas capture this one value, so
        // confirm and cancel always report the same tag.
        final String tag = getArguments() == null ? null : getArguments().getString(ARG_TAG);
        return new AlertDialog.Builder(requireActivity())
                .setMessage(R.string.message_delete_all_saved_searches)
                .setPositiveButton(R.string.delete_all, (dialog, which) -> {
                    // The host is checked on each tap. If it does not implement the listener, the
                    // tap only closes the dialog.
                    if (getActivity() instanceof OnDeleteSavedSearchListener) {
                        ((OnDeleteSavedSearchListener) getActivity()).onConfirmDeleteAll(tag);
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (getActivity() instanceof OnDeleteSavedSearchListener) {
                        ((OnDeleteSavedSearchListener) getActivity()).onCancelDeleteAll(tag);
                    }
                })
                .create();
    }
}
