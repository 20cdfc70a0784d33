/*
 * Wraps one optional ShipmentStatus at tag 1 plus unknown fields, with null standing for an absent
 * status. encodedSize and encode skip the field when it is null, toString omits it, and hashCode
 * counts it as 0. Decoding fills the status through the builder's setter, and build makes the
 * message. newBuilder copies the status and unknown fields back, so a message is only changed by
 * building a new one.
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

public final class OrderHistoryShipmentClick extends Message<OrderHistoryShipmentClick, OrderHistoryShipmentClick.Builder> {
  public static final ProtoAdapter<OrderHistoryShipmentClick> ADAPTER = new ProtoAdapter_OrderHistoryShipmentClick();

  private static final long serialVersionUID = 0L;

  /**
   * Singular and optional; there is no default value, so an unset status stays null.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ShipmentStatus#ADAPTER"
  )
  public final ShipmentStatus shipment_status;

  public OrderHistoryShipmentClick(ShipmentStatus shipment_status) {
    this(shipment_status, ByteString.EMPTY);
  }

  public OrderHistoryShipmentClick(ShipmentStatus shipment_status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Stored as given with no null check, since null is a valid absent state.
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
    if (!(other instanceof OrderHistoryShipmentClick)) return false;
    OrderHistoryShipmentClick o = (OrderHistoryShipmentClick) other;
    // Internal.equals tolerates null on either side, so two messages that both lack a status, and
    // have equal unknown fields, compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(shipment_status, o.shipment_status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An absent status adds 0, so the result is then 37 times the unknown-fields hash.
      result = result * 37 + (shipment_status != null ? shipment_status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // When the status is absent nothing is appended, and the result is
    // "OrderHistoryShipmentClick{}".
    if (shipment_status != null) builder.append(", shipment_status=").append(shipment_status);
    return builder.replace(0, 2, "OrderHistoryShipmentClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OrderHistoryShipmentClick, Builder> {
    public ShipmentStatus shipment_status;

    public Builder() {
    }

    public Builder shipment_status(ShipmentStatus shipment_status) {
      // Accepts null, which clears the status.
      this.shipment_status = shipment_status;
      return this;
    }

    @Override
    public OrderHistoryShipmentClick build() {
      return new OrderHistoryShipmentClick(shipment_status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OrderHistoryShipmentClick extends ProtoAdapter<OrderHistoryShipmentClick> {
    ProtoAdapter_OrderHistoryShipmentClick() {
      super(FieldEncoding.LENGTH_DELIMITED, OrderHistoryShipmentClick.class);
    }

    @Override
    public int encodedSize(OrderHistoryShipmentClick value) {
      // An absent status costs zero bytes, so the encoded size is then just the unknown fields.
      return (value.shipment_status != null ? ShipmentStatus.ADAPTER.encodedSizeWithTag(1, value.shipment_status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderHistoryShipmentClick value) throws IOException {
      // No tag is written for a null status, so decoding the output leaves the field null again.
      if (value.shipment_status != null) ShipmentStatus.ADAPTER.encodeWithTag(writer, 1, value.shipment_status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderHistoryShipmentClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The setter overwrites, so if tag 1 appears twice on the wire the last value wins.
          case 1: builder.shipment_status(ShipmentStatus.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are kept as unknown fields and re-emitted by encode.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public OrderHistoryShipmentClick redact(OrderHistoryShipmentClick value) {
      Builder builder = value.newBuilder();
      // The null check keeps an absent status from being passed to the enum adapter's redact.
      if (builder.shipment_status != null) builder.shipment_status = ShipmentStatus.ADAPTER.redact(builder.shipment_status);
      // The redacted copy keeps the status but drops all unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
