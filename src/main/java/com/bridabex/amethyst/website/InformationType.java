/*
 * Lists the InformationType values together with the numbers they take on the wire, and fromValue
 * maps a number back to its constant.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum InformationType implements WireEnum {
  UNKNOWN_INFORMATION_TYPE(0),

  HAS_DELIVERY_PROMISE(1),

  MISSING_DELIVERY_PROMISE(2),

  DO_SHOW_MISSING_DELIVERY_PROMISE_MESSAGE(3),

  DO_NOT_SHOW_MISSING_DELIVERY_PROMISE_MESSAGE(4),

  SAW_ADDRESS_FORM_WITH_AAC(5),

  HAS_LOADED_AAC_SUGGESTIONS(6),

  HAS_SELECTED_AAC_SUGGESTION(7),

  HAS_MULTIPLE_DELIVERY_GROUPS(8);

  /**
   * Encodes each constant as its getValue() varint and decodes through fromValue; a null from
   * fromValue makes decoding throw EnumConstantNotFoundException, which the Info decoder catches.
   */
  public static final ProtoAdapter<InformationType> ADAPTER = ProtoAdapter.newEnumAdapter(InformationType.class);

  private final int value;

  private InformationType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  /**
   * Returns null for any number outside 0 to 8, for example fromValue(9), so a new constant needs
   * a matching case here or it will decode as unknown.
   */
  public static InformationType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_INFORMATION_TYPE;
      case 1: return HAS_DELIVERY_PROMISE;
      case 2: return MISSING_DELIVERY_PROMISE;
      case 3: return DO_SHOW_MISSING_DELIVERY_PROMISE_MESSAGE;
      case 4: return DO_NOT_SHOW_MISSING_DELIVERY_PROMISE_MESSAGE;
      case 5: return SAW_ADDRESS_FORM_WITH_AAC;
      case 6: return HAS_LOADED_AAC_SUGGESTIONS;
      case 7: return HAS_SELECTED_AAC_SUGGESTION;
      case 8: return HAS_MULTIPLE_DELIVERY_GROUPS;
      default: return null;
    }
  }
}
