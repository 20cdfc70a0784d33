/*
 * Protobuf enum of column data types, each constant holding the wire number that ADAPTER writes
 * through getValue and that fromValue turns back into a constant.
 */
package com.bridabex.amethyst;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ColumnDataType implements WireEnum {
  SMALLINT(0),

  CHAR(1),

  DATE(2),

  TIMESTAMP(3);

  public static final ProtoAdapter<ColumnDataType> ADAPTER = ProtoAdapter.newEnumAdapter(ColumnDataType.class);

  private final int value;

  private ColumnDataType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static ColumnDataType fromValue(int value) {
    // Numbers outside 0 to 3 give null rather than an exception; for example, fromValue(4) returns
    // null.
    switch (value) {
      case 0: return SMALLINT;
      case 1: return CHAR;
      case 2: return DATE;
      case 3: return TIMESTAMP;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
