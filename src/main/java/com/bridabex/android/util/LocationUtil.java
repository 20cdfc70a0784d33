/*
 * Converts between country names and ISO country codes by scanning the available locales, and
 * holds a public lookup table keyed by state, province and territory names. The table is filled
 * once in a static initializer, but the map stays public and mutable. Country names are compared
 * in the default display language, so results depend on that setting.
 */
package com.bridabex.android.util;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocationUtil {
  /**
   * A plain HashMap: no insertion order and no synchronization; lookups need the exact key
   * spelling and case, e.g. "District Of Columbia" with a capital O.
   */
  public static final Map<String, String> statesToAbbrev = new HashMap<>();

  static {
    // A put with a key already present replaces the earlier value, so the map can end with fewer
    // entries than there are puts.
    statesToAbbrev.put("Alabama", "");
    statesToAbbrev.put("Alaska", "");
    statesToAbbrev.put("Alberta", "");
    statesToAbbrev.put("American Samoa", "");
    statesToAbbrev.put("Arizona", "");
    statesToAbbrev.put("Arkansas", "");
    statesToAbbrev.put("Armed Forces (AE)", "");
    statesToAbbrev.put("Armed Forces Americas", "AA");
    statesToAbbrev.put("Armed Forces Pacific", "");
    statesToAbbrev.put("British Columbia", "");
    statesToAbbrev.put("California", "");
    statesToAbbrev.put("Colorado", "");
    statesToAbbrev.put("Connecticut", "");
    statesToAbbrev.put("Delaware", "");
    statesToAbbrev.put("District Of Columbia", "");
    statesToAbbrev.put("Florida", "");
    statesToAbbrev.put("Georgia", "");
    statesToAbbrev.put("Guam", "");
    statesToAbbrev.put("", "");
    statesToAbbrev.put("Idaho", "");
    statesToAbbrev.put("Illinois", "");
    statesToAbbrev.put("Indiana", "");
    statesToAbbrev.put("Iowa", "");
    statesToAbbrev.put("Kansas", "");
    statesToAbbrev.put("Kentucky", "");
    statesToAbbrev.put("Louisiana", "");
    statesToAbbrev.put("Maine", "");
    statesToAbbrev.put("Manitoba", "");
    statesToAbbrev.put("Maryland", "");
    statesToAbbrev.put("Massachusetts", "");
    statesToAbbrev.put("Michigan", "");
    statesToAbbrev.put("Minnesota", "");
    statesToAbbrev.put("Mississippi", "");
    statesToAbbrev.put("Missouri", "");
    statesToAbbrev.put("Montana", "");
    statesToAbbrev.put("Nebraska", "");
    statesToAbbrev.put("Nevada", "");
    statesToAbbrev.put("New Brunswick", "");
    statesToAbbrev.put("New Hampshire", "");
    statesToAbbrev.put("New Jersey", "");
    statesToAbbrev.put("New Mexico", "");
    statesToAbbrev.put("New York", "");
    statesToAbbrev.put("Newfoundland", "");
    statesToAbbrev.put("North Carolina", "");
    statesToAbbrev.put("North Dakota", "");
    statesToAbbrev.put("Northwest Territories", "");
    statesToAbbrev.put("Nova Scotia", "");
    statesToAbbrev.put("Nunavut", "");
    // Same key as an earlier put, so this replaces that entry rather than adding one.
    statesToAbbrev.put("", "");
    statesToAbbrev.put("Oklahoma", "");
    statesToAbbrev.put("Ontario", "");
    statesToAbbrev.put("Oregon", "");
    statesToAbbrev.put("Pennsylvania", "");
    statesToAbbrev.put("Prince Edward Island", "");
    statesToAbbrev.put("Puerto Rico", "");
    statesToAbbrev.put("Quebec", "");
    statesToAbbrev.put("Rhode Island", "");
    statesToAbbrev.put("Saskatchewan", "");
    statesToAbbrev.put("South Carolina", "");
    statesToAbbrev.put("South Dakota", "");
    statesToAbbrev.put("Tennessee", "");
    statesToAbbrev.put("Texas", "");
    statesToAbbrev.put("Utah", "");
    statesToAbbrev.put("Vermont", "");
    statesToAbbrev.put("Virgin Islands", "");
    statesToAbbrev.put("Virginia", "");
    statesToAbbrev.put("Washington", "");
    statesToAbbrev.put("West Virginia", "");
    statesToAbbrev.put("Wisconsin", "");
    statesToAbbrev.put("Wyoming", "");
    statesToAbbrev.put("Yukon Territory", "");
  }

  /**
   * Returns the country code of the first locale whose display country equals the name, or null.
   * String.equals matches only another String, so a non-String CharSequence such as a
   * StringBuilder never matches.
   */
  public static String convertCountryNameToIsoCode(CharSequence countryName) {
    for (Locale loc : Locale.getAvailableLocales()) {
      // getDisplayCountry uses the default locale: with an English default "Germany" matches,
      // while a German default needs "Deutschland".
      if (loc.getDisplayCountry().equals(countryName)) {
        // Many locales share one country; the first match in getAvailableLocales decides, and
        // those locales all report the same code.
        return loc.getCountry();
      }
    }
    return null;
  }

  /**
   * Reverse lookup: an exact, case-sensitive match on the code as Locale.getCountry reports it,
   * e.g. "DE", returning the name in the default display language, or null when no locale has that
   * code.
   */
  public static String convertIsoCodeToCountryName(CharSequence isoCode) {
    for (Locale loc : Locale.getAvailableLocales()) {
      if(loc.getCountry().equals(isoCode)) {
        return loc.getDisplayCountry();
      }
    }
    return null;
  }
}
