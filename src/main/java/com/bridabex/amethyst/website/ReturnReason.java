/*
 * Lists the return reasons as a Wire enum whose constants carry fixed wire numbers 0 to 7, and
 * ADAPTER reads and writes them by those numbers.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ReturnReason implements WireEnum {
  UNKNOWN_RETURN_REASON(0),

  DID_NOT_FIT(1),

  UNHAPPY_WITH_STYLE(2),

  UNHAPPY_WITH_COLOR(3),

  RECIEVED_WRONG_MERCH(4),

  RECIEVED_DEFECTIVE_MERCH(5),

  FOUND_BETTER_PRICE(6),

  RECIEVED_EXTRA_ITEM(7);

  public static final ProtoAdapter<ReturnReason> ADAPTER = ProtoAdapter.newEnumAdapter(ReturnReason.class);

  private final int value;

  private ReturnReason(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Maps a wire number back to its constant; any number outside 0 to 7 returns null, so callers
   * must handle null.
   */
  public static ReturnReason fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_RETURN_REASON;
      case 1: return DID_NOT_FIT;
      case 2: return UNHAPPY_WITH_STYLE;
      case 3: return UNHAPPY_WITH_COLOR;
      case 4: return RECIEVED_WRONG_MERCH;
      case 5: return RECIEVED_DEFECTIVE_MERCH;
      case 6: return FOUND_BETTER_PRICE;
      case 7: return RECIEVED_EXTRA_ITEM;
      default: return null;
    }
  }
}
