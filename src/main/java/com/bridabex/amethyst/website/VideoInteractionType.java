/*
 * Maps four interaction kinds to wire numbers 0 to 3. fromValue returns null for any other number,
 * and ADAPTER throws on an unmapped number during decoding; VideoClick.decode catches that and
 * keeps the number as an unknown field.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum VideoInteractionType implements WireEnum {
  UNKNOWN_VIDEO_INTERACTION_TYPE(0),

  PAUSE(1),

  PLAY(2),

  SEEKED(3);

  public static final ProtoAdapter<VideoInteractionType> ADAPTER = ProtoAdapter.newEnumAdapter(VideoInteractionType.class);

  private final int value;

  private VideoInteractionType(int value) {
    this.value = value;
  }

  @Override
  public int getValue() {
    return value;
  }

  public static VideoInteractionType fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_VIDEO_INTERACTION_TYPE;
      case 1: return PAUSE;
      case 2: return PLAY;
      case 3: return SEEKED;
      default: return null;
    }
  }
}
