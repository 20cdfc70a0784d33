/*
 * Holds one repeated field, an ordered list of ShipmentStatus values at tag 1, plus unknown
 * fields. Decoding appends each tag-1 value in arrival order to the builder's mutable list, and
 * build turns that into the message's immutable list. newBuilder goes the other way with a mutable
 * copy, so editing a builder never changes an existing message. equals, hashCode and toString all
 * read the same two pieces of state: the list and the unknown fields.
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
import java.util.List;

import okio.ByteString;

public final class OrderDetailShipmentClick extends Message<OrderDetailShipmentClick, OrderDetailShipmentClick.Builder> {
  public static final ProtoAdapter<OrderDetailShipmentClick> ADAPTER = new ProtoAdapter_OrderDetailShipmentClick();

  private static final long serialVersionUID = 0L;

  /**
   * The adapter string names ShipmentStatus.ADAPTER as the codec for each element; REPEATED lets
   * tag 1 occur any number of times.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ShipmentStatus#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ShipmentStatus> shipment_statuses;

  public OrderDetailShipmentClick(List<ShipmentStatus> shipment_statuses) {
    this(shipment_statuses, ByteString.EMPTY);
  }

  public OrderDetailShipmentClick(List<ShipmentStatus> shipment_statuses, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The message keeps an immutable copy, so later changes to the caller's list do not reach it.
    this.shipment_statuses = Internal.immutableCopyOf("shipment_statuses", shipment_statuses);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy, so the builder can add or remove elements without touching this message's
    // list.
    builder.shipment_statuses = Internal.copyOf("shipment_statuses", shipment_statuses);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrderDetailShipmentClick)) return false;
    OrderDetailShipmentClick o = (OrderDetailShipmentClick) other;
    // List equality is ordered and counts duplicates, so [A, B] differs from [B, A] and from [A,
    // B, B].
    return unknownFields().equals(o.unknownFields())
        && shipment_statuses.equals(o.shipment_statuses);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, and 0 means not yet computed. A hash that
    // really works out to 0 is therefore recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + shipment_statuses.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out entirely. With elements, the leading ", " is later replaced by the
    // class name and brace, giving "OrderDetailShipmentClick{shipment_statuses=[...]}".
    if (!shipment_statuses.isEmpty()) builder.append(", shipment_statuses=").append(shipment_statuses);
    return builder.replace(0, 2, "OrderDetailShipmentClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OrderDetailShipmentClick, Builder> {
    public List<ShipmentStatus> shipment_statuses;

    public Builder() {
      // Starts empty and mutable so that decode can append to it directly.
      shipment_statuses = Internal.newMutableList();
    }

    public Builder shipment_statuses(List<ShipmentStatus> shipment_statuses) {
      // Rejects null elements here. The list is stored as given, and build makes the immutable
      // copy.
      Internal.checkElementsNotNull(shipment_statuses);
      this.shipment_statuses = shipment_statuses;
      return this;
    }

    @Override
    public OrderDetailShipmentClick build() {
      return new OrderDetailShipmentClick(shipment_statuses, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OrderDetailShipmentClick extends ProtoAdapter<OrderDetailShipmentClick> {
    ProtoAdapter_OrderDetailShipmentClick() {
      super(FieldEncoding.LENGTH_DELIMITED, OrderDetailShipmentClick.class);
    }

    @Override
    public int encodedSize(OrderDetailShipmentClick value) {
      // Counts one tagged entry for each element plus the raw unknown bytes; an empty list adds
      // nothing.
      return ShipmentStatus.ADAPTER.asRepeated().encodedSizeWithTag(1, value.shipment_statuses)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderDetailShipmentClick value) throws IOException {
      ShipmentStatus.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.shipment_statuses);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderDetailShipmentClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence adds one element, so two such fields on the wire give a
          // two-element list in that order.
          case 1: builder.shipment_statuses.add(ShipmentStatus.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is kept as an unknown field so that re-encoding still writes it.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public OrderDetailShipmentClick redact(OrderDetailShipmentClick value) {
      Builder builder = value.newBuilder();
      // Redacts each element of the builder's copied list in place, leaving the original message
      // as it was.
      Internal.redactElements(builder.shipment_statuses, ShipmentStatus.ADAPTER);
      // The redacted message carries no unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
