/*
 * Holds one optional shipping-speed choice as an immutable protocol-buffer message and converts it
 * to and from wire bytes through the shared ADAPTER. Instances come from the constructors or from
 * Builder.build(), and newBuilder() copies the field and the retained unknown fields back into a
 * Builder for changes. In the adapter, encodedSize and encode both skip a null field and append
 * the retained unknown-field bytes. decode keeps unrecognised tags and unknown enum numbers as
 * unknown fields, so they survive a later re-encode. equals and the cached hashCode both take the
 * unknown fields into account.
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

public final class SelectShippingSpeed extends Message<SelectShippingSpeed, SelectShippingSpeed.Builder> {
  public static final ProtoAdapter<SelectShippingSpeed> ADAPTER = new ProtoAdapter_SelectShippingSpeed();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor stores the value as given and never substitutes this default, so a null
   * shipping_speed stays null and is left out when encoding.
   */
  public static final ShippingSpeed DEFAULT_SHIPPING_SPEED = ShippingSpeed.UNKNOWN_SHIPPING_SPEED;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ShippingSpeed#ADAPTER"
  )
  public final ShippingSpeed shipping_speed;

  public SelectShippingSpeed(ShippingSpeed shipping_speed) {
    this(shipping_speed, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the encoded bytes of fields this class does not model; the one-argument
   * constructor passes ByteString.EMPTY.
   */
  public SelectShippingSpeed(ShippingSpeed shipping_speed, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.shipping_speed = shipping_speed;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.shipping_speed = shipping_speed;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SelectShippingSpeed)) return false;
    SelectShippingSpeed o = (SelectShippingSpeed) other;
    // Unknown fields are part of equality, so two messages with the same speed but different
    // retained bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(shipping_speed, o.shipping_speed);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache inherited from Message in which 0 means not yet computed, so a hash that
    // really comes out as 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (shipping_speed != null ? shipping_speed.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (shipping_speed != null) builder.append(", shipping_speed=").append(shipping_speed);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps those two
    // characters for the class prefix; with speed X this gives
    // "SelectShippingSpeed{shipping_speed=X}", and with no field set it gives
    // "SelectShippingSpeed{}".
    return builder.replace(0, 2, "SelectShippingSpeed{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SelectShippingSpeed, Builder> {
    public ShippingSpeed shipping_speed;

    public Builder() {
    }

    public Builder shipping_speed(ShippingSpeed shipping_speed) {
      this.shipping_speed = shipping_speed;
      return this;
    }

    @Override
    public SelectShippingSpeed build() {
      return new SelectShippingSpeed(shipping_speed, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SelectShippingSpeed extends ProtoAdapter<SelectShippingSpeed> {
    ProtoAdapter_SelectShippingSpeed() {
      // An embedded message is written as a length prefix followed by its bytes, hence
      // LENGTH_DELIMITED.
      super(FieldEncoding.LENGTH_DELIMITED, SelectShippingSpeed.class);
    }

    @Override
    public int encodedSize(SelectShippingSpeed value) {
      // Must agree exactly with encode: a null field adds 0, and unknown fields add their raw byte
      // length.
      return (value.shipping_speed != null ? ShippingSpeed.ADAPTER.encodedSizeWithTag(1, value.shipping_speed) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SelectShippingSpeed value) throws IOException {
      if (value.shipping_speed != null) ShippingSpeed.ADAPTER.encodeWithTag(writer, 1, value.shipping_speed);
      // Unknown fields are written after the known field, so data that is decoded and then
      // re-encoded keeps the fields this class does not model.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SelectShippingSpeed decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage, which closes this message's
      // bounds within the enclosing input.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message; a repeated tag 1 overwrites the value read
      // earlier.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.shipping_speed(ShippingSpeed.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // A number with no ShippingSpeed constant is kept as a VARINT unknown field under
              // tag 1 instead of failing the decode, so encode writes it back out.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read with its own wire encoding and kept as a raw value.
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
    public SelectShippingSpeed redact(SelectShippingSpeed value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; the shipping speed is kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
