/*
 * Lists the sort options as wire numbers 0 to 12 and provides the adapter that message fields use
 * to read and write them as varints.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SortType implements WireEnum {
  UNKNOWN_SORT(0),

  RELEVANCE(1),

  NEW_ARRIVALS(2),

  CUSTOMER_RATING(3),

  BEST_SELLERS(4),

  PRICE_LOW_TO_HIGH(5),

  PRICE_HIGH_TO_LOW(6),

  BRAND_SORT(7),

  PERCENT_OFF(8),

  ON_SALE(9),

  PRODUCT_RATING(10),

  MOST_POPULAR(11),

  TRENDING(12);

  /**
   * The adapter is built from this enum's class and converts between the constants and their
   * numbers.
   */
  public static final ProtoAdapter<SortType> ADAPTER = ProtoAdapter.newEnumAdapter(SortType.class);

  private final int value;

  private SortType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 12; the messages' decoders catch the adapter's
   * exception for such numbers and keep the value as an unknown field.
   */
  public static SortType fromValue(int value) {
    switch(value) {
      case 0: return UNKNOWN_SORT;
      case 1: return RELEVANCE;
      case 2: return NEW_ARRIVALS;
      case 3: return CUSTOMER_RATING;
      case 4: return BEST_SELLERS;
      case 5: return PRICE_LOW_TO_HIGH;
      case 6: return PRICE_HIGH_TO_LOW;
      case 7: return BRAND_SORT;
      case 8: return PERCENT_OFF;
      case 9: return ON_SALE;
      case 10: return PRODUCT_RATING;
      case 11: return MOST_POPULAR;
      case 12: return TRENDING;
      default: return null;
    }
  }
}
