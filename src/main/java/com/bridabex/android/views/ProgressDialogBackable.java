package com.bridabex.android.views;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.KeyEvent;

/**
 * Extended ProgressDialog that consumes key-up events and tells its
 * listener when the 'back' button is released while it is showing
 */
public class ProgressDialogBackable extends ProgressDialog {

    ProgressListener mListener;

    public ProgressDialogBackable(Context context, ProgressListener listener) {

        super(context);
        mListener = listener;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK && isShowing()) {
            if (mListener != null) {
                mListener.dialogBackPressed();
            }
        }

        // Every key-up is consumed, so the default back handling never runs from here. Dismissing
        // the dialog is left to the listener.
        return true;
    }

    public interface ProgressListener {

        public void dialogBackPressed();
    }
}
