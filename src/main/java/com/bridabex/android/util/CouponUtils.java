/*
 * Classifies promotion codes by matching them against fixed patterns, and uses that to pick icons,
 * check whether a collection holds a given kind, find the first percent-off code and sort codes.
 * Each check reads the promotion's code, except store credit, which comes from the promotion's own
 * isStoreCredit method. The icon methods and the comparator test kinds in a fixed order, because
 * an employee code also counts as percent-off. One shared comparator instance, created on first
 * request, does the sorting.
 */
package com.bridabex.android.util;

import com.bridabex.android.R;
import com.bridabex.android.model.Promotion;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CouponUtils {

    /**
     * Percent-off is letters, then the percentage digits captured as group 1, a capital P and
     * optional trailing digits, so "SAVE15P100" matches with 15.
     */
    public static final String REGEX_PERCENT_OFF = "^[a-zA-Z]+(\\d+)P\\d*$";
    /**
     * Dollar-off is lowercase "cs", digits, a capital D and optional digits, such as "cs10D".
     */
    public static final String REGEX_DOLLAR_OFF = "^cs\\d+D\\d*$";
    public static final String REGEX_STORE_CREDIT = "^STCR\\.\\w*$";
    public static final String REGEX_GIFT_CERTIFICATE = "^ZGCT\\.\\w*$";
    /**
     * A gift card is at least five leading 9s followed only by digits.
     */
    public static final String REGEX_GIFT_CARD = "^9{5}\\d*$";
    /**
     * Employee codes start with "ZED40P"; when the rest is empty or all digits, as in "ZED40P7",
     * they also fit the percent-off pattern.
     */
    public static final String REGEX_EMPLOYEE_COUPON = "^ZED40P\\w*$";
    /**
     * Compiled forms of the patterns above; the classification methods use these rather than the
     * strings.
     */
    public static final Pattern PERCENT_OFF_MATCHER = Pattern.compile("^[a-zA-Z]+(\\d+)P\\d*$");
    public static final Pattern DOLLAR_OFF_MATCHER = Pattern.compile("^cs\\d+D\\d*$");
    public static final Pattern STORE_CREDIT_MATCHER = Pattern.compile("^STCR\\.\\w*$");
    public static final Pattern GIFT_CERTIFICATE_MATCHER = Pattern.compile("^ZGCT\\.\\w*$");
    public static final Pattern GIFT_CARD_MATCHER = Pattern.compile("^9{5}\\d*$");
    public static final Pattern EMPLOYEE_COUPON_MATCHER = Pattern.compile("^ZED40P\\w*$");

    public static void sort(List<Promotion> coupons) {
        // Sorts in place with the shared comparator, so the list must be modifiable and hold no
        // null promotions, since compare calls equals on them.
        Collections.sort(coupons, CouponSortComparator.getComparator());
    }

    /**
     * Returns the first percent-off promotion in iteration order, employee codes included, or null
     * for a null collection or when none matches.
     */
    public static Promotion getFirstPercentOffCoupon(Collection<Promotion> coupons) {
        if (coupons != null) {
            for (Promotion promo : coupons) {
                if (CouponUtils.isPercentOffCoupon(promo)) {
                    return promo;
                }
            }
        }

        return null;
    }

    /**
     * Reads the percentage from group 1, e.g. "SAVE15P" gives 15. Codes that don't match give 0,
     * including an employee code such as "ZED40PX", even though isPercentOffCoupon accepts it.
     */
    public static int getTotalPercentOff(Promotion coupon) {
        Matcher m = PERCENT_OFF_MATCHER.matcher(coupon.code);

        return (m.matches() && m.groupCount() == 1) ? Integer.valueOf(m.group(1)) : 0;
    }

    public static boolean isDollarOffCoupon(Promotion coupon) {
        return DOLLAR_OFF_MATCHER.matcher(coupon.code).matches();
    }

    public static boolean isPercentOffCoupon(Promotion coupon) {
        return PERCENT_OFF_MATCHER.matcher(coupon.code).matches() ||
                EMPLOYEE_COUPON_MATCHER.matcher(coupon.code).matches();
    }

    public static boolean isGiftCertificate(Promotion coupon) {
        return GIFT_CERTIFICATE_MATCHER.matcher(coupon.code).matches();
    }

    public static boolean isGiftCard(Promotion coupon) {
        return GIFT_CARD_MATCHER.matcher(coupon.code).matches();
    }

    public static boolean isEmployeeCoupon(Promotion coupon) {
        return EMPLOYEE_COUPON_MATCHER.matcher(coupon.code).matches();
    }

    /**
     * The employee check must run before percent-off because employee codes also pass
     * isPercentOffCoupon. Store credit, gift cards, dollar-off and unrecognised codes all keep the
     * dollar default.
     */
    public static int getCouponIconResId(Promotion coupon) {
        int resId = R.drawable.ic_promo_dollar_white;
        if (coupon.isStoreCredit() || isGiftCard(coupon)) {
            // ic_promo_dollar_white
        } else if (isEmployeeCoupon(coupon)) {
            resId = R.drawable.ic_coupon_white;
        } else if (isPercentOffCoupon(coupon)) {
            resId = R.drawable.ic_promo_percent_white;
        } else if (isGiftCertificate(coupon)) {
            resId = R.drawable.ic_promo_gift_cert_white;
        } // else dollar off - ic_promo_dollar_white

        return resId;
    }

    /**
     * Uses the same decision order as getCouponIconResId and returns the grey variant of each
     * icon.
     */
    public static int getDisabledCouponIconResId(Promotion coupon) {
        int resId = R.drawable.ic_promo_dollar_grey;
        if (coupon.isStoreCredit() || isGiftCard(coupon)) {
            // ic_promo_dollar_grey
        } else if (isEmployeeCoupon(coupon)) {
            resId = R.drawable.ic_coupon_grey;
        } else if (isPercentOffCoupon(coupon)) {
            resId = R.drawable.ic_promo_percent_grey;
        } else if (isGiftCertificate(coupon)) {
            resId = R.drawable.ic_promo_gift_cert_grey;
        } // else dollar off - ic_promo_dollar_grey

        return resId;
    }

    /**
     * Each contains method returns false for null or empty input and stops at the first match.
     */
    public static boolean containsStoreCredit(Collection<Promotion> coupons) {
        if (coupons != null) {
            for (Promotion coupon : coupons) {
                if (coupon.isStoreCredit()) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Matches only the lowercase "cs" dollar-off form.
     */
    public static boolean containsDollarOff(Collection<Promotion> coupons) {
        if (coupons != null) {
            for (Promotion coupon : coupons) {
                if (CouponUtils.isDollarOffCoupon(coupon)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static boolean containsEmployeeCoupon(Collection<Promotion> coupons) {
        if (coupons != null) {
            for (Promotion coupon : coupons) {
                if (CouponUtils.isEmployeeCoupon(coupon)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Orders gift certificates first, then gift cards, store credit, percent-off (including
     * employee codes) and dollar-off. Within percent-off and within dollar-off, the higher
     * remainingValue comes first. Unclassified codes come last and compare as equal to each other.
     */
    public static class CouponSortComparator implements Comparator<Promotion> {
        /**
         * The constructor is private, so the instance from getComparator is the only one.
         */
        private CouponSortComparator() {}

        private static CouponSortComparator sInstance;
        /**
         * Creates the instance lazily on the first call and returns that same object afterwards.
         */
        public static CouponSortComparator getComparator() {
            if (sInstance == null) {
                sInstance = new CouponSortComparator();
            }

            return sInstance;
        }

        @Override
        public int compare(Promotion thisCoupon, Promotion thatCoupon) {
            final int result;

            // Equal promotions give 0 before any pattern is tested.
            if (thisCoupon.equals(thatCoupon)) {
                result = 0;
            } else {
                // Each tier gives -1 when only this coupon is of the kind, 1 when only that one
                // is, and 0 when both are. The next tier runs only when neither is.
                boolean thisIsGiftCert = CouponUtils.isGiftCertificate(thisCoupon);
                boolean thatIsGiftCert = CouponUtils.isGiftCertificate(thatCoupon);
                if (thisIsGiftCert && thatIsGiftCert) {
                    result = 0;
                } else if (thisIsGiftCert && !thatIsGiftCert) {
                    result = -1;
                } else if (thatIsGiftCert) {
                    result = 1;
                } else {
                    boolean thisIsGiftCard = isGiftCard(thisCoupon);
                    boolean thatIsGiftCard = isGiftCard(thatCoupon);
                    if (thisIsGiftCard && thatIsGiftCard) {
                        result = 0;
                    } else if (thisIsGiftCard && !thatIsGiftCard) {
                        result = -1;
                    } else if (thatIsGiftCard) {
                        result = 1;
                    } else {
                        boolean thisIsStoreCred = thisCoupon.isStoreCredit();
                        boolean thatIsStoreCred = thatCoupon.isStoreCredit();
                        if (thisIsStoreCred && thatIsStoreCred) {
                            result = 0;
                        } else if (thisIsStoreCred && !thatIsStoreCred) {
                            result = -1;
                        } else if (thatIsStoreCred) {
                            result = 1;
                        } else {
                            // Both kinds are computed before branching; percent-off is tested
                            // first, so it ranks ahead of dollar-off.
                            boolean thisIsPercentOff = isPercentOffCoupon(thisCoupon);
                            boolean thatIsPercentOff = isPercentOffCoupon(thatCoupon);
                            boolean thisIsDollarOff = isDollarOffCoupon(thisCoupon);
                            boolean thatIsDollarOff = isDollarOffCoupon(thatCoupon);
                            if (thisIsPercentOff && thatIsPercentOff) {
                                // If either remainingValue is null, the pair compares as equal.
                                if (thisCoupon.remainingValue != null && thatCoupon.remainingValue != null) {
                                    // The arguments are swapped to sort in descending order: with
                                    // this at 50 and that at 20, comparing 20 to 50 is negative,
                                    // so this comes first.
                                    result = thatCoupon.remainingValue.compareTo(thisCoupon.remainingValue);
                                } else {
                                    result = 0;
                                }
                            } else if (thisIsPercentOff && !thatIsPercentOff) {
                                result = -1;
                            } else if (thatIsPercentOff) {
                                result = 1;
                            } else if (thisIsDollarOff && thatIsDollarOff) {
                                if (thisCoupon.remainingValue != null && thatCoupon.remainingValue != null) {
                                    result = thatCoupon.remainingValue.compareTo(thisCoupon.remainingValue);
                                } else {
                                    result = 0;
                                }
                            } else if (thisIsDollarOff) {
                                result = -1;
                            } else if (thatIsDollarOff) {
                                result = 1;
                            } else {
                                // Two unclassified codes compare as equal, so a stable sort
                                // leaves them in input order.
                                result = 0;
                            }
                        }
                    }
                }
            }

            return result;
        }
    }
}
