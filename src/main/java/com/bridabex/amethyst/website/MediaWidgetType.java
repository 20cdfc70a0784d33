/*
 * Protobuf enum with two constants, each bound to the integer written on the wire, and an adapter
 * converting in both directions.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MediaWidgetType implements WireEnum {
  UNKNOWN_MEDIA_WIDGET_TYPE(0),
  HOW_IT_WAS_WORN(1);

  public static final ProtoAdapter<MediaWidgetType> ADAPTER = ProtoAdapter.newEnumAdapter(MediaWidgetType.class);

  private final int value;

  private MediaWidgetType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static MediaWidgetType fromValue(int value) {
    // Any integer without a constant returns null, e.g. 2 or -1.
    switch (value) {
      case 0: return UNKNOWN_MEDIA_WIDGET_TYPE;
      case 1: return HOW_IT_WAS_WORN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
