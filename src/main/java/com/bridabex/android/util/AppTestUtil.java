package com.bridabex.android.util;

public class AppTestUtil {

	/**
	 * Detect test mode by looking up a test class.
	 * @return true, if the test class is in the classpath
	 */
	public static boolean isTestMode() {
		boolean isTest = false;
		try {
			// Class.forName throws instead of returning null, so the catch is what yields false
			// outside tests.
			if (null != Class.forName("com.bridabex.android.MockDaggerActivityTestRule")) {
				isTest = true;
			}
		} catch (Exception ignore) {
		}

		return isTest;
	}
}
