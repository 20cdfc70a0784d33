/*
 * Lists the cancellation reasons as protobuf enum numbers 0 to 4, with a Wire adapter that
 * converts between the constants and those numbers.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum CancellationReason implements WireEnum {
  /**
   * Number 0 is the reason CancellationReasonSelection names as its default.
   */
  UNKNOWN_CANCELLATION_REASON(0),

  NO_LONGER_WANT_ITEM(1),

  ITEM_ORDER_ARRIVING_TOO_LATE(2),

  DUPLICATE_ORDER(3),

  WRONG_ITEM_ORDERED(4),

  ;

  public static final ProtoAdapter<CancellationReason> ADAPTER = ProtoAdapter.newEnumAdapter(CancellationReason.class);

  private final int value;

  private CancellationReason(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant. Any number outside 0 to 4, such as 7, gives null
   * rather than an exception.
   */
  public static CancellationReason fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_CANCELLATION_REASON;
      case 1: return NO_LONGER_WANT_ITEM;
      case 2: return ITEM_ORDER_ARRIVING_TOO_LATE;
      case 3: return DUPLICATE_ORDER;
      case 4: return WRONG_ITEM_ORDERED;
      default: return null;
    }
  }
}
