package com.bridabex.android.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * A set of Date utility methods to help simplify common date operations
 *
 */
public class DateUtils extends android.text.format.DateUtils {
    /**
     * Date Format used to display formatted dates.
     */
    private static final DateFormat timeFormatter = new SimpleDateFormat("hh:mma", Locale.getDefault());

    /**
     * The two display formatters use the device locale, so month names and the AM/PM marker follow
     * it. usDateFormatter is fixed to Locale.US so that MM/dd/yyyy parsing does not depend on
     * device settings.
     */
    private static final DateFormat dateFormatter = new SimpleDateFormat("MMM d", Locale.getDefault());

    private static final DateFormat usDateFormatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

    /**
     * milliseconds in a second
     */
    private static final long MILLIS_PER_SECOND = 1000;

    /**
     * milliseconds in a minute
     */
    private static final long MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;

    /**
     * milliseconds in an hour
     */
    private static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;

    /**
     * milliseconds in a day
     */
    public static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;

    /**
     * The unit of measurement to calculate the time diff between two dates. This will be the integer portion of the result, so for example if the result
     * was 25.5 days, passing in Calendar.DAY_OF_MONTH would cause this method to return 25
     *
     * @param startTimeInMillis the start time, in milliseconds
     * @param endTimeInMillis the end time, in milliseconds
     * @param unitOfMeasurement one of the Calender fields (MONTH, DAY_OF_MONTH, HOUR, etc)
     * @return the number of units between the startTimeCal and endTimeCal
     */
    public static long unitsBetween(long startTimeInMillis, long endTimeInMillis, int unitOfMeasurement) {
        return getDateDiff(new Date(startTimeInMillis), new Date(endTimeInMillis), unitOfMeasurement);
    }

    /**
     * The unit of measurement to calculate the time diff between two dates. This will be the integer portion of the result, so for example if the result
     * was 25.5 days, passing in Calendar.DAY_OF_MONTH would cause this method to return 25
     *
     * @param startTimeInMillis the start date
     * @param endTimeInMillis the end date
     * @param unitOfMeasurement one of the Calender fields (MONTH, DAY_OF_MONTH, HOUR, etc)
     * @return the number of units between the startTimeCal and endTimeCal
     */
    public static long unitsBetween(Date startTimeInMillis, Date endTimeInMillis, int unitOfMeasurement) {
        return getDateDiff(startTimeInMillis, endTimeInMillis, unitOfMeasurement);
    }

    /**
     * The unit of measurement to calculate the time diff between two dates. This will be the integer portion of the result, so for example if the result
     * was 25.5 days, passing in Calendar.DAY_OF_MONTH would cause this method to return 25
     *
     * @param startTimeInMillis The start time as a calendar
     * @param endTimeInMillis The end time as a calendar
     * @param unitOfMeasurement one of the Calender fields (MONTH, DAY_OF_MONTH, HOUR, etc)
     * @return the number of units between the startTimeCal and endTimeCal
     */
    public static long unitsBetween(Calendar startTimeInMillis, Calendar endTimeInMillis, int unitOfMeasurement) {
        return getDateDiff(startTimeInMillis.getTime(), endTimeInMillis.getTime(), unitOfMeasurement);
    }

    /**
     * Get a diff between two dates
     *
     * @param startCal the start date
     * @param endCal the end date
     * @param unitOfMeasurement the unit of measurement of the diff (Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR, etc)
     * @return the diff value, in the provided unit of measurement
     */
    private static long getDateDiff(Date startCal, Date endCal, int unitOfMeasurement) {
        boolean isBeforeStartDate = false;

        // The loop below advances one unit per pass, so these finer units are refused. Callers get
        // an IllegalArgumentException for them.
        if ((unitOfMeasurement == Calendar.SECOND) || (unitOfMeasurement == Calendar.MILLISECOND)) {
            throw new IllegalArgumentException("You cannot create a date diff in seconds or milliseconds using this method");
        }

        // Counting always runs forward from the earlier date. isBeforeStartDate restores the sign
        // at the end, so reversed arguments give a negative result of the same size.
        if (startCal.after(endCal)) {
            // swap, we're originally in the future
            Date newStart = startCal;
            startCal = endCal;
            endCal = newStart;
            isBeforeStartDate = true;
        }

        // Both calendars use the default time zone, so DAY_OF_MONTH steps follow local calendar
        // days.
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(startCal);
        GregorianCalendar cal2 = new GregorianCalendar();
        cal2.setTime(endCal);
        // Counts whole units only. Example with DAY_OF_MONTH, start Jan 1 10:00 and end Jan 3
        // 09:00: Jan 2 10:00 is not after the end, so the count becomes 2. Jan 3 10:00 is after
        // the end, so the loop breaks and 2 - 1 = 1 day is returned. Equal dates give 0.
        long dateDiff = 1;

        // Runs once per unit in the span, so the cost grows with the distance. A range of several
        // years measured in hours loops tens of thousands of times.
        while (true) {
            cal.add(unitOfMeasurement, 1);
            if (cal.after(cal2)) {
                break;
            }

            dateDiff++;
        }
        // dateDiff starts at 1, hence the -1 here.
        return (isBeforeStartDate) ? -(dateDiff - 1) : dateDiff - 1;
    }

    /**
     * Checks if the given {@link Date} is today in the current calendar.
     *
     * @param date a date
     * @return true iff this date is in the same day of the current calendar
     */
    public static boolean isToday(Date date) {
        // "Today" is read from the clock at call time, in the default time zone.
        return isSameDay(date.getTime(), Calendar.getInstance()
                .getTimeInMillis());
    }

    /**
     * Checks if the given {@link java.util.Calendar} is today in the current calendar.
     *
     * @param cal a calendar
     * @return true iff this date is in the same day of the current calendar
     */
    public static boolean isToday(Calendar cal) {
        return isSameDay(cal.getTimeInMillis(), Calendar.getInstance()
                .getTimeInMillis());
    }

    /**
     * Checks if the given {@link java.util.Calendar} is today in the current calendar.
     *
     * @param timeInMillis the current date and time in milliseconds
     * @return true iff this date is in the same day of the current calendar
     */
    public static boolean isToday(long timeInMillis) {
        return isSameDay(timeInMillis, Calendar.getInstance()
                .getTimeInMillis());
    }

    /**
     * Checks if the given {@link java.util.Calendar} is tomorrow in the current calendar.
     *
     * @param date a date
     * @return true iff this date is in the day after the current day
     */
    public static boolean isTomorrow(Date date) {
        Calendar tomorrow = Calendar.getInstance();
        // Adding to DAY_OF_YEAR rolls over month and year ends, so Dec 31 gives Jan 1 of the next
        // year.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);

        return isSameDay(date.getTime(), tomorrow
                .getTimeInMillis());
    }

    /**
     * Checks if the given {@link java.util.Calendar} is tomorrow in the current calendar.
     *
     * @param cal a calendar
     * @return true iff this date is in the day after the current day
     */
    public static boolean isTomorrow(Calendar cal) {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);

        return isSameDay(cal.getTimeInMillis(), tomorrow
                .getTimeInMillis());
    }

    /**
     * Checks if the given {@link java.util.Calendar} is tomorrow in the current calendar.
     *
     * @param timeInMillis the current date and time in milliseconds
     * @return true iff this date is in the day after the current day
     */
    public static boolean isTomorrow(long timeInMillis) {
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_YEAR, 1);

        return isSameDay(timeInMillis, tomorrow
                .getTimeInMillis());
    }

    /**
     * get whether two times in milliseconds represent the same day
     *
     * @param time1 the first time, in milliseconds
     * @param time2 the second time, in milliseconds
     * @return true if they represent the same day
     */
    private static boolean isSameDay(long time1, long time2) {
        // Both times are viewed in the default time zone, so two instants can fall on the same day
        // on one device and on different days on another.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(time1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(time2);

        return isSameDay(cal1, cal2);
    }

    /**
     * Checks if two dates are on the same day ignoring time.
     *
     * @param date1 the first date, not altered, not null
     * @param date2 the second date, not altered, not null
     * @return true if they represent the same day
     * @throws java.lang.IllegalArgumentException if either date is <code>null</code>
     */
    public static boolean isSameDay(Date date1, Date date2) {
        // Unlike the private long overload, the public overloads reject null with
        // IllegalArgumentException.
        if ((date1 == null) || (date2 == null)) {
            throw new IllegalArgumentException("The dates must not be null");
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        return isSameDay(cal1, cal2);
    }

    /**
     * Checks if two calendars represent the same day ignoring time.
     *
     * @param cal1 the first calendar, not altered, not null
     * @param cal2 the second calendar, not altered, not null
     * @return true if they represent the same day
     * @throws java.lang.IllegalArgumentException if either calendar is <code>null</code>
     */
    public static boolean isSameDay(Calendar cal1, Calendar cal2) {
        if ((cal1 == null) || (cal2 == null)) {
            throw new IllegalArgumentException("The dates must not be null");
        }

        // ERA and YEAR are compared as well, because DAY_OF_YEAR alone repeats every year.
        return
                (cal1.get(Calendar.ERA) == cal2.get(Calendar.ERA)) &&
                (cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)) &&
                (cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR));
    }

    /**
     * Set Time to the beginning of the calendar day - also sets MILLISECONDS to 0
     *
     * @param time Calendar object to set to beginning of day
     * @param date Optional date to set cal object to; pass null to keep the calendar's current date.
     */
    public static void setToBeginningOfDay(Calendar time, Date date) {
        if (date != null) {
            time.setTime(date);
        }
        // For GregorianCalendar these minimums are all 0, which gives midnight at the start of the
        // day.
        time.set(Calendar.HOUR_OF_DAY, time.getMinimum(Calendar.HOUR_OF_DAY));
        time.set(Calendar.MINUTE, time.getMinimum(Calendar.MINUTE));
        time.set(Calendar.SECOND, time.getMinimum(Calendar.SECOND));
        time.set(Calendar.MILLISECOND, time.getMinimum(Calendar.MILLISECOND));
    }

    /**
     * Set Time to the end of the calendar day - also sets MILLISECONDS to 999
     *
     * @param time Calendar object to set to end of day
     * @param date Optional date to set cal object to; pass null to keep the calendar's current date.
     */
    public static void setToEndOfDay(Calendar time, Date date) {
        if (date != null) {
            time.setTime(date);
        }
        // For GregorianCalendar this gives 23:59:59.999, the last millisecond of the same day
        // rather than midnight of the next.
        time.set(Calendar.HOUR_OF_DAY, time.getMaximum(Calendar.HOUR_OF_DAY));
        time.set(Calendar.MINUTE, time.getMaximum(Calendar.MINUTE));
        time.set(Calendar.SECOND, time.getMaximum(Calendar.SECOND));
        time.set(Calendar.MILLISECOND, time.getMaximum(Calendar.MILLISECOND));
    }

    /**
     * Formats the given date in a short format: like '11:15AM' if today, "Yesterday" if yesterday,
     * "[DATE-MONTH] [DAY-OF-MONTH]" otherwise.
     *
     * @param date the date to format
     * @return a string which is a formatted date.
     * @throws ParseException on error
     */
    public static String formatToYesterdayOrTime(Date date) throws ParseException {
        Calendar pastCal = Calendar.getInstance();
        pastCal.setTime(date);
        Calendar currentCal = Calendar.getInstance();

        // yesterday is found by stepping the current date back one day, so on Jan 1 it lands on
        // Dec 31 of the previous year.
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        // Today is shown in the hh:mma form, such as "11:15AM". The YEAR check stops the same day
        // number in another year from matching.
        if (pastCal.get(Calendar.YEAR) == currentCal.get(Calendar.YEAR) && pastCal.get(Calendar.DAY_OF_YEAR) == currentCal.get(Calendar.DAY_OF_YEAR)) {
            return timeFormatter.format(date);
        }
        if (pastCal.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) && pastCal.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            return "Yesterday";
        } else {
            return dateFormatter.format(date);
        }
    }

    /**
     * Get the next X business days from current date.
     * Business Definition Sundays and Saturdays don't count.
     * All Date Objects returned have time set to {@code 00:00:00.000}
     *
     * @param daysCount Number of Business Days to calculate
     * @return An {@link java.util.ArrayList} of all business days
     */
    public static ArrayList<Date> getNextXBusinessDays(int daysCount) {
        // Zero or negative counts still return one business day.
        if (daysCount <= 0) {
            daysCount = 1;
        }
        ArrayList<Date> businessDays = new ArrayList<>(daysCount);
        // Starts from today at midnight. Today itself is never in the result, because each pass
        // adds a day before recording it.
        Calendar calendar = get0HourCalendarInstance();

        for (int i=0; i<daysCount; i++) {
            // Each pass starts from the previous result, so the list is strictly increasing.
            // Example: on a Friday with daysCount 3, the result is Monday, Tuesday and Wednesday.
            calendar.add(Calendar.DATE, 1);
            if (isSaturday(calendar)) { //if because it will become Monday because we add 2
                calendar.add(Calendar.DATE, 2);
            } else if (isSunday(calendar)) { //if because it will become tomorrow when we add 1
                calendar.add(Calendar.DATE, 1);
            }
            businessDays.add(calendar.getTime());
        }
        return businessDays;
    }

    /**
     * Transform a {@link Date} object to a string of the specified format
     * @param date the date to format
     * @param format the format to apply
     * @return the formatted date
     */
    public static String dateToString(Date date, DateFormat format) {
        return format.format(date);
    }

    /**
     * sets all time values to 0
     *
     * @return Calendar object with all time values set to 0
     */
    private static Calendar get0HourCalendarInstance() {
        // Midnight at the start of today, in the default time zone.
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal;
    }

    /**
     * Convert a string in format : MM/dd/yyyy to a {@link Date}
     * @param dateAsString the date string to parse
     * @return the parsed date
     */
    public static Date stringToDate(String dateAsString) throws ParseException {
        // Throws ParseException when the text does not begin with a date in this form.
        return usDateFormatter.parse(dateAsString);
    }

    /**
     * Format a {@link Date} as MM/dd/yyyy, the form stringToDate reads
     */
    public static String dateAsUSDateString(Date date) {
        return usDateFormatter.format(date);
    }

    private static boolean isMonday(Calendar cal) {
        return Calendar.MONDAY == cal.get(Calendar.DAY_OF_WEEK);
    }

    public static boolean isSunday(Calendar cal) {
        return Calendar.SUNDAY == cal.get(Calendar.DAY_OF_WEEK);
    }

    public static boolean isSaturday(Calendar cal) {
        return Calendar.SATURDAY == cal.get(Calendar.DAY_OF_WEEK);
    }
}
