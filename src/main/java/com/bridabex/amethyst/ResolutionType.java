/*
 * Protobuf enum of ten resolution kinds, each tied to a wire number from 0 to 9 that ADAPTER reads
 * and writes through getValue.
 */
package com.bridabex.amethyst;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ResolutionType implements WireEnum {
  UUID(0),

  DEFAULT_TIMESTAMP_IF_NULL(1),

  LOCAL_TIMESTAMP(2),

  EVENT_TYPE_ID(3),

  GEO_COUNTRY_CODE(4),

  GEO_REGION(5),

  GEO_CITY(6),

  GEO_POSTAL_CODE(7),

  VISIT_ID(8),

  AMAZON_OBFUSCATED_CUSTOMER_ID(9);

  public static final ProtoAdapter<ResolutionType> ADAPTER = ProtoAdapter.newEnumAdapter(ResolutionType.class);

  /**
   * This number is set once in the constructor and is what goes on the wire, not ordinal(), even
   * though the two match here.
   */
  private final int value;

  private ResolutionType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ResolutionType fromValue(int value) {
    // The cases mirror the constructor arguments one to one; an unlisted number such as 10 returns
    // null, so callers must handle a missing constant.
    switch (value) {
      case 0: return UUID;
      case 1: return DEFAULT_TIMESTAMP_IF_NULL;
      case 2: return LOCAL_TIMESTAMP;
      case 3: return EVENT_TYPE_ID;
      case 4: return GEO_COUNTRY_CODE;
      case 5: return GEO_REGION;
      case 6: return GEO_CITY;
      case 7: return GEO_POSTAL_CODE;
      case 8: return VISIT_ID;
      case 9: return AMAZON_OBFUSCATED_CUSTOMER_ID;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
