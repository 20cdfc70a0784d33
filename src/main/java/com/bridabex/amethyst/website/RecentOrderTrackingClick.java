/*
 * Immutable Wire protobuf message holding one optional shipment status, with a Builder for
 * construction and a nested adapter for the wire format. The adapter writes the status under tag 1
 * only when it is non-null and then appends any unknown-field bytes. decode reads tags until the
 * message ends, routes tag 1 to the builder and keeps every other tag as an unknown field. Those
 * retained bytes feed equals, hashCode and re-encoding, and in this class only redact drops them.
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

public final class RecentOrderTrackingClick extends Message<RecentOrderTrackingClick, RecentOrderTrackingClick.Builder> {
  public static final ProtoAdapter<RecentOrderTrackingClick> ADAPTER = new ProtoAdapter_RecentOrderTrackingClick();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ShipmentStatus#ADAPTER"
  )
  public final ShipmentStatus shipment_status;

  public RecentOrderTrackingClick(ShipmentStatus shipment_status) {
    // Convenience constructor for a message that has no unrecognised fields.
    this(shipment_status, ByteString.EMPTY);
  }

  public RecentOrderTrackingClick(ShipmentStatus shipment_status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.shipment_status = shipment_status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.shipment_status = shipment_status;
    // The unknown fields are carried over, so a message rebuilt from this builder re-encodes them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecentOrderTrackingClick)) return false;
    RecentOrderTrackingClick o = (RecentOrderTrackingClick) other;
    // Unknown bytes are compared first; a difference there alone makes the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(shipment_status, o.shipment_status);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited field, with 0 standing for "not computed yet", so a
    // real hash of 0 is recalculated on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (shipment_status != null ? shipment_status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (shipment_status != null) builder.append(", shipment_status=").append(shipment_status);
    // When shipment_status is null the builder is empty, the replace covers an empty range, and
    // the output is RecentOrderTrackingClick{}.
    return builder.replace(0, 2, "RecentOrderTrackingClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RecentOrderTrackingClick, Builder> {
    public ShipmentStatus shipment_status;

    public Builder() {
    }

    public Builder shipment_status(ShipmentStatus shipment_status) {
      this.shipment_status = shipment_status;
      return this;
    }

    @Override
    public RecentOrderTrackingClick build() {
      return new RecentOrderTrackingClick(shipment_status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RecentOrderTrackingClick extends ProtoAdapter<RecentOrderTrackingClick> {
    ProtoAdapter_RecentOrderTrackingClick() {
      // LENGTH_DELIMITED is how this message is framed when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, RecentOrderTrackingClick.class);
    }

    @Override
    public int encodedSize(RecentOrderTrackingClick value) {
      // This must agree with encode: the status adds nothing when null, and unknown bytes add
      // their exact length.
      return (value.shipment_status != null ? ShipmentStatus.ADAPTER.encodedSizeWithTag(1, value.shipment_status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecentOrderTrackingClick value) throws IOException {
      if (value.shipment_status != null) ShipmentStatus.ADAPTER.encodeWithTag(writer, 1, value.shipment_status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecentOrderTrackingClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, and endMessage then checks the position
      // against the token.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.shipment_status(ShipmentStatus.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 are read raw by wire type and stored, so they are written back
            // after the status on re-encoding.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RecentOrderTrackingClick redact(RecentOrderTrackingClick value) {
      Builder builder = value.newBuilder();
      // The status goes through its adapter's redact, and unknown fields are cleared before
      // rebuilding.
      if (builder.shipment_status != null) builder.shipment_status = ShipmentStatus.ADAPTER.redact(builder.shipment_status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
