/*
 * Shows a dialog that asks whether to discard unsaved changes and reports the user's choice to the
 * hosting activity, together with the tag the dialog was created with. newInstance puts the tag
 * into the arguments. onAttach takes the host as the listener. onCreateDialog reads the tag and
 * four texts from saved state if there is any, otherwise from the arguments, and uses string
 * resources for any text that is empty. onSaveInstanceState writes the same five keys, so a
 * recreated dialog keeps its texts and tag.
 */
package com.bridabex.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.bridabex.android.R;

public class UnsavedChangesDialogFragment extends DialogFragment {

    /**
     * Passed back unchanged to both listener callbacks, so a host that shows several of these
     * dialogs can tell which one answered.
     */
    private String mTag;
    private String mTitle,
            mMessage,
            mPositiveButtonText,
            mNegativeButtonText;

    private OnUnsavedChangesDialogOptionSelectedListener mListener;


    public static UnsavedChangesDialogFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString("tag", tag);
        UnsavedChangesDialogFragment fragment = new UnsavedChangesDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnUnsavedChangesDialogOptionSelectedListener {
        void onDiscardChanges(String fragmentTag);
        void onGoBack(String fragmentTag);
    }

    /**
     * The hosting activity must implement OnUnsavedChangesDialogOptionSelectedListener, or the
     * cast below throws ClassCastException when the fragment attaches, before any dialog is built.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Get the interface
        mListener = (OnUnsavedChangesDialogOptionSelectedListener) context;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreateDialog; a key that differs would be read
        // back as null and replaced by its default text after recreation.
        outState.putString("tag", mTag);
        outState.putString("title", mTitle);
        outState.putString("message", mMessage);
        outState.putString("positiveButtonText", mPositiveButtonText);
        outState.putString("negativeButtonText", mNegativeButtonText);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Saved state takes precedence over the arguments, so values saved before recreation win
        // over the values first passed in.
        if (savedInstanceState != null) {
            mTag = savedInstanceState.getString("tag");
            mTitle = savedInstanceState.getString("title");
            mMessage = savedInstanceState.getString("message");
            mPositiveButtonText = savedInstanceState.getString("positiveButtonText");
            mNegativeButtonText = savedInstanceState.getString("negativeButtonText");
        }
        else {
            // newInstance stores only "tag", so the other four reads return null here unless the
            // arguments were filled some other way, and the builder then uses the resource
            // defaults.
            mTag = getArguments().getString("tag");
            mTitle = getArguments().getString("title");
            mMessage = getArguments().getString("message");
            mPositiveButtonText = getArguments().getString("positiveButtonText");
            mNegativeButtonText = getArguments().getString("negativeButtonText");
        }

        // TextUtils.isEmpty treats null and "" alike, so either one falls back to the string
        // resource. The button lambdas read mTag when clicked, not when the dialog is built.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogStyle)
                .setTitle(!TextUtils.isEmpty(mTitle) ?  mTitle : getString(R.string.dialog_title_discard_changes))
                .setMessage(!TextUtils.isEmpty(mMessage) ? mMessage :getString(R.string.message_unsaved_changes))
                .setPositiveButton(!TextUtils.isEmpty(mPositiveButtonText) ? mPositiveButtonText : getString(R.string.btn_txt_discard_changes),
                        (dialog, which) -> mListener.onDiscardChanges(mTag))
                .setNegativeButton(!TextUtils.isEmpty(mNegativeButtonText) ? mNegativeButtonText : getString(R.string.btn_txt_nevermind),
                        (dialog, which) -> mListener.onGoBack(mTag));

        return dialogBuilder.create();
    }
}
