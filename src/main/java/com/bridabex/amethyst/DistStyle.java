/*
 * Protobuf enum of table distribution styles numbered 0 to 2 on the wire; fromValue reverses
 * getValue and returns null for any other number, such as 3.
 */
package com.bridabex.amethyst;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum DistStyle implements WireEnum {
  EVEN(0),

  KEY(1),

  ALL(2);

  public static final ProtoAdapter<DistStyle> ADAPTER = ProtoAdapter.newEnumAdapter(DistStyle.class);

  private final int value;

  private DistStyle(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static DistStyle fromValue(int value) {
    switch (value) {
      case 0: return EVEN;
      case 1: return KEY;
      case 2: return ALL;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
