/*
 * Shows a list of tracking entries in an alert dialog and reports the tapped entry to a listener
 * set by the caller. The list arrives through the arguments Bundle from newInstance and is saved
 * again in onSaveInstanceState, so a recreated dialog rebuilds from saved state instead. The
 * listener is not saved with the dialog, so after recreation it stays null until the caller sets
 * it again.
 */
package com.bridabex.android.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

import com.bridabex.android.R;
import com.bridabex.android.model.TrackInfo;

import java.util.ArrayList;

public class TrackInfoSelectionDialogFragment extends DialogFragment {
    private OnTrackInfoSelectedListener mListener;
    private ArrayList<TrackInfo> mTrackInfo;

    public static TrackInfoSelectionDialogFragment newInstance(ArrayList<TrackInfo> trackInfos) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("trackInfo",  trackInfos);
        TrackInfoSelectionDialogFragment fragment = new TrackInfoSelectionDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Saved state wins over the arguments; onSaveInstanceState writes the list back under the
        // same "trackInfo" key.
        if (savedInstanceState != null) {
            mTrackInfo = (ArrayList<TrackInfo>) savedInstanceState.getSerializable("trackInfo");
        } else {
            Object trackInfo = getArguments().getSerializable("trackInfo");
            // A missing list gives an empty one, which shows a dialog with a title and no items.
            mTrackInfo = (trackInfo == null) ? new ArrayList<TrackInfo>() : (ArrayList<TrackInfo>) trackInfo;
        }

        // Labels read "number (carrier)" and share indices with mTrackInfo, so the `which` index
        // in onClick maps straight back to the entry.
        String[] trackingNumbers = new String[mTrackInfo.size()];
        for (int i = 0; i < mTrackInfo.size(); i++) {
            trackingNumbers[i] = mTrackInfo.get(i).getTrackingNumber()
                    + " (" + mTrackInfo.get(i).getCarrier() + ")";
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(R.string.title_select_tracking_number);
        builder.setItems(trackingNumbers, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // A tap made with no listener set, or after onDestroy cleared it, does nothing.
                if (mListener != null) {
                    mListener.onTrackInfoSelected(mTrackInfo.get(which));
                }
            }
        });

        return builder.create();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("trackInfo", mTrackInfo);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mListener = null;
    }

    public void setOnTrackInfoSelectedListener(
            OnTrackInfoSelectedListener listener) {
        mListener = listener;
    }

    public interface OnTrackInfoSelectedListener {
        public void onTrackInfoSelected(TrackInfo trackInfo);
    }
}
