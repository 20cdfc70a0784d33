/*
 * Immutable Wire protobuf message with three string ids, a CompositeStatus enum and an int32
 * count, on tags 1 to 5. Values enter through the constructors or through Builder, whose build()
 * hands them with the collected unknown fields to the full constructor. The nested adapter's
 * encodedSize and encode walk the same five fields in tag order with identical null checks, then
 * append the unknown bytes. decode reverses this through a Builder and keeps unrecognised tags and
 * enum numbers as unknown fields.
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

public final class RecentOrderItemClick extends Message<RecentOrderItemClick, RecentOrderItemClick.Builder> {
  /**
   * Single adapter shared by all instances through the superclass constructor; every encode,
   * decode and redact call for this type goes through it.
   */
  public static final ProtoAdapter<RecentOrderItemClick> ADAPTER = new ProtoAdapter_RecentOrderItemClick();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults are applied by the constructors or build(): unset fields stay null, are
   * skipped by encode and encodedSize, and are omitted from toString.
   */
  public static final String DEFAULT_ORDER_ID = "";

  public static final String DEFAULT_SHIPMENT_ID = "";

  public static final CompositeStatus DEFAULT_COMPOSITE_STATUS = CompositeStatus.SUBMITTED;

  public static final String DEFAULT_LINE_ITEM_ID = "";

  public static final Integer DEFAULT_NUMBER_OF_SHIPMENTS = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String order_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String shipment_id;

  @WireField(
      adapter = "com.bridabex.amethyst.website.CompositeStatus#ADAPTER",
      tag = 3
  )
  public final CompositeStatus composite_status;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String line_item_id;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      tag = 5
  )
  public final Integer number_of_shipments;

  public RecentOrderItemClick(String order_id, String shipment_id, CompositeStatus composite_status,
      String line_item_id, Integer number_of_shipments) {
    this(order_id, shipment_id, composite_status, line_item_id, number_of_shipments, ByteString.EMPTY);
  }

  /**
   * Fields are stored exactly as given, with no null or range checks, so each of the five may be
   * null independently of the others.
   */
  public RecentOrderItemClick(String order_id, String shipment_id, CompositeStatus composite_status,
      String line_item_id, Integer number_of_shipments, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.order_id = order_id;
    this.shipment_id = shipment_id;
    this.composite_status = composite_status;
    this.line_item_id = line_item_id;
    this.number_of_shipments = number_of_shipments;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.order_id = order_id;
    builder.shipment_id = shipment_id;
    builder.composite_status = composite_status;
    builder.line_item_id = line_item_id;
    builder.number_of_shipments = number_of_shipments;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RecentOrderItemClick)) return false;
    RecentOrderItemClick o = (RecentOrderItemClick) other;
    // Unknown fields are compared first and count toward equality. An unrecognised
    // composite_status number kept from decoding can therefore make two otherwise identical
    // messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(order_id, o.order_id)
        && Internal.equals(shipment_id, o.shipment_id)
        && Internal.equals(composite_status, o.composite_status)
        && Internal.equals(line_item_id, o.line_item_id)
        && Internal.equals(number_of_shipments, o.number_of_shipments);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field and recomputed whenever the stored value is 0. Each
    // present field is folded in with factor 37 and a null field adds 0. Because "".hashCode() is
    // also 0, a null id and an empty id hash alike while equals still tells them apart.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      result = result * 37 + (shipment_id != null ? shipment_id.hashCode() : 0);
      result = result * 37 + (composite_status != null ? composite_status.hashCode() : 0);
      result = result * 37 + (line_item_id != null ? line_item_id.hashCode() : 0);
      result = result * 37 + (number_of_shipments != null ? number_of_shipments.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (order_id != null) builder.append(", order_id=").append(order_id);
    if (shipment_id != null) builder.append(", shipment_id=").append(shipment_id);
    if (composite_status != null) builder.append(", composite_status=").append(composite_status);
    if (line_item_id != null) builder.append(", line_item_id=").append(line_item_id);
    if (number_of_shipments != null) builder.append(", number_of_shipments=").append(number_of_shipments);
    // With only order_id "A1" and number_of_shipments 2 set, the buffer is ", order_id=A1,
    // number_of_shipments=2". Replacing the first two characters gives
    // "RecentOrderItemClick{order_id=A1, number_of_shipments=2}".
    return builder.replace(0, 2, "RecentOrderItemClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RecentOrderItemClick, Builder> {
    public String order_id;

    public String shipment_id;

    public CompositeStatus composite_status;

    public String line_item_id;

    public Integer number_of_shipments;

    public Builder() {
    }

    public Builder order_id(String order_id) {
      this.order_id = order_id;
      return this;
    }

    public Builder shipment_id(String shipment_id) {
      this.shipment_id = shipment_id;
      return this;
    }

    public Builder composite_status(CompositeStatus composite_status) {
      this.composite_status = composite_status;
      return this;
    }

    public Builder line_item_id(String line_item_id) {
      this.line_item_id = line_item_id;
      return this;
    }

    public Builder number_of_shipments(Integer number_of_shipments) {
      this.number_of_shipments = number_of_shipments;
      return this;
    }

    @Override
    public RecentOrderItemClick build() {
      return new RecentOrderItemClick(order_id, shipment_id, composite_status, line_item_id, number_of_shipments, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RecentOrderItemClick extends ProtoAdapter<RecentOrderItemClick> {
    ProtoAdapter_RecentOrderItemClick() {
      super(FieldEncoding.LENGTH_DELIMITED, RecentOrderItemClick.class);
    }

    @Override
    public int encodedSize(RecentOrderItemClick value) {
      // Must stay in step with encode. INT32 writes a negative value as a 10-byte varint, so
      // number_of_shipments -1 adds 11 bytes with its tag, while 2 adds only 2.
      return (value.order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id) : 0)
          + (value.shipment_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.shipment_id) : 0)
          + (value.composite_status != null ? CompositeStatus.ADAPTER.encodedSizeWithTag(3, value.composite_status) : 0)
          + (value.line_item_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.line_item_id) : 0)
          + (value.number_of_shipments != null ? ProtoAdapter.INT32.encodedSizeWithTag(5, value.number_of_shipments) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RecentOrderItemClick value) throws IOException {
      // Fields are written in tag order; any change to these null checks has to be mirrored in
      // encodedSize, or the computed size and the written bytes disagree.
      if (value.order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id);
      if (value.shipment_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.shipment_id);
      if (value.composite_status != null) CompositeStatus.ADAPTER.encodeWithTag(writer, 3, value.composite_status);
      if (value.line_item_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.line_item_id);
      if (value.number_of_shipments != null) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.number_of_shipments);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RecentOrderItemClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the end of this message; tags may arrive in any order,
      // and a repeated tag overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.order_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.shipment_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.composite_status(CompositeStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The enum number is read even when no CompositeStatus constant matches. It is kept
              // as a VARINT unknown field on tag 3 rather than dropped, and composite_status keeps
              // whatever was set before, null if nothing was.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.line_item_id(ProtoAdapter.STRING.decode(reader)); break;
          // No check is made that the decoded count is non-negative; any int32 value is accepted
          // as is.
          case 5: builder.number_of_shipments(ProtoAdapter.INT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with the raw adapter for its wire type and kept, so build()
            // carries it into unknownFields for re-encoding.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Closes the message opened by beginMessage using its token, and only then builds the result
      // from the collected fields.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RecentOrderItemClick redact(RecentOrderItemClick value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; the ids, status and count survive redaction unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
