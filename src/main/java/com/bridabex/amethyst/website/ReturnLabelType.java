/*
 * Lists the ways a return label can be delivered, each constant carrying a fixed protobuf number
 * that getValue returns and ADAPTER reads and writes.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * How the return label is delivered.
 */
public enum ReturnLabelType implements WireEnum {
  UNKNOWN_RETURN_LABEL_TYPE(0),

  PRINTED_RETURN_LABEL(1),

  EMAIL_RETURN_LABEL(2),

  PRINT_AT_UPS_RETURN_LABEL(3),

  MAIL_RETURN_LABEL(4),

  PICKUP_RETURN_LABEL(5);

  public static final ProtoAdapter<ReturnLabelType> ADAPTER = ProtoAdapter.newEnumAdapter(ReturnLabelType.class);

  private final int value;

  private ReturnLabelType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ReturnLabelType fromValue(int value) {
    // Maps a wire number back to its constant; any number outside 0 to 5 gives null, so callers
    // must check the result.
    switch (value) {
      case 0: return UNKNOWN_RETURN_LABEL_TYPE;
      case 1: return PRINTED_RETURN_LABEL;
      case 2: return EMAIL_RETURN_LABEL;
      case 3: return PRINT_AT_UPS_RETURN_LABEL;
      case 4: return MAIL_RETURN_LABEL;
      case 5: return PICKUP_RETURN_LABEL;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
