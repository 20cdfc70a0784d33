/*
 * Carries one hover event holding a single shipment_status under tag 2 and converts it to and from
 * protocol buffer bytes through its nested adapter. Decoding fills a Builder tag by tag and keeps
 * every other tag as raw unknown fields, which encoding writes back after shipment_status.
 * Redaction passes the nested value through ShipmentStatus.ADAPTER and drops the unknown fields.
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

public final class OrderStatusHover extends Message<OrderStatusHover, OrderStatusHover.Builder> {
  public static final ProtoAdapter<OrderStatusHover> ADAPTER = new ProtoAdapter_OrderStatusHover();

  private static final long serialVersionUID = 0L;

  /**
   * No field here uses tag 1, so a tag 1 found on the wire ends up among the unknown fields.
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.ShipmentStatus#ADAPTER"
  )
  public final ShipmentStatus shipment_status;

  public OrderStatusHover(ShipmentStatus shipment_status) {
    this(shipment_status, ByteString.EMPTY);
  }

  public OrderStatusHover(ShipmentStatus shipment_status, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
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
    if (!(other instanceof OrderStatusHover)) return false;
    OrderStatusHover o = (OrderStatusHover) other;
    // Kept unknown bytes count toward equality alongside shipment_status.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(shipment_status, o.shipment_status);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Zero marks the cached hash as not yet computed; the result is the unknown-field hash times
    // 37 plus the shipment_status hash, or plus 0 when it is null.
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
    // With shipment_status null the buffer is empty and the result is "OrderStatusHover{}", as the
    // replace of the first two characters covers nothing.
    return builder.replace(0, 2, "OrderStatusHover{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OrderStatusHover, Builder> {
    public ShipmentStatus shipment_status;

    public Builder() {
    }

    public Builder shipment_status(ShipmentStatus shipment_status) {
      this.shipment_status = shipment_status;
      return this;
    }

    @Override
    public OrderStatusHover build() {
      return new OrderStatusHover(shipment_status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OrderStatusHover extends ProtoAdapter<OrderStatusHover> {
    ProtoAdapter_OrderStatusHover() {
      super(FieldEncoding.LENGTH_DELIMITED, OrderStatusHover.class);
    }

    @Override
    public int encodedSize(OrderStatusHover value) {
      // Stays in step with encode: tag 2 only when set, then the unknown bytes.
      return (value.shipment_status != null ? ShipmentStatus.ADAPTER.encodedSizeWithTag(2, value.shipment_status) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderStatusHover value) throws IOException {
      if (value.shipment_status != null) ShipmentStatus.ADAPTER.encodeWithTag(writer, 2, value.shipment_status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderStatusHover decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          // A repeated tag 2 replaces the value read earlier.
          case 2: builder.shipment_status(ShipmentStatus.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public OrderStatusHover redact(OrderStatusHover value) {
      Builder builder = value.newBuilder();
      // The nested value is redacted with its own adapter before unknown fields are cleared;
      // newBuilder made a separate builder, so the message passed in is not changed.
      if (builder.shipment_status != null) builder.shipment_status = ShipmentStatus.ADAPTER.redact(builder.shipment_status);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
