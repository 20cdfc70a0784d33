/*
 * Defines a Wire protobuf message without declared fields, holding only the unknown-field bytes it
 * was constructed or decoded with. Decoding stores every tag as an unknown field in the Builder.
 * Encoding writes the stored bytes unchanged, and newBuilder copies them so they survive a
 * rebuild. Equality and hashing look only at these bytes, so any two empty instances are equal.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ManageMyPaymentClick extends Message<ManageMyPaymentClick, ManageMyPaymentClick.Builder> {
  /**
   * Single adapter that every instance hands to super, and through which size, encode, decode and
   * redact all run.
   */
  public static final ProtoAdapter<ManageMyPaymentClick> ADAPTER = new ProtoAdapter_ManageMyPaymentClick();

  private static final long serialVersionUID = 0L;

  public ManageMyPaymentClick() {
    this(ByteString.EMPTY);
  }

  public ManageMyPaymentClick(ByteString unknownFields) {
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
    return other instanceof ManageMyPaymentClick
        && unknownFields().equals(((ManageMyPaymentClick) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Since the builder holds no text, replace just inserts the prefix and the result is always
    // ManageMyPaymentClick{}.
    return builder.replace(0, 2, "ManageMyPaymentClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ManageMyPaymentClick, Builder> {
    @Override
    public ManageMyPaymentClick build() {
      return new ManageMyPaymentClick(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ManageMyPaymentClick extends ProtoAdapter<ManageMyPaymentClick> {
    ProtoAdapter_ManageMyPaymentClick() {
      super(FieldEncoding.LENGTH_DELIMITED, ManageMyPaymentClick.class);
    }

    @Override
    public int encodedSize(ManageMyPaymentClick value) {
      // This is used as the length prefix when the message is nested, so it must match encode
      // exactly; 2 carried bytes give 2.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ManageMyPaymentClick value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ManageMyPaymentClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // Each tag until nextTag returns -1 is kept raw with its encoding, so the message
      // round-trips whatever it received.
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      // The token from beginMessage closes this scope, so reading carries on in the enclosing
      // message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ManageMyPaymentClick redact(ManageMyPaymentClick value) {
      Builder builder = value.newBuilder();
      // With its bytes cleared the message is empty, so every redacted value equals a new
      // ManageMyPaymentClick().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
