package com.bridabex.android.validator;

import android.content.Context;
import android.widget.EditText;

import com.mobsandgeeks.saripaar.QuickRule;
import com.bridabex.android.log.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Checks that selected expiration date is not before the current month and not more than 31 years ahead.
 */
public class FutureExpirationDate extends QuickRule<EditText> {

    /**
     * SimpleDateFormat is not thread-safe and these instances are shared by every validator, so
     * isValid must only run on one thread at a time. Parsing is lenient by default, so "13/25"
     * rolls over to January 2026 instead of failing.
     */
    private static final DateFormat EXP_DATE_FORMAT = new SimpleDateFormat("MM/yyyy");
    private static final DateFormat YEAR_FORMAT = new SimpleDateFormat("yy");

    private final String mFailureMessage;
    /**
     * Both bounds are fixed when the rule is built. A validator kept across a month change still
     * compares against the month it was created in.
     */
    private Calendar mThisMonth;
    private Calendar mThirtyYearsFromNow;

    public FutureExpirationDate(String failureMessage) {

        mFailureMessage = failureMessage;

        // set this month to last calendar instant of current month
        mThisMonth = Calendar.getInstance();
        mThisMonth.set(Calendar.DAY_OF_MONTH, mThisMonth.getActualMaximum(Calendar.DAY_OF_MONTH));
        mThisMonth.set(Calendar.HOUR_OF_DAY, mThisMonth.getActualMaximum(Calendar.HOUR_OF_DAY));
        mThisMonth.set(Calendar.MINUTE, mThisMonth.getActualMaximum(Calendar.MINUTE));
        mThisMonth.set(Calendar.SECOND, mThisMonth.getActualMaximum(Calendar.SECOND));
        mThisMonth.set(Calendar.MILLISECOND, mThisMonth.getActualMaximum(Calendar.MILLISECOND));

        // upper bound: last calendar instant of the same month 31 years in the future
        mThirtyYearsFromNow = Calendar.getInstance();
        mThirtyYearsFromNow.setTime(mThisMonth.getTime());
        // Adds 31 years, whatever the field name says. Built in 05/2024, the upper bound is the
        // last instant of 05/2055.
        mThirtyYearsFromNow.add(Calendar.YEAR, 31);
    }

    @Override
    public boolean isValid(EditText expDateEditText) {

        boolean isValid = false;
        if (expDateEditText != null && expDateEditText.getText() != null) {

            String[] exploded = expDateEditText.getText().toString().split("/");
            // Input with no "/" is invalid. Parts after the second "/" are ignored.
            if (exploded.length < 2) {
                return isValid;
            }
            String stringDate;

            // a single year digit is taken as the first digit of the two-digit year;
            // the second digit comes from next year
            if (exploded[1].length() == 1) {

                Calendar nextYear = Calendar.getInstance();
                nextYear.setTime(mThisMonth.getTime());
                nextYear.add(Calendar.YEAR, 1);
                // In 2024 next year is 2025, and the second character of "25" is "5". So "12/2"
                // becomes "12/2025".
                stringDate = exploded[0] + "/20" + exploded[1] + YEAR_FORMAT.format(nextYear.getTime()).substring(1, 2);
            } else {
                // Two-digit year: "12/22" becomes "12/2022".
                stringDate = exploded[0] + "/20" + exploded[1]; // 12/22
            }

            // parse stringDate as Date object and set to calendar instance
            Calendar enteredDate = Calendar.getInstance();
            try {
                enteredDate.setTime(EXP_DATE_FORMAT.parse(stringDate));
            } catch (ParseException e) {
                Log.e(FutureExpirationDate.class.getName(), "Failed to parse expiration date", e);
                return isValid;
            }

            // set to last calendar instant of month in case it already wasn't
            enteredDate.set(Calendar.DAY_OF_MONTH, enteredDate.getActualMaximum(Calendar.DAY_OF_MONTH));
            enteredDate.set(Calendar.HOUR_OF_DAY, enteredDate.getActualMaximum(Calendar.HOUR_OF_DAY));
            enteredDate.set(Calendar.MINUTE, enteredDate.getActualMaximum(Calendar.MINUTE));
            enteredDate.set(Calendar.SECOND, enteredDate.getActualMaximum(Calendar.SECOND));
            enteredDate.set(Calendar.MILLISECOND, enteredDate.getActualMaximum(Calendar.MILLISECOND));

            // entered date must lie between this month and the upper bound
            if (!enteredDate.getTime().before(mThisMonth.getTime())
                    && !enteredDate.getTime().after(mThirtyYearsFromNow.getTime())) {

                isValid = true;
            }
        }

        return isValid;
    }

    @Override
    public String getMessage(Context context) {
        return mFailureMessage;
    }
}
