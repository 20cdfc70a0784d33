/*
 * Shows a platform date picker that opens on the time stored by newInstance and can be limited to
 * today onward. It reports to the host activity. Each callback looks the host up again through
 * getListener, so a host that does not implement DatePickerDialogFragmentListener gets no call,
 * and neither does a detached fragment. A picked date arrives as a one-element list, a cancel
 * reaches onCanceled, and each dismissal reaches onDismiss.
 */
package com.bridabex.android.fragments;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A date picker seeded with a time; the chosen date, a cancel and the dismissal go to the host
 * activity, which implements DatePickerDialogFragmentListener.
 */
public class DatePickerDialogFragment extends DialogFragment {

    private static final String ARG_TIME = "time";
    private static final String ARG_FROM_TODAY = "from-today";

    public interface DatePickerDialogFragmentListener {
        void onDateSelected(List<Date> selectedDates);

        void onCanceled();

        void onDismiss();
    }

    /**
     * @param time      the date shown first, in milliseconds
     * @param fromToday whether dates before today are refused
     */
    public static DatePickerDialogFragment newInstance(long time, boolean fromToday) {
        Bundle args = new Bundle();
        args.putLong(ARG_TIME, time);
        args.putBoolean(ARG_FROM_TODAY, fromToday);
        DatePickerDialogFragment fragment = new DatePickerDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar seed = Calendar.getInstance();
        // With no time argument the default is the seed's own current time, so the picker opens on
        // today.
        seed.setTimeInMillis(requireArguments().getLong(ARG_TIME, seed.getTimeInMillis()));
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (view, year, month, dayOfMonth) -> {
            // Only year, month and day are set, so the reported Date keeps the hour, minute and
            // second of the tap. For example, picking the 5th at 14:10 gives the 5th at 14:10
            // local time.
            Calendar selected = Calendar.getInstance();
            selected.set(year, month, dayOfMonth);
            DatePickerDialogFragmentListener listener = getListener();
            if (listener != null) {
                listener.onDateSelected(Collections.singletonList(selected.getTime()));
            }
        }, seed.get(Calendar.YEAR), seed.get(Calendar.MONTH), seed.get(Calendar.DAY_OF_MONTH));
        if (requireArguments().getBoolean(ARG_FROM_TODAY)) {
            // The bound is one second before the dialog was built, so no earlier day can be
            // chosen.
            dialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        }
        return dialog;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        DatePickerDialogFragmentListener listener = getListener();
        if (listener != null) {
            listener.onCanceled();
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        DatePickerDialogFragmentListener listener = getListener();
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * This is resolved on every call rather than cached. It is null when there is no activity or
     * when the activity does not implement the listener.
     */
    private DatePickerDialogFragmentListener getListener() {
        return getActivity() instanceof DatePickerDialogFragmentListener
                ? (DatePickerDialogFragmentListener) getActivity() : null;
    }
}
