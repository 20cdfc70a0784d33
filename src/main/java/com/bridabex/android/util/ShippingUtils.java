package com.bridabex.android.util;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.s3.ShippingHolidaysResponse;
import com.bridabex.android.model.ShippingType;
import com.bridabex.android.utils.CollectionUtils;
import com.bridabex.android.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import rx.Observable;

public class ShippingUtils {
    private static final String TAG = ShippingUtils.class.getName();

    public static class DeliveryEstimate {
        /**
         * The estimated delivery date
         */
        public Calendar deliveryDate;
        /**
         * whether the delivery date should be omitted
         */
        public boolean cannotEstimate;
        /**
         * whether the delivery date should be displayed as an "after" date
         */
        public boolean displayAfter;
    }

    /**
     * Holiday entries must be slash-separated two-digit month, two-digit day and four-digit year.
     * Other strings are logged and skipped in isHoliday.
     */
    private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);

    public static Observable<ShippingHolidaysResponse> getShippingHolidaysObservable() {

        // The handler maps any cause to a new ShippingHolidaysResponse, so an estimate is still
        // built. isHoliday treats a null or empty list as no holidays.
        return BridabexApplication
                .compHolder()
                .zAppComponent()
                .shippingHolidaysStore()
                .get(0)
                .onErrorReturn(cause -> new ShippingHolidaysResponse());
    }

    public static Observable<DeliveryEstimate> getDeliveryEstimate(ShippingType type) {
        return getShippingHolidaysObservable()
                .map(holidays -> {
                    // Pacific time, so the 13:00 cutoff below is judged by the Pacific clock, not
                    // the device's zone.
                    Calendar receiveCal = new GregorianCalendar(TimeZone.getTimeZone("America/Los_Angeles"));

                    boolean cannotEstimate = false;
                    boolean usePreviousBusinessDayForFirstEstimatedDelivery = false;

                    receiveCal.setTime(new Date());

                    int numberOfTransitDays;
                    // type.code must be non-null, since a switch on a null String throws
                    // NullPointerException. Unknown codes set cannotEstimate with zero transit
                    // days, so deliveryDate is just the adjusted ship date.
                    switch (type.code) {
                        case "NDA":
                            numberOfTransitDays = 1;
                            break;
                        case "2DA":
                            numberOfTransitDays = 2;
                            break;
                        case "3DA":
                            numberOfTransitDays = 3;
                            break;
                        case "GND":
                            numberOfTransitDays = 4;
                            // GND and the USPS codes are the only ones that set displayAfter on
                            // the result.
                            usePreviousBusinessDayForFirstEstimatedDelivery = true;
                            break;
                        case "SAT":
                            numberOfTransitDays = 1;
                            break;
                        case "USPS":
                        case "USPS_PAID":
                            numberOfTransitDays = 3;
                            usePreviousBusinessDayForFirstEstimatedDelivery = true;
                            break;
                        default:
                            cannotEstimate = true;
                            numberOfTransitDays = 0;
                    }

                    // If ready to ship cut off has passed,
                    // move ready to ship date to next business day
                    int hourFromMidnightInPacificTime = 13;

                    // Example: a GND order at 14:00 Pacific needs 4 + 1 = 5 transit days.
                    if (receiveCal.get(Calendar.HOUR_OF_DAY) >= hourFromMidnightInPacificTime) {
                        numberOfTransitDays++;
                    }
                    List<String> holidaysForShipper = getHolidaysForShipper(type, holidays);
                    // The ship date is moved off weekends and holidays before any transit day is
                    // counted.
                    adjustCalendarBasedOnHolidayAndWeekends(receiveCal, holidaysForShipper);

                    Calendar deliveryCal = (Calendar) receiveCal.clone();
                    // Re-adjusting after each added day means only business days count. NDA on a
                    // Friday before 13:00 lands on Monday; after 13:00 it needs 2 days and lands
                    // on Tuesday.
                    for (int day = 0; day < numberOfTransitDays; day++) {
                        deliveryCal.add(Calendar.DAY_OF_YEAR, 1);
                        adjustCalendarBasedOnHolidayAndWeekends(deliveryCal, holidaysForShipper);
                    }

                    adjustCalendarBasedOnHolidayAndWeekends(deliveryCal, holidaysForShipper);

                    final DeliveryEstimate deliveryEstimate = new DeliveryEstimate();
                    deliveryEstimate.cannotEstimate = cannotEstimate;
                    deliveryEstimate.displayAfter = usePreviousBusinessDayForFirstEstimatedDelivery;
                    deliveryEstimate.deliveryDate = deliveryCal;
                    return deliveryEstimate;
                });
    }

    /**
     * USPS types use the USPS holiday list; every other type uses the UPS list.
     */
    private static List<String> getHolidaysForShipper(ShippingType type, ShippingHolidaysResponse hResponse) {
        return type.isUsps() ? hResponse.uspsShippingHolidays : hResponse.upsShippingHolidays;
    }

    /**
     * Moves the calendar forward until it is neither a weekend day nor a listed holiday. It leaves
     * the calendar unchanged if it is already a business day.
     */
    private static void adjustCalendarBasedOnHolidayAndWeekends(Calendar calendar, List<String> holidayDates) {
        boolean isSatOrSun = DateUtils.isSaturday(calendar) || DateUtils.isSunday(calendar);
        boolean isHoliday = isHoliday(calendar, holidayDates);

        while (isSatOrSun || isHoliday) {
            calendar.add(Calendar.DAY_OF_YEAR, 1);
            if (isHoliday && (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY)) {
                // HACK ALERT: if the holiday fell on a Sunday, skip the following Monday as well.
                // This won't always work if more than 1 day is moved, but works well for one day.
                calendar.add(Calendar.DAY_OF_YEAR, 1);
            }
            isSatOrSun = DateUtils.isSaturday(calendar) || DateUtils.isSunday(calendar);
            isHoliday = isHoliday(calendar, holidayDates);
        }
    }

    private static boolean isHoliday(Calendar calendar, List<String> holidayDates) {
        if (CollectionUtils.isNullOrEmpty(holidayDates)) {
            return false;
        }

        Calendar holidayCal = Calendar.getInstance();

        // A bad entry is logged and skipped, and the remaining entries are still checked.
        for (String dateString : holidayDates) {
            try {
                Date holidayDate = dateFormat.parse(dateString);
                holidayCal.setTime(holidayDate);
                if (DateUtils.isSameDay(holidayCal, calendar)) {
                    return true;
                }
            } catch (ParseException e) {
                Log.e(TAG, "Unable to parse date from string: " + dateString);
            }
        }
        return false;
    }
}
