/*
 * Carries an ordered list of ShipmentStatus values under repeated tag 1, together with any unknown
 * fields. On decode, the builder starts with an empty mutable list and appends one element for
 * each tag-1 entry, and build stores an immutable copy in the message. newBuilder hands back a
 * fresh mutable copy plus the unknown fields, so builders and messages never share a list.
 * Equality, hashing and the string form depend on exactly that list and the unknown fields.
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

public final class OrderHistorySwipeShipmentView extends Message<OrderHistorySwipeShipmentView, OrderHistorySwipeShipmentView.Builder> {
  public static final ProtoAdapter<OrderHistorySwipeShipmentView> ADAPTER = new ProtoAdapter_OrderHistorySwipeShipmentView();

  private static final long serialVersionUID = 0L;

  /**
   * Marks tag 1 as repeated and names ShipmentStatus.ADAPTER as the codec applied to each element.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ShipmentStatus#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ShipmentStatus> shipment_statuses;

  public OrderHistorySwipeShipmentView(List<ShipmentStatus> shipment_statuses) {
    this(shipment_statuses, ByteString.EMPTY);
  }

  public OrderHistorySwipeShipmentView(List<ShipmentStatus> shipment_statuses, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // An immutable copy, so the message cannot be changed through the list passed in.
    this.shipment_statuses = Internal.immutableCopyOf("shipment_statuses", shipment_statuses);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Gives the builder its own mutable list; edits there leave this message alone.
    builder.shipment_statuses = Internal.copyOf("shipment_statuses", shipment_statuses);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrderHistorySwipeShipmentView)) return false;
    OrderHistorySwipeShipmentView o = (OrderHistorySwipeShipmentView) other;
    // Order and repeats both matter: a list [A] is not equal to [A, A].
    return unknownFields().equals(o.unknownFields())
        && shipment_statuses.equals(o.shipment_statuses);
  }

  @Override
  public int hashCode() {
    // A stored 0 in Message's cached hashCode field means not computed yet, so the value is worked
    // out on first use and then reused.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Folds the list's hash into the unknown-fields hash with multiplier 37, so list order
      // affects the result.
      result = result * 37 + shipment_statuses.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Skipped for an empty list, giving "OrderHistorySwipeShipmentView{}". Otherwise the leading
    // ", " is swapped for the class prefix.
    if (!shipment_statuses.isEmpty()) builder.append(", shipment_statuses=").append(shipment_statuses);
    return builder.replace(0, 2, "OrderHistorySwipeShipmentView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OrderHistorySwipeShipmentView, Builder> {
    public List<ShipmentStatus> shipment_statuses;

    public Builder() {
      // An empty mutable list is needed because decode calls add on it without first checking.
      shipment_statuses = Internal.newMutableList();
    }

    public Builder shipment_statuses(List<ShipmentStatus> shipment_statuses) {
      // Fails on any null element before the list is accepted. The reference is kept, and the copy
      // happens in build.
      Internal.checkElementsNotNull(shipment_statuses);
      this.shipment_statuses = shipment_statuses;
      return this;
    }

    @Override
    public OrderHistorySwipeShipmentView build() {
      return new OrderHistorySwipeShipmentView(shipment_statuses, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OrderHistorySwipeShipmentView extends ProtoAdapter<OrderHistorySwipeShipmentView> {
    ProtoAdapter_OrderHistorySwipeShipmentView() {
      super(FieldEncoding.LENGTH_DELIMITED, OrderHistorySwipeShipmentView.class);
    }

    @Override
    public int encodedSize(OrderHistorySwipeShipmentView value) {
      // Sums one tagged entry for every element and the unknown-field bytes; zero elements add
      // zero bytes.
      return ShipmentStatus.ADAPTER.asRepeated().encodedSizeWithTag(1, value.shipment_statuses)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderHistorySwipeShipmentView value) throws IOException {
      // Writes each element under tag 1 in list order, then appends the unknown fields unchanged.
      ShipmentStatus.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.shipment_statuses);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderHistorySwipeShipmentView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Appends, never replaces, so repeated tag-1 entries accumulate in wire order.
          case 1: builder.shipment_statuses.add(ShipmentStatus.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are stored with their wire encoding so they can be written back
            // later.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Closes the message opened by beginMessage before the builder is turned into the result.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public OrderHistorySwipeShipmentView redact(OrderHistorySwipeShipmentView value) {
      Builder builder = value.newBuilder();
      // Replaces each element of the builder's copy with its redacted form; the source message
      // keeps its own list.
      Internal.redactElements(builder.shipment_statuses, ShipmentStatus.ADAPTER);
      // Unknown fields are removed from the redacted result.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
