/*
 * MediaController that tells an optional listener each time it hides, after the default hide has
 * run. The constructors only pass their arguments to the base class.
 */
package com.bridabex.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.MediaController;

public class ZMediaController extends MediaController {
    private OnMediaControllerHideListener mListener;

    public ZMediaController(Context context) {
        super(context);
    }

    public ZMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZMediaController(Context context, boolean useFastForward) {
        super(context, useFastForward);
    }

    public void setOnMediaControllerHideListener(OnMediaControllerHideListener pListener) {
        mListener = pListener;
    }

    @Override
    public void hide() {
        // The base hide runs first, so the listener sees the controller already hidden.
        super.hide();

        if (mListener != null) {
            mListener.onMediaControllerHide();
        }
    }

    /**
     * Callback for hides. One listener is held at a time, and the last one set replaces any
     * earlier one.
     */
    public static interface OnMediaControllerHideListener {
        public void onMediaControllerHide();
    }
}
