/*
 * Represents a protobuf message that declares no fields: everything it holds is the unknown bytes
 * passed to its constructor or collected while decoding. equals, hashCode, encodedSize and encode
 * all work on those bytes alone. The nested adapter behind ADAPTER reads and writes them, and the
 * Builder moves them between instances. An instance built with the no-argument constructor encodes
 * to nothing.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CheckoutGiftOptionImpression extends Message<CheckoutGiftOptionImpression, CheckoutGiftOptionImpression.Builder> {
  public static final ProtoAdapter<CheckoutGiftOptionImpression> ADAPTER = new ProtoAdapter_CheckoutGiftOptionImpression();

  private static final long serialVersionUID = 0L;

  public CheckoutGiftOptionImpression() {
    this(ByteString.EMPTY);
  }

  public CheckoutGiftOptionImpression(ByteString unknownFields) {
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
    if (other == this) return true;
    if (!(other instanceof CheckoutGiftOptionImpression)) return false;
    // Beyond the identity check, equality depends only on the unknown bytes.
    return unknownFields().equals(((CheckoutGiftOptionImpression) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Taken from the unknown bytes each time rather than cached.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is empty, so replace just inserts the name, and the output is always
    // "CheckoutGiftOptionImpression{}" whatever bytes are held.
    return builder.replace(0, 2, "CheckoutGiftOptionImpression{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckoutGiftOptionImpression, Builder> {
    public Builder() {
    }

    @Override
    public CheckoutGiftOptionImpression build() {
      return new CheckoutGiftOptionImpression(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutGiftOptionImpression extends ProtoAdapter<CheckoutGiftOptionImpression> {
    ProtoAdapter_CheckoutGiftOptionImpression() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutGiftOptionImpression.class);
    }

    @Override
    public int encodedSize(CheckoutGiftOptionImpression value) {
      // Equal to the byte count encode writes, since both use only the unknown bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutGiftOptionImpression value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutGiftOptionImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no declared tags, every field falls to the default branch and is kept raw in its own
      // encoding, so decoding then encoding reproduces it.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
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
    public CheckoutGiftOptionImpression redact(CheckoutGiftOptionImpression value) {
      Builder builder = value.newBuilder();
      // Removing the unknown fields empties the message, so the redacted copy encodes to zero
      // bytes.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
