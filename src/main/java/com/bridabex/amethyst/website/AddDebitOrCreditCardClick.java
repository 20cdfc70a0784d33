/*
 * Wire protobuf message with no declared fields, so its only content is the unknown-field bytes it
 * was decoded or built with. Builder.build() wraps those bytes, the adapter re-emits them
 * unchanged, and equality and hashing depend on them alone.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class AddDebitOrCreditCardClick extends Message<AddDebitOrCreditCardClick, AddDebitOrCreditCardClick.Builder> {
  public static final ProtoAdapter<AddDebitOrCreditCardClick> ADAPTER = new ProtoAdapter_AddDebitOrCreditCardClick();

  private static final long serialVersionUID = 0L;

  /**
   * Instance with no unknown bytes; its encoded size is 0.
   */
  public AddDebitOrCreditCardClick() {
    this(ByteString.EMPTY);
  }

  public AddDebitOrCreditCardClick(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Equal exactly when the unknown bytes match, so any two instances made with the no-argument
   * constructor are equal.
   */
  @Override
  public boolean equals(Object other) {
    return other instanceof AddDebitOrCreditCardClick
        && unknownFields().equals(((AddDebitOrCreditCardClick) other).unknownFields());
  }

  /**
   * Delegates straight to the ByteString hash without caching it.
   */
  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The buffer is always empty, so replace(0, 2, ...) only inserts the prefix and the result is
    // always AddDebitOrCreditCardClick{}.
    return builder.replace(0, 2, "AddDebitOrCreditCardClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddDebitOrCreditCardClick, Builder> {
    public Builder() {
    }

    @Override
    public AddDebitOrCreditCardClick build() {
      return new AddDebitOrCreditCardClick(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddDebitOrCreditCardClick extends ProtoAdapter<AddDebitOrCreditCardClick> {
    ProtoAdapter_AddDebitOrCreditCardClick() {
      super(FieldEncoding.LENGTH_DELIMITED, AddDebitOrCreditCardClick.class);
    }

    @Override
    public int encodedSize(AddDebitOrCreditCardClick value) {
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddDebitOrCreditCardClick value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddDebitOrCreditCardClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With no case labels, every tag falls into default, so each field read is kept as unknown
      // data and written back by encode.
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

    /**
     * Clearing unknown fields leaves nothing, so the result equals new
     * AddDebitOrCreditCardClick().
     */
    @Override
    public AddDebitOrCreditCardClick redact(AddDebitOrCreditCardClick value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
