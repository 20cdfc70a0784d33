/*
 * Immutable protobuf message carrying one optional reservation status enum under tag 1, plus
 * unrecognised fields as raw bytes. Decoding reads tags into a Builder. An enum number with no
 * matching constant is kept as an unknown field rather than failing the decode, so encoding writes
 * it back after the known field. Changes go through newBuilder and build.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class MeetSantaSubmission extends Message<MeetSantaSubmission, MeetSantaSubmission.Builder> {
  public static final ProtoAdapter<MeetSantaSubmission> ADAPTER = new ProtoAdapter_MeetSantaSubmission();

  private static final long serialVersionUID = 0L;

  /**
   * build does not apply this default, so a missing status stays null.
   */
  public static final MeetSantaReservationStatusType DEFAULT_MEET_SANTA_RESERVATION_STATUS_TYPE = MeetSantaReservationStatusType.UNKNOWN_RESERVATION_STATUS_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.MeetSantaReservationStatusType#ADAPTER"
  )
  public final MeetSantaReservationStatusType meet_santa_reservation_status_type;

  public MeetSantaSubmission(MeetSantaReservationStatusType meet_santa_reservation_status_type) {
    this(meet_santa_reservation_status_type, ByteString.EMPTY);
  }

  public MeetSantaSubmission(MeetSantaReservationStatusType meet_santa_reservation_status_type,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.meet_santa_reservation_status_type = meet_santa_reservation_status_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.meet_santa_reservation_status_type = meet_santa_reservation_status_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MeetSantaSubmission)) return false;
    MeetSantaSubmission o = (MeetSantaSubmission) other;
    // Status and unknown bytes must both match; a status read as an unmatched number is held only
    // in the unknown bytes, so it is compared there.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(meet_santa_reservation_status_type, o.meet_santa_reservation_status_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Enum hashCode is identity based, so this hash can differ between JVM runs and should not
      // be stored or compared across processes.
      result = result * 37 + (meet_santa_reservation_status_type != null ? meet_santa_reservation_status_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (meet_santa_reservation_status_type != null) builder.append(", meet_santa_reservation_status_type=").append(meet_santa_reservation_status_type);
    return builder.replace(0, 2, "MeetSantaSubmission{").append('}').toString();
  }

  private static final class ProtoAdapter_MeetSantaSubmission extends ProtoAdapter<MeetSantaSubmission> {
    ProtoAdapter_MeetSantaSubmission() {
      super(FieldEncoding.LENGTH_DELIMITED, MeetSantaSubmission.class);
    }

    @Override
    public int encodedSize(MeetSantaSubmission value) {
      // A null status adds nothing; a set one costs its tag plus the varint of getValue, so
      // RESERVATION_STATUS_500 (5) takes two bytes.
      return MeetSantaReservationStatusType.ADAPTER.encodedSizeWithTag(1, value.meet_santa_reservation_status_type)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MeetSantaSubmission value) throws IOException {
      MeetSantaReservationStatusType.ADAPTER.encodeWithTag(writer, 1, value.meet_santa_reservation_status_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MeetSantaSubmission decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // For input value 7, the adapter finds no constant and throws; the catch stores 7 as a
            // varint under tag 1, so the status field stays null while encode still writes tag 1
            // with 7.
            try {
              builder.meet_santa_reservation_status_type(MeetSantaReservationStatusType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are read with the raw adapter for their wire type and kept for
            // re-encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must come back here so the reader leaves this message's bounds
      // and returns to the enclosing one.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public MeetSantaSubmission redact(MeetSantaSubmission value) {
      // Only unknown bytes are cleared, which also discards any unmatched status number captured
      // during decode.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<MeetSantaSubmission, Builder> {
    public MeetSantaReservationStatusType meet_santa_reservation_status_type;

    public Builder() {
    }

    public Builder meet_santa_reservation_status_type(
        MeetSantaReservationStatusType meet_santa_reservation_status_type) {
      this.meet_santa_reservation_status_type = meet_santa_reservation_status_type;
      return this;
    }

    @Override
    public MeetSantaSubmission build() {
      return new MeetSantaSubmission(meet_santa_reservation_status_type, super.buildUnknownFields());
    }
  }
}
