/*
 * Maps each modal interaction type to its protobuf number and back: getValue gives the wire
 * number, and fromValue returns null for any number outside 0 to 3.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ModalInteractionType implements WireEnum {
  UNKNOWN_MODAL_INTERACTION_TYPE(0),

  MODAL_CLOSE(1),

  MODAL_PREVIOUS_ITEM(2),

  MODAL_NEXT_ITEM(3);

  /**
   * Wire adapter that reads and writes these constants by their numbers.
   */
  public static final ProtoAdapter<ModalInteractionType> ADAPTER = ProtoAdapter.newEnumAdapter(ModalInteractionType.class);

  private final int value;

  private ModalInteractionType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static ModalInteractionType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_MODAL_INTERACTION_TYPE;
      case 1: return MODAL_CLOSE;
      case 2: return MODAL_PREVIOUS_ITEM;
      case 3: return MODAL_NEXT_ITEM;
      default: return null;
    }
  }
}
