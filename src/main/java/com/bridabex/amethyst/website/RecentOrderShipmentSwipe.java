/*
 * Immutable protobuf message on the Wire runtime that carries a shipment status and a shipment
 * count. Instances are made through the constructors or the Builder, and the nested adapter
 * converts them to and from bytes. encode writes each non-null field under its tag and then any
 * unknown-field bytes; decode fills a Builder tag by tag. Tags that decode does not recognise are
 * kept as unknown fields, so they survive a decode/encode round trip and take part in equals and
 * hashCode.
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

public final class RecentOrderShipmentSwipe extends Message<RecentOrderShipmentSwipe, RecentOrderShipmentSwipe.Builder> {
  /**
   * One shared adapter backs encode, decode and redact for this type; both constructors hand it to
   * the superclass.
   */
  public static final ProtoAdapter<RecentOrderShipmentSwipe> ADAPTER = new ProtoAdapter_RecentOrderShipmentSwipe();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_NUMBER_OF_SHIPMENTS = 0;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ShipmentStatus#ADAPTER"
  )
  public final ShipmentStatus shipment_status;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer number_of_shipments;

  public RecentOrderShipmentSwipe(ShipmentStatus shipment_status, Integer number_of_shipments) {
    // With no unknown fields, the message starts from an empty byte string.
    this(shipment_status, number_of_shipments, ByteString.EMPTY);
  }

  public RecentOrderShipmentSwipe(ShipmentStatus shipment_status, Integer number_of_shipments, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.shipment_status = shipment_status;
    this.number_of_shipments = number_of_shipments;
  }

  @Override
  public Builder newBuilder() {
    // Copies the field references and the unknown-field bytes, so later edits to the builder leave
    // this final-field message unchanged.
    Builder builder = new Builder();
    builder.shipment_status = shipment_status;
    builder.number_of_shipments = number_of_shipments;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecentOrderShipmentSwipe)) return false;
    RecentOrderShipmentSwipe o = (RecentOrderShipmentSwipe) other;
    // Unknown-field bytes count toward equality, so two messages with identical known fields but
    // different unrecognised tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(shipment_status, o.shipment_status)
        && Internal.equals(number_of_shipments, o.number_of_shipments);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose hash really is 0 is recomputed on every call; overflow in the multiply-by-37
    // chain simply wraps.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (shipment_status != null ? shipment_status.hashCode() : 0);
      result = result * 37 + (number_of_shipments != null ? number_of_shipments.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (shipment_status != null) builder.append(", shipment_status=").append(shipment_status);
    if (number_of_shipments != null) builder.append(", number_of_shipments=").append(number_of_shipments);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class name. With both fields null the builder is empty, replace clamps to that empty range,
    // and the result is RecentOrderShipmentSwipe{}.
    return builder.replace(0, 2, "RecentOrderShipmentSwipe{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RecentOrderShipmentSwipe, Builder> {
    public ShipmentStatus shipment_status;

    public Integer number_of_shipments;

    public Builder() {
    }

    public Builder shipment_status(ShipmentStatus shipment_status) {
      this.shipment_status = shipment_status;
      return this;
    }

    public Builder number_of_shipments(Integer number_of_shipments) {
      this.number_of_shipments = number_of_shipments;
      return this;
    }

    @Override
    public RecentOrderShipmentSwipe build() {
      // Null fields stay null here; no default values are filled in.
      return new RecentOrderShipmentSwipe(shipment_status, number_of_shipments, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RecentOrderShipmentSwipe extends ProtoAdapter<RecentOrderShipmentSwipe> {
    ProtoAdapter_RecentOrderShipmentSwipe() {
      super(FieldEncoding.LENGTH_DELIMITED, RecentOrderShipmentSwipe.class);
    }

    @Override
    public int encodedSize(RecentOrderShipmentSwipe value) {
      // This must match encode byte for byte: an absent field adds 0, and unknown fields add their
      // raw length because encode writes them verbatim.
      return (value.shipment_status != null ? ShipmentStatus.ADAPTER.encodedSizeWithTag(1, value.shipment_status) : 0)
          + (value.number_of_shipments != null ? ProtoAdapter.INT32.encodedSizeWithTag(2, value.number_of_shipments) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecentOrderShipmentSwipe value) throws IOException {
      if (value.shipment_status != null) ShipmentStatus.ADAPTER.encodeWithTag(writer, 1, value.shipment_status);
      if (value.number_of_shipments != null) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.number_of_shipments);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecentOrderShipmentSwipe decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once nextTag signals the end
      // of the message with -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears again, the later value overwrites the one read earlier.
          case 1: builder.shipment_status(ShipmentStatus.ADAPTER.decode(reader)); break;
          case 2: builder.number_of_shipments(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read with the raw adapter for their wire type and kept, so
            // re-encoding writes them back after the known fields.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RecentOrderShipmentSwipe redact(RecentOrderShipmentSwipe value) {
      Builder builder = value.newBuilder();
      // Only shipment_status passes through its own adapter's redact; number_of_shipments is kept
      // as is, and unknown fields are dropped.
      if (builder.shipment_status != null) builder.shipment_status = ShipmentStatus.ADAPTER.redact(builder.shipment_status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
