/*
 * Parses a string into an Integer, returning null instead of throwing on text that isn't a number.
 */
package com.bridabex.android.util;

public class Integers {
  /**
   * A null text makes parseInt throw NumberFormatException, which also yields null.
   */
  public static Integer tryParse(Object text) {
    try {
      return Integer.parseInt((String) text);
    } catch (NumberFormatException e) {
      return null;
    }
  }
}
