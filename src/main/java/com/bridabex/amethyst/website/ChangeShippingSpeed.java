/*
 * Defines a Wire protobuf message with one optional ShippingSpeed enum under tag 1, plus its
 * Builder and adapter. encode writes the enum when it is set and then appends any unknown-field
 * bytes that were kept. decode turns a shipping-speed number that ShippingSpeed does not define
 * into an unknown varint field, so the value is carried through rather than rejected. equals,
 * hashCode and toString treat a null shipping_speed as unset.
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

public final class ChangeShippingSpeed extends Message<ChangeShippingSpeed, ChangeShippingSpeed.Builder> {
  public static final ProtoAdapter<ChangeShippingSpeed> ADAPTER = new ProtoAdapter_ChangeShippingSpeed();

  private static final long serialVersionUID = 0L;

  /**
   * Not filled in by the constructors or decode. Callers must apply it themselves when
   * shipping_speed is null.
   */
  public static final ShippingSpeed DEFAULT_SHIPPING_SPEED = ShippingSpeed.UNKNOWN_SHIPPING_SPEED;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ShippingSpeed#ADAPTER"
  )
  public final ShippingSpeed shipping_speed;

  /**
   * Constructor for messages created in code, which have no unknown fields yet.
   */
  public ChangeShippingSpeed(ShippingSpeed shipping_speed) {
    this(shipping_speed, ByteString.EMPTY);
  }

  public ChangeShippingSpeed(ShippingSpeed shipping_speed, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.shipping_speed = shipping_speed;
  }

  @Override
  public Builder newBuilder() {
    // Copies the field and the unknown fields, so an edited builder starts from the full current
    // state.
    Builder builder = new Builder();
    builder.shipping_speed = shipping_speed;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ChangeShippingSpeed)) return false;
    ChangeShippingSpeed o = (ChangeShippingSpeed) other;
    // Unknown fields are compared as well as shipping_speed, so two messages that differ only in
    // leftover bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(shipping_speed, o.shipping_speed);
  }

  @Override
  public int hashCode() {
    // The hash is cached after the first call, with 0 marking "not computed". An actual result of
    // 0 is simply computed again each time.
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
    // The leading ", " becomes the class prefix. For example, with shipping_speed set to
    // UNKNOWN_SHIPPING_SPEED the text is
    // "ChangeShippingSpeed{shipping_speed=UNKNOWN_SHIPPING_SPEED}".
    return builder.replace(0, 2, "ChangeShippingSpeed{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChangeShippingSpeed, Builder> {
    public ShippingSpeed shipping_speed;

    public Builder shipping_speed(ShippingSpeed shipping_speed) {
      this.shipping_speed = shipping_speed;
      return this;
    }

    @Override
    public ChangeShippingSpeed build() {
      return new ChangeShippingSpeed(shipping_speed, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChangeShippingSpeed extends ProtoAdapter<ChangeShippingSpeed> {
    ProtoAdapter_ChangeShippingSpeed() {
      super(FieldEncoding.LENGTH_DELIMITED, ChangeShippingSpeed.class);
    }

    @Override
    public int encodedSize(ChangeShippingSpeed value) {
      // Has to follow encode exactly: the tag 1 size only when shipping_speed is set, plus the raw
      // unknown byte count.
      return (value.shipping_speed != null ? ShippingSpeed.ADAPTER.encodedSizeWithTag(1, value.shipping_speed) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChangeShippingSpeed value) throws IOException {
      if (value.shipping_speed != null) ShippingSpeed.ADAPTER.encodeWithTag(writer, 1, value.shipping_speed);
      // Unknown bytes go after the known field, which also re-emits any unrecognised speed number
      // saved by decode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChangeShippingSpeed decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A number that ShippingSpeed does not define throws, and it is then stored as a
            // VARINT unknown field under tag 1. shipping_speed stays null, or keeps an earlier
            // tag-1 value.
            try {
              builder.shipping_speed(ShippingSpeed.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read according to its own wire type and kept, so fields this class
            // does not declare are preserved.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ChangeShippingSpeed redact(ChangeShippingSpeed value) {
      // Redaction keeps shipping_speed and removes only the unknown fields, including any
      // unrecognised speed number saved during decode.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
