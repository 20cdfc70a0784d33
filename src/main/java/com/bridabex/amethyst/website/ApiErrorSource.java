/*
 * Maps each API error source to the fixed integer written on the wire; the adapter encodes
 * constants by getValue and reads numbers back into constants.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ApiErrorSource implements WireEnum {
  UNKNOWN_API_ERROR_SOURCE(0),

  MAFIA(1),

  OPAL(2),

  CLOUD_CATALOG(3);

  public static final ProtoAdapter<ApiErrorSource> ADAPTER = ProtoAdapter.newEnumAdapter(ApiErrorSource.class);

  private final int value;

  private ApiErrorSource(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any number outside 0 to 3 gives null.
   */
  public static ApiErrorSource fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_API_ERROR_SOURCE;
      case 1: return MAFIA;
      case 2: return OPAL;
      case 3: return CLOUD_CATALOG;
      default: return null;
    }
  }
}
