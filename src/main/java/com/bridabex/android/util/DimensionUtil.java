/*
 * Declares no fields or methods, so it provides no behavior.
 */
package com.bridabex.android.util;

public class DimensionUtil {
}
