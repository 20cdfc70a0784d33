/*
 * Protobuf enum of six reservation status constants, each bound to an integer from 0 to 5 that
 * stands for it on the wire, with an adapter converting in both directions.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MeetSantaReservationStatusType implements WireEnum {
  UNKNOWN_RESERVATION_STATUS_TYPE(0),
  RESERVATION_STATUS_200(1),
  RESERVATION_STATUS_400(2),
  RESERVATION_STATUS_404(3),
  RESERVATION_STATUS_409(4),
  RESERVATION_STATUS_500(5);

  public static final ProtoAdapter<MeetSantaReservationStatusType> ADAPTER = ProtoAdapter.newEnumAdapter(MeetSantaReservationStatusType.class);

  private final int value;

  private MeetSantaReservationStatusType(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static MeetSantaReservationStatusType fromValue(int value) {
    // Any integer outside 0 to 5 yields null, e.g. 6; these cases and the constructor values must
    // stay in step so that fromValue undoes getValue.
    switch (value) {
      case 0: return UNKNOWN_RESERVATION_STATUS_TYPE;
      case 1: return RESERVATION_STATUS_200;
      case 2: return RESERVATION_STATUS_400;
      case 3: return RESERVATION_STATUS_404;
      case 4: return RESERVATION_STATUS_409;
      case 5: return RESERVATION_STATUS_500;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
