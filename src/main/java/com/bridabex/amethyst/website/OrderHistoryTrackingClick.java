/*
 * Holds a single optional ShipmentStatus under tag 1 plus unknown fields, where null means no
 * status was set. The adapter writes the tag only for a non-null status and reads it back through
 * the builder's setter before build creates the message. newBuilder copies both pieces of state
 * into a new builder, which is the only way to produce a changed message. equals, hashCode and
 * toString each treat a null status as simply absent.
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

public final class OrderHistoryTrackingClick extends Message<OrderHistoryTrackingClick, OrderHistoryTrackingClick.Builder> {
  public static final ProtoAdapter<OrderHistoryTrackingClick> ADAPTER = new ProtoAdapter_OrderHistoryTrackingClick();

  private static final long serialVersionUID = 0L;

  /**
   * Optional single field with no default, so an unset status reads as null.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ShipmentStatus#ADAPTER"
  )
  public final ShipmentStatus shipment_status;

  public OrderHistoryTrackingClick(ShipmentStatus shipment_status) {
    this(shipment_status, ByteString.EMPTY);
  }

  public OrderHistoryTrackingClick(ShipmentStatus shipment_status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Accepted as is, including null.
    this.shipment_status = shipment_status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.shipment_status = shipment_status;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrderHistoryTrackingClick)) return false;
    OrderHistoryTrackingClick o = (OrderHistoryTrackingClick) other;
    // Internal.equals accepts null on either side, so two messages without a status and with equal
    // unknown fields compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(shipment_status, o.shipment_status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A missing status contributes 0 to the combined hash.
      result = result * 37 + (shipment_status != null ? shipment_status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // For a missing status the text is just "OrderHistoryTrackingClick{}".
    if (shipment_status != null) builder.append(", shipment_status=").append(shipment_status);
    return builder.replace(0, 2, "OrderHistoryTrackingClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OrderHistoryTrackingClick, Builder> {
    public ShipmentStatus shipment_status;

    public Builder() {
    }

    public Builder shipment_status(ShipmentStatus shipment_status) {
      // Passing null removes the status.
      this.shipment_status = shipment_status;
      return this;
    }

    @Override
    public OrderHistoryTrackingClick build() {
      return new OrderHistoryTrackingClick(shipment_status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OrderHistoryTrackingClick extends ProtoAdapter<OrderHistoryTrackingClick> {
    ProtoAdapter_OrderHistoryTrackingClick() {
      super(FieldEncoding.LENGTH_DELIMITED, OrderHistoryTrackingClick.class);
    }

    @Override
    public int encodedSize(OrderHistoryTrackingClick value) {
      // Zero bytes for a null status, leaving only the unknown-field bytes.
      return (value.shipment_status != null ? ShipmentStatus.ADAPTER.encodedSizeWithTag(1, value.shipment_status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderHistoryTrackingClick value) throws IOException {
      // Omitting the tag for null means a round trip brings back null, not a default constant.
      if (value.shipment_status != null) ShipmentStatus.ADAPTER.encodeWithTag(writer, 1, value.shipment_status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderHistoryTrackingClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence overwrites the previous one, so with two tag-1 entries only the second
          // is kept.
          case 1: builder.shipment_status(ShipmentStatus.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 are preserved as unknown fields for re-encoding.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public OrderHistoryTrackingClick redact(OrderHistoryTrackingClick value) {
      Builder builder = value.newBuilder();
      // Only a present status is passed to the enum adapter's redact.
      if (builder.shipment_status != null) builder.shipment_status = ShipmentStatus.ADAPTER.redact(builder.shipment_status);
      // The redacted copy loses every unknown field.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
