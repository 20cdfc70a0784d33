/*
 * Lists the stream types carried in field 6 of SearchProductStreamImpression, each tied to the
 * integer written on the wire; ADAPTER converts between the constants and those integers.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SearchProductStreamType implements WireEnum {
  UNKNOWN_SEARCH_PRODUCT_STREAM_TYPE(0),

  SALE_ITEMS(1),

  CURATED_ITEMS_STREAM(2);

  public static final ProtoAdapter<SearchProductStreamType> ADAPTER = ProtoAdapter.newEnumAdapter(SearchProductStreamType.class);

  private final int value;

  private SearchProductStreamType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static SearchProductStreamType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_SEARCH_PRODUCT_STREAM_TYPE;
      case 1: return SALE_ITEMS;
      case 2: return CURATED_ITEMS_STREAM;
      // Any number other than 0, 1 or 2 gives null rather than an exception.
      default: return null;
    }
  }
}
