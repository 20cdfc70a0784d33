package com.bridabex.android.util;

import android.text.TextUtils;

import com.bridabex.android.R;
import com.bridabex.android.utils.ZStringUtils;

import java.util.regex.Pattern;

public class CreditCardUtils {

	/**
	 * Digits with an optional decimal part. The couldBe checks use digits only, after removing spaces.
	 */
	public static final String NUMBER_PATTERN = "\\d+(?:\\.\\d+)?";

	/**
	 * These are used by getCardType and need the whole number with no spaces. PAT_DISC accepts 65
	 * as well as 6011 at the start.
	 */
	private static final Pattern PAT_VISA = Pattern.compile("^4[0-9]{12}(?:[0-9]{3})?$");
	private static final Pattern PAT_MASTERCARD = Pattern.compile("^5[1-5][0-9]{14}$");
	private static final Pattern PAT_AMEX = Pattern.compile("^3[47][0-9]{13}$");
	private static final Pattern PAT_DISC = Pattern.compile("^6(?:011|5[0-9]{2})[0-9]{12}$");

	public static enum CreditCardType {
		/**
		 * With spaces at indexes 4, 9 and 14, sixteen digits format as 4-4-4-4 in 19 characters.
		 * Amex's 4 and 11 give 4-6-5 in 17 characters.
		 */
		VISA("Visa", R.drawable.ic_logo_visa, R.drawable.ic_logo_visa_disabled, 16, new int[]{4, 9, 14}),
		MASTERCARD("Mastercard", R.drawable.ic_logo_master_card, R.drawable.ic_logo_master_card_disabled, 16, new int[]{4, 9, 14}),
		AMEX("American Express", R.drawable.ic_logo_amex, R.drawable.ic_logo_amex_disabled, 15, new int[]{4, 11}),
		/**
		 * These two share AMEX's values, and getCardTypeByDisplayValue never returns them.
		 */
		AMERICAN_EXPRESS("American Express", R.drawable.ic_logo_amex, R.drawable.ic_logo_amex_disabled, 15, new int[]{4, 11}),
		AMERICANEXPRESS("American Express", R.drawable.ic_logo_amex, R.drawable.ic_logo_amex_disabled, 15, new int[]{4, 11}),
		DISCOVER("Discover", R.drawable.ic_logo_discover, R.drawable.ic_logo_discover_disabled, 16, new int[]{4, 9, 14}),
		/**
		 * UNKNOWN has null spaceIndexes and a length of 0, so callers must check for it before
		 * formatting.
		 */
		UNKNOWN("", 0, 0, 0, null);

		private final String displayValue;
		private final int iconResId;
		private final int disabledIconResId;
		private final int[] spaceIndexes;
		private final int maxCharLength;

		private CreditCardType(String displayValue, int iconResId, int disabledIconResId, int maxCharLength, int[] spaceIndexes) {
			this.displayValue = displayValue;
			this.iconResId = iconResId;
			this.disabledIconResId = disabledIconResId;
			this.maxCharLength = maxCharLength;
			this.spaceIndexes = spaceIndexes;

		}

		public String getDisplayValue() { return displayValue; }

		public int getIconResId() { return iconResId; }

		public int getDisabledIconResId() { return disabledIconResId; }

		/**
		 * The match ignores case. Both Amex aliases share AMEX's text, so AMEX is the one
		 * returned.
		 */
		public static CreditCardType getCardTypeByDisplayValue(String displayValue) {
			if(ZStringUtils.equalsIgnoreCase(VISA.getDisplayValue(), displayValue)) {
				return VISA;
			} else if(ZStringUtils.equalsIgnoreCase(MASTERCARD.getDisplayValue(), displayValue)) {
				return MASTERCARD;
			} else if(ZStringUtils.equalsIgnoreCase(AMEX.getDisplayValue(), displayValue)) {
				return AMEX;
			} else if(ZStringUtils.equalsIgnoreCase(DISCOVER.getDisplayValue(), displayValue)) {
				return DISCOVER;
			}
			return UNKNOWN;
		}

		public int getMaxCharLength() { return maxCharLength; }

		public int[] getSpaceIndexes() { return spaceIndexes; }
	}

	/**
	 * Predict card type based upon first digits
	 * Note: the card type does not give any indication on the validity.
	 *
	 * @param creditCardNumber card number
	 * @return predicted card type
	 */
	public static CreditCardType getPossibleCardType(String creditCardNumber) {
		// The prefixes 4, 51–55, 6011 and 34/37 don't overlap, so at most one check passes. This
		// works on partial input: "60" stays UNKNOWN until "6011" is typed.
		if (TextUtils.isEmpty(creditCardNumber)) return CreditCardType.UNKNOWN;
		if (CreditCardUtils.couldBeVisaNumber(creditCardNumber)) {
			return CreditCardType.VISA;
		} else if (CreditCardUtils.couldBeMasterCardNumber(creditCardNumber)) {
			return CreditCardType.MASTERCARD;
		} else if (CreditCardUtils.couldBeDiscoverNumber(creditCardNumber)) {
			return CreditCardType.DISCOVER;
		} else if (CreditCardUtils.couldBeAmexNumber(creditCardNumber)) {
			return CreditCardType.AMEX;
		} else {
			return CreditCardType.UNKNOWN;
		}
	}

	public static CreditCardType getCardType(final CharSequence ccNum) {
		if (PAT_VISA.matcher(ccNum).matches()) {
			return CreditCardType.VISA;
		} else if (PAT_MASTERCARD.matcher(ccNum).matches()) {
			return CreditCardType.MASTERCARD;
		} else if (PAT_AMEX.matcher(ccNum).matches()) {
			return CreditCardType.AMEX;
		} else if (PAT_DISC.matcher(ccNum).matches()) {
			return CreditCardType.DISCOVER;
		} else {
			return CreditCardType.UNKNOWN;
		}
	}

	/**
	 * UNKNOWN and the two Amex aliases fall to default and return false.
	 */
	public static boolean validateCardNumber(String creditCardNumber, CreditCardType cardType) {
		switch (cardType) {
			case MASTERCARD:
				return isValidMasterCardNumber(creditCardNumber);
			case VISA:
				return isValidVisaNumber(creditCardNumber);
			case AMEX:
				return isValidAmexNumber(creditCardNumber);
			case DISCOVER:
				return isValidDiscoverNumber(creditCardNumber);
			default:
				return false;
		}
	}

	/**
	 * MasterCard numbers start with 51 through 55, have 16 digits and pass the Luhn check.
	 */
	public static boolean isValidMasterCardNumber(final String ccNum) {
		// The length test uses ccNum as given, so the number must be passed without spaces.
		return couldBeMasterCardNumber(ccNum) &&
				ccNum.length() == 16 &&
				luhnValidate(ccNum);
	}

	/**
	 * Visa numbers begin with 4, have 13 or 16 digits and pass the Luhn check.
	 */
	public static boolean isValidVisaNumber(final String ccNum) {
		return couldBeVisaNumber(ccNum) &&
				(ccNum.length() == 13 || ccNum.length() == 16) &&
				luhnValidate(ccNum);
	}

	/**
	 * American Express numbers begin with 34 or 37, have 15 digits and pass the Luhn check.
	 */
	public static boolean isValidAmexNumber(final String ccNum) {
		return couldBeAmexNumber(ccNum) &&
				ccNum.length() == 15 &&
				luhnValidate(ccNum);
	}

	/**
	 * Discover numbers begin with 6011 or 65, have 16 digits and pass the Luhn check.
	 */
	public static boolean isValidDiscoverNumber(final String ccNum) {
		return PAT_DISC.matcher(ccNum).matches() &&
				ccNum.length() == 16 &&
				luhnValidate(ccNum);
	}

	/**
	 * Check the initial digits of the Master Card.
	 * The first two digits are between 51 and 55.
	 */
	public static boolean couldBeMasterCardNumber(String ccNum) {
		if (ccNum != null) {
			ccNum = ccNum.replace(" ", "");
		}
		// Fewer than two digits returns false, so "5" alone is not yet MasterCard.
		return ccNum.matches("\\d+") && ccNum.length() >= 2
				&& Integer.parseInt(ccNum.substring(0, 2)) >= 51
				&& Integer.parseInt(ccNum.substring(0, 2)) <= 55;
	}

	/**
	 * Check the initial digit of the Visa Card.
	 * First Visa digit is 4.
	 */
	public static boolean couldBeVisaNumber(String ccNum) {
		if (ccNum != null) {
			ccNum = ccNum.replace(" ", "");
		}
		return ccNum.matches("\\d+") && ccNum.length() >= 1 && Integer.parseInt(ccNum.substring(0, 1)) == 4;
	}

	/**
	 * Check the initial digits of the American Express Card.
	 * American Express digits can be 34 or 37.
	 */
	public static boolean couldBeAmexNumber(String ccNum) {
		if (ccNum != null) {
			ccNum = ccNum.replace(" ", "");
		}
		return ccNum.matches("\\d+") && ccNum.length() >= 2
				&& (Integer.parseInt(ccNum.substring(0, 2)) == 34 || Integer.parseInt(ccNum.substring(0, 2)) == 37);
	}

	/**
	 * Check the initial digits of the Discover Card.
	 * Discover digits are 6011.
	 */
	public static boolean couldBeDiscoverNumber(String ccNum) {
		if (ccNum != null) {
			ccNum = ccNum.replace(" ", "");
		}
		// Four digits are needed, so "601" is not yet Discover.
		return ccNum.matches("\\d+") && ccNum.length() >= 4 && Integer.parseInt(ccNum.substring(0, 4)) == 6011;
	}

	/**
	 * Luhn checksum: every second digit from the right is doubled (subtracting 9 when above 9),
	 * and the number is valid when the sum of all digits is a multiple of 10.
	 */
	public static boolean luhnValidate(String ccNum) {
		if (ccNum != null) {
			ccNum = ccNum.replace(" ", "");
		}
		final char[] creditCardDigitArray = ccNum.toCharArray();
		int[] reversedIntArray = new int[creditCardDigitArray.length];
		for (int i = 0; i < creditCardDigitArray.length; i++) {
			reversedIntArray[i] = Character.getNumericValue(creditCardDigitArray[i]);
		}
		// Starts at the second digit from the right and steps left by two, taking 9 off doubled
		// values above 9. For example, "79927398713" sums to 70 and passes.
		for (int i = reversedIntArray.length - 2; i > -1; i = i - 2) {
			reversedIntArray[i] = reversedIntArray[i] * 2;
			if (reversedIntArray[i] > 9) reversedIntArray[i] = reversedIntArray[i] - 9;
		}
		int sum = 0;
		for (int digit : reversedIntArray) {
			sum += digit;
		}
		return (sum % 10 == 0);
	}
}
