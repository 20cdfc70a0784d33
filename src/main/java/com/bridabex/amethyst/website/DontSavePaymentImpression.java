/*
 * Protobuf message with no declared fields, marking an impression of the option not to save a
 * payment. All of its content is the unknown-field bytes it is built or decoded with, so equality,
 * hashing, sizing and encoding all work on those bytes alone.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class DontSavePaymentImpression extends Message<DontSavePaymentImpression, DontSavePaymentImpression.Builder> {
  public static final ProtoAdapter<DontSavePaymentImpression> ADAPTER = new ProtoAdapter_DontSavePaymentImpression();

  private static final long serialVersionUID = 0L;

  public DontSavePaymentImpression() {
    this(ByteString.EMPTY);
  }

  public DontSavePaymentImpression(ByteString unknownFields) {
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
    // Two instances are equal exactly when their unknown-field bytes match; a fresh instance and a
    // decoded one with extra tags differ.
    return other instanceof DontSavePaymentImpression
        && unknownFields().equals(((DontSavePaymentImpression) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty here, and replace on an empty builder just inserts the name, so
    // the result is DontSavePaymentImpression{}.
    return builder.replace(0, 2, "DontSavePaymentImpression{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DontSavePaymentImpression, Builder> {
    public Builder() {
    }

    @Override
    public DontSavePaymentImpression build() {
      return new DontSavePaymentImpression(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DontSavePaymentImpression extends ProtoAdapter<DontSavePaymentImpression> {
    ProtoAdapter_DontSavePaymentImpression() {
      super(FieldEncoding.LENGTH_DELIMITED, DontSavePaymentImpression.class);
    }

    @Override
    public int encodedSize(DontSavePaymentImpression value) {
      // With no known fields, the size is just the length of the kept unknown bytes, 0 for a fresh
      // instance.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DontSavePaymentImpression value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DontSavePaymentImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Only the default branch exists, so every tag read is stored as an unknown field with
          // its peeked wire encoding.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DontSavePaymentImpression redact(DontSavePaymentImpression value) {
      Builder builder = value.newBuilder();
      // Clearing unknown fields leaves nothing, so a redacted value is equal to a fresh
      // DontSavePaymentImpression.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
