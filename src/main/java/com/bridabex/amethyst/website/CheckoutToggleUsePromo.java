/*
 * Protobuf message with no declared fields, built on the Wire runtime: everything it carries lives
 * in its unknown-field bytes. Decoding through ADAPTER stores every tag it meets as an unknown
 * field, and encoding writes those bytes back unchanged. Equality and hashing compare only those
 * bytes, so two instances are equal exactly when their preserved bytes match.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CheckoutToggleUsePromo extends Message<CheckoutToggleUsePromo, CheckoutToggleUsePromo.Builder> {
  public static final ProtoAdapter<CheckoutToggleUsePromo> ADAPTER = new ProtoAdapter_CheckoutToggleUsePromo();

  private static final long serialVersionUID = 0L;

  public CheckoutToggleUsePromo() {
    // Empty bytes give the message with nothing in it, which encodes to zero bytes.
    this(ByteString.EMPTY);
  }

  public CheckoutToggleUsePromo(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof CheckoutToggleUsePromo
        && unknownFields().equals(((CheckoutToggleUsePromo) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace clamps its range and just inserts the name; the result is
    // always CheckoutToggleUsePromo{}, whatever unknown fields exist.
    return builder.replace(0, 2, "CheckoutToggleUsePromo{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckoutToggleUsePromo, Builder> {
    @Override
    public CheckoutToggleUsePromo build() {
      return new CheckoutToggleUsePromo(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutToggleUsePromo extends ProtoAdapter<CheckoutToggleUsePromo> {
    ProtoAdapter_CheckoutToggleUsePromo() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutToggleUsePromo.class);
    }

    @Override
    public int encodedSize(CheckoutToggleUsePromo value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutToggleUsePromo value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutToggleUsePromo decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // No tag is declared, so each field read is kept with its wire encoding and raw value,
            // and re-encoding reproduces it.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CheckoutToggleUsePromo redact(CheckoutToggleUsePromo value) {
      Builder builder = value.newBuilder();
      // Clearing the unknown fields leaves nothing, so redaction always yields the empty message.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
