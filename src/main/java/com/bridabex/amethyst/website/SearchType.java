/*
 * Maps the search type enum to wire numbers 0 to 2, with 0 as the unknown value.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SearchType implements WireEnum {
  UNKNOWN_SEARCH_TYPE(0),

  TYPED(1),

  VOICE(2);

  public static final ProtoAdapter<SearchType> ADAPTER = ProtoAdapter.newEnumAdapter(SearchType.class);

  private final int value;

  private SearchType(int value) {
    this.value = value;
  }

  /**
   * Returns null for any number outside 0 to 2, the signal an enum adapter treats as unrecognized.
   */
  public static SearchType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_SEARCH_TYPE;
      case 1: return TYPED;
      case 2: return VOICE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
