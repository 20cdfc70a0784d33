/*
 * Represents a click event as a Wire protobuf message that declares no fields of its own. Whatever
 * tags arrive are kept as unknown-field bytes, and these bytes are the message's whole content.
 * They alone drive equality, hashing, encoded size and encoding. Redaction discards them, leaving
 * an empty message.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ShowLessInformationClick extends Message<ShowLessInformationClick, ShowLessInformationClick.Builder> {
  public static final ProtoAdapter<ShowLessInformationClick> ADAPTER = new ProtoAdapter_ShowLessInformationClick();

  private static final long serialVersionUID = 0L;

  public ShowLessInformationClick() {
    this(ByteString.EMPTY);
  }

  public ShowLessInformationClick(ByteString unknownFields) {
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
    // With no declared fields, equality reduces to comparing the unknown bytes, so any two
    // instances built without bytes are equal.
    return other instanceof ShowLessInformationClick
        && unknownFields().equals(((ShowLessInformationClick) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    // The buffer is always empty, so replace only inserts the prefix and the result is always
    // ShowLessInformationClick{}.
    StringBuilder builder = new StringBuilder();
    return builder.replace(0, 2, "ShowLessInformationClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ShowLessInformationClick, Builder> {
    public Builder() {
    }

    @Override
    public ShowLessInformationClick build() {
      return new ShowLessInformationClick(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ShowLessInformationClick extends ProtoAdapter<ShowLessInformationClick> {
    ProtoAdapter_ShowLessInformationClick() {
      super(FieldEncoding.LENGTH_DELIMITED, ShowLessInformationClick.class);
    }

    @Override
    public int encodedSize(ShowLessInformationClick value) {
      // An instance without unknown fields encodes to zero bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ShowLessInformationClick value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ShowLessInformationClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        // Every tag goes to unknown fields, read raw according to its wire encoding, so the loop
        // keeps all incoming data for re-encoding.
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ShowLessInformationClick redact(ShowLessInformationClick value) {
      Builder builder = value.newBuilder();
      // Dropping the unknown bytes leaves nothing, so the redacted result equals new
      // ShowLessInformationClick().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
