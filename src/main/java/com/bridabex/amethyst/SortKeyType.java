/*
 * Protobuf enum of two sort key kinds, numbered 0 and 1 on the wire; fromValue returns null for
 * any other number.
 */
package com.bridabex.amethyst;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SortKeyType implements WireEnum {
  COMPOUND(0),

  INTERLEAVED(1);

  public static final ProtoAdapter<SortKeyType> ADAPTER = ProtoAdapter.newEnumAdapter(SortKeyType.class);

  private final int value;

  private SortKeyType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static SortKeyType fromValue(int value) {
    switch (value) {
      case 0: return COMPOUND;
      case 1: return INTERLEAVED;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
