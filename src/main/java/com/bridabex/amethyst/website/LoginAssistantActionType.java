package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Wire numbers are fixed by the schema. Renumbering a constant changes what already encoded data
 * decodes to.
 */
public enum LoginAssistantActionType implements WireEnum {
  UNKNOWN_LOGIN_ASSISTANT_ACTION_TYPE(0),

  /**
   * Customer dismissed the login assistant.
   */
  DISMISS(1),

  /**
   * Customer clicked LOGIN to start the sign-in flow.
   */
  LOGIN(2);

  public static final ProtoAdapter<LoginAssistantActionType> ADAPTER = ProtoAdapter.newEnumAdapter(LoginAssistantActionType.class);

  private final int value;

  private LoginAssistantActionType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static LoginAssistantActionType fromValue(int value) {
    // Any number other than 0, 1 or 2 yields null, not UNKNOWN_LOGIN_ASSISTANT_ACTION_TYPE.
    switch (value) {
      case 0: return UNKNOWN_LOGIN_ASSISTANT_ACTION_TYPE;
      case 1: return DISMISS;
      case 2: return LOGIN;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
