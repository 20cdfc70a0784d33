/*
 * Maps each modal interaction method to its protobuf number and back: getValue gives the number
 * written on the wire, and fromValue returns null for any number outside 0 to 3.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ModalInteractionMethod implements WireEnum {
  UNKNOWN_MODAL_INTERACTION_METHOD(0),

  MODAL_BUTTON_CLICK(1),

  MODAL_KEY_PRESS(2),

  MODAL_SWIPE(3);

  /**
   * Wire adapter that reads and writes these constants by their numbers.
   */
  public static final ProtoAdapter<ModalInteractionMethod> ADAPTER = ProtoAdapter.newEnumAdapter(ModalInteractionMethod.class);

  private final int value;

  private ModalInteractionMethod(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static ModalInteractionMethod fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_MODAL_INTERACTION_METHOD;
      case 1: return MODAL_BUTTON_CLICK;
      case 2: return MODAL_KEY_PRESS;
      case 3: return MODAL_SWIPE;
      default: return null;
    }
  }
}
