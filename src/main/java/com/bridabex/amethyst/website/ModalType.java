/*
 * Lists the modal kinds with their wire numbers 0 and 1; ADAPTER maps numbers to constants when a
 * ModalMediaImpression is read or written.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ModalType implements WireEnum {
  UNKNOWN_MODAL_TYPE(0),

  OUTFIT_GALLERY_MODAL(1);

  public static final ProtoAdapter<ModalType> ADAPTER = ProtoAdapter.newEnumAdapter(ModalType.class);

  private final int value;

  ModalType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Any other number, such as 2, gives null.
   */
  public static ModalType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_MODAL_TYPE;
      case 1: return OUTFIT_GALLERY_MODAL;
      default: return null;
    }
  }
}
