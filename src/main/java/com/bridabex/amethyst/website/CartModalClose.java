/*
 * Marks a cart modal being closed. The message has no fields of its own and carries only unknown
 * bytes. The adapter encodes just those bytes, and decode() stores every tag it meets as unknown,
 * so content from a newer schema passes through unchanged.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class CartModalClose extends Message<CartModalClose, CartModalClose.Builder> {
  public static final ProtoAdapter<CartModalClose> ADAPTER = new ProtoAdapter_CartModalClose();

  private static final long serialVersionUID = 0L;

  public CartModalClose() {
    this(ByteString.EMPTY);
  }

  public CartModalClose(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // With no fields, equality rests only on the unknown bytes, so a plain new CartModalClose()
    // equals any other instance that has none.
    return other instanceof CartModalClose && unknownFields().equals(((CartModalClose) other).unknownFields());
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty, so replace(0, 2, ...) clamps to length 0 and the result is
    // always "CartModalClose{}".
    return builder.replace(0, 2, "CartModalClose{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CartModalClose, Builder> {
    public Builder() {
    }

    @Override
    public CartModalClose build() {
      return new CartModalClose(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CartModalClose extends ProtoAdapter<CartModalClose> {
    ProtoAdapter_CartModalClose() {
      super(FieldEncoding.LENGTH_DELIMITED, CartModalClose.class);
    }

    @Override
    public int encodedSize(CartModalClose value) {
      // The size is just the unknown bytes, so an instance without any encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CartModalClose value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CartModalClose decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The switch has only a default branch, so each tag is read raw and kept.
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
    public CartModalClose redact(CartModalClose value) {
      // Clearing the unknown bytes leaves a message equal to new CartModalClose().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
