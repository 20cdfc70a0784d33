/*
 * Builds a colour-picking dialog in code. newInstance stores the starting colour in the arguments,
 * and onCreateDialog lays out one square swatch per COLORS entry in a centred row. A tap reports
 * the starting and the tapped colour to the listener and then dismisses the dialog. The listener
 * lives only in a field, not in the arguments, so a recreated fragment has none until
 * setOnColorChangedListener is called.
 */
package com.bridabex.android.fragments;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Lets the customer pick a card colour from a row of swatches. The listener gets the colour the
 * dialog was opened with and the one picked; the host sets the listener again after a restore.
 */
public class ColorPickerDialogFragment extends DialogFragment {

    private static final String ARG_COLOR = "color";
    /**
     * Seven fixed opaque colours from Color.rgb, shown left to right in this order.
     */
    private static final int[] COLORS = {
            Color.rgb(0x1E, 0x88, 0xE5), Color.rgb(0x43, 0xA0, 0x47), Color.rgb(0xE5, 0x39, 0x35),
            Color.rgb(0xFB, 0x8C, 0x00), Color.rgb(0x8E, 0x24, 0xAA), Color.rgb(0x54, 0x6E, 0x7A),
            Color.rgb(0x21, 0x21, 0x21)};

    public interface OnColorChangedListener {
        void colorChanged(int oldColor, int newColor);
    }

    private OnColorChangedListener mListener;

    /**
     * Keeping the colour in the arguments lets it survive recreation, which a constructor
     * parameter would not.
     */
    public static ColorPickerDialogFragment newInstance(int color) {
        Bundle args = new Bundle();
        args.putInt(ARG_COLOR, color);
        ColorPickerDialogFragment fragment = new ColorPickerDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was made without any arguments, and getInt
        // yields 0 when the key is absent.
        int oldColor = requireArguments().getInt(ARG_COLOR);
        // 48dp in pixels, truncated; e.g. density 2.75 gives 132 px, so the margins are 16 px at
        // the sides and 33 px above and below.
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        LinearLayout swatches = new LinearLayout(requireContext());
        swatches.setGravity(android.view.Gravity.CENTER);
        for (int color : COLORS) {
            View swatch = new View(requireContext());
            swatch.setBackgroundColor(color);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 8, size / 4, size / 8, size / 4);
            // The lambda captures this iteration's colour, so each swatch reports its own; with no
            // listener a tap only closes the dialog.
            swatch.setOnClickListener(v -> {
                if (mListener != null) {
                    mListener.colorChanged(oldColor, color);
                }
                dismiss();
            });
            swatches.addView(swatch, params);
        }
        // Cancel has no click listener, so it closes the dialog without calling colorChanged.
        return new AlertDialog.Builder(requireActivity())
                .setView(swatches)
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
