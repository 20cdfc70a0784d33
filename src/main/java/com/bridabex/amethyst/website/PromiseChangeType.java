package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * All the potential change to Promise
 */
public enum PromiseChangeType implements WireEnum {
  /**
   * The Promise Change Type is unknown
   */
  UNKNOWN_PROMISE_CHANGE_TYPE(0),

  /**
   * The Promise updated from one PCE to another
   */
  PCE_TO_PCE(1),

  /**
   * The Promise updated from one DEX to another
   */
  DEX_TO_DEX(2),

  /**
   * The Promise updated from DEX to PCE
   */
  DEX_TO_PCE(3);

  public static final ProtoAdapter<PromiseChangeType> ADAPTER = ProtoAdapter.newEnumAdapter(PromiseChangeType.class);

  /**
   * This is the number sent on the wire. Renumbering a constant changes how existing data decodes.
   */
  private final int value;

  PromiseChangeType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static PromiseChangeType fromValue(int value) {
    // A number with no constant, such as 4, gives null instead of an exception, so callers must
    // check for it.
    switch (value) {
      case 0: return UNKNOWN_PROMISE_CHANGE_TYPE;
      case 1: return PCE_TO_PCE;
      case 2: return DEX_TO_DEX;
      case 3: return DEX_TO_PCE;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
