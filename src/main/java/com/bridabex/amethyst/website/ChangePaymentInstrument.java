/*
 * Defines a Wire protobuf message that declares no fields at all, so everything it carries is
 * unknown-field bytes. decode stores every tag as an unknown field, encode writes those bytes back
 * unchanged, and redact produces an empty message. Equality and hashing depend only on those
 * bytes.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ChangePaymentInstrument extends Message<ChangePaymentInstrument, ChangePaymentInstrument.Builder> {
  public static final ProtoAdapter<ChangePaymentInstrument> ADAPTER = new ProtoAdapter_ChangePaymentInstrument();

  private static final long serialVersionUID = 0L;

  public ChangePaymentInstrument() {
    this(ByteString.EMPTY);
  }

  public ChangePaymentInstrument(ByteString unknownFields) {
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
    // There is no identity shortcut. Two instances are equal exactly when their unknown-field
    // bytes are equal.
    return other instanceof ChangePaymentInstrument
        && unknownFields().equals(((ChangePaymentInstrument) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Not cached, unlike messages that have declared fields. It is recomputed from the unknown
    // bytes on every call.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty here, so replace clamps its end to 0 and the result is always
    // "ChangePaymentInstrument{}", whatever bytes are held.
    return builder.replace(0, 2, "ChangePaymentInstrument{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ChangePaymentInstrument, Builder> {
    @Override
    public ChangePaymentInstrument build() {
      return new ChangePaymentInstrument(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ChangePaymentInstrument extends ProtoAdapter<ChangePaymentInstrument> {
    ProtoAdapter_ChangePaymentInstrument() {
      super(FieldEncoding.LENGTH_DELIMITED, ChangePaymentInstrument.class);
    }

    @Override
    public int encodedSize(ChangePaymentInstrument value) {
      // The encoded size is just the length of the stored unknown bytes, matching what encode
      // writes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ChangePaymentInstrument value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ChangePaymentInstrument decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // With no declared fields, every tag falls through to default and is kept as an unknown
          // field under its peeked wire type.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // The message is closed with the token from beginMessage before the builder is turned into
      // the result.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ChangePaymentInstrument redact(ChangePaymentInstrument value) {
      // Since unknown fields are the only content, clearing them leaves a message with nothing in
      // it.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
