/*
 * Holds an immutable protobuf message of four optional fields (two strings, a CompositeStatus enum
 * and a 64-bit integer) and converts it to and from wire bytes. Callers either pass all four
 * values to a constructor or set them on Builder and call build, and newBuilder copies an instance
 * back into a Builder for edits. The nested adapter, exposed as ADAPTER and handed to the Message
 * superclass by each instance, does the sizing, encoding, decoding and redaction. It keeps tags
 * and enum numbers it does not recognise as unknown fields, so they survive a decode and
 * re-encode.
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

public final class ShipmentStatus extends Message<ShipmentStatus, ShipmentStatus.Builder> {
  /**
   * Every instance passes this adapter to its Message superclass, so serializing any
   * ShipmentStatus goes through it.
   */
  public static final ProtoAdapter<ShipmentStatus> ADAPTER = new ProtoAdapter_ShipmentStatus();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructors, the builder or the decoder: an
   * unset field stays null and is left out of the encoding, so callers must apply these fallbacks
   * themselves.
   */
  public static final String DEFAULT_ORDER_ID = "";

  public static final String DEFAULT_SHIPMENT_ID = "";

  public static final CompositeStatus DEFAULT_COMPOSITE_STATUS = CompositeStatus.SUBMITTED;

  public static final Long DEFAULT_ORDER_AGE = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String shipment_id;

  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.CompositeStatus#ADAPTER"
  )
  public final CompositeStatus composite_status;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  public final Long order_age;

  public ShipmentStatus(String order_id, String shipment_id, CompositeStatus composite_status,
      Long order_age) {
    // Starts with an empty unknown-field set, so a value built here encodes only the four declared
    // fields.
    this(order_id, shipment_id, composite_status, order_age, ByteString.EMPTY);
  }

  public ShipmentStatus(String order_id, String shipment_id, CompositeStatus composite_status,
      Long order_age, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.order_id = order_id;
    this.shipment_id = shipment_id;
    this.composite_status = composite_status;
    this.order_age = order_age;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.order_id = order_id;
    builder.shipment_id = shipment_id;
    builder.composite_status = composite_status;
    builder.order_age = order_age;
    // Carries the unknown fields over, so a message that is decoded, edited and rebuilt still
    // writes the tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ShipmentStatus)) return false;
    ShipmentStatus o = (ShipmentStatus) other;
    // Unknown fields count toward equality, so two messages with the same four values differ if
    // only one was decoded with extra tags; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(order_id, o.order_id)
        && Internal.equals(shipment_id, o.shipment_id)
        && Internal.equals(composite_status, o.composite_status)
        && Internal.equals(order_age, o.order_age);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that works out to 0 is just recomputed on each call, and since every field is final the
    // cache cannot go stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      result = result * 37 + (shipment_id != null ? shipment_id.hashCode() : 0);
      result = result * 37 + (composite_status != null ? composite_status.hashCode() : 0);
      result = result * 37 + (order_age != null ? order_age.hashCode() : 0);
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
    if (order_age != null) builder.append(", order_age=").append(order_age);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the class name: with only order_id "A" set, ", order_id=A" becomes
    // "ShipmentStatus{order_id=A}", and with nothing set the empty buffer becomes
    // "ShipmentStatus{}".
    return builder.replace(0, 2, "ShipmentStatus{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ShipmentStatus, Builder> {
    public String order_id;

    public String shipment_id;

    public CompositeStatus composite_status;

    public Long order_age;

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

    public Builder order_age(Long order_age) {
      this.order_age = order_age;
      return this;
    }

    @Override
    public ShipmentStatus build() {
      // buildUnknownFields gathers what addUnknownField and addUnknownFields recorded, such as the
      // tags the decoder could not map.
      return new ShipmentStatus(order_id, shipment_id, composite_status, order_age, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ShipmentStatus extends ProtoAdapter<ShipmentStatus> {
    ProtoAdapter_ShipmentStatus() {
      super(FieldEncoding.LENGTH_DELIMITED, ShipmentStatus.class);
    }

    @Override
    public int encodedSize(ShipmentStatus value) {
      // Must agree with encode field for field: the same null checks, tags and adapters, plus the
      // unknown-field bytes, which are written as is.
      return (value.order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id) : 0)
          + (value.shipment_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.shipment_id) : 0)
          + (value.composite_status != null ? CompositeStatus.ADAPTER.encodedSizeWithTag(3, value.composite_status) : 0)
          + (value.order_age != null ? ProtoAdapter.INT64.encodedSizeWithTag(4, value.order_age) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ShipmentStatus value) throws IOException {
      if (value.order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id);
      if (value.shipment_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.shipment_id);
      if (value.composite_status != null) CompositeStatus.ADAPTER.encodeWithTag(writer, 3, value.composite_status);
      if (value.order_age != null) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.order_age);
      // Unknown fields are written after the known ones, already carrying their own tags, so their
      // original tags are kept.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ShipmentStatus decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the bytes opened by beginMessage are used up, and endMessage needs
      // the token from that same call.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.order_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.shipment_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.composite_status(CompositeStatus.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number CompositeStatus has no constant for is kept as an unknown varint under
              // tag 3 instead of failing the decode, so re-encoding writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.order_age(ProtoAdapter.INT64.decode(reader)); break;
          default: {
            // For an unrecognised tag the wire type decides how many bytes to consume, and the raw
            // value is stored with its tag and encoding.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      // A repeated tag overwrites the earlier value through the setter, so the last occurrence of
      // a field wins.
      return builder.build();
    }

    @Override
    public ShipmentStatus redact(ShipmentStatus value) {
      // No field is marked for redaction, so only the unknown fields are removed and the four
      // declared values pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
