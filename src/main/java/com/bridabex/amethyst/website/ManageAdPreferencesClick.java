/*
 * Defines a Wire protobuf message with no declared fields, whose whole state is the unknown-field
 * bytes it carries. Decoding gathers every tag into the Builder as an unknown field. Encoding
 * writes those bytes back as they are, and newBuilder copies them so a rebuild reproduces them.
 * equals and hashCode compare only those bytes, so any two empty instances are interchangeable.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ManageAdPreferencesClick extends Message<ManageAdPreferencesClick, ManageAdPreferencesClick.Builder> {
  /**
   * The adapter instance handed to every message through super and used for all of its size,
   * encode, decode and redact calls.
   */
  public static final ProtoAdapter<ManageAdPreferencesClick> ADAPTER = new ProtoAdapter_ManageAdPreferencesClick();

  private static final long serialVersionUID = 0L;

  public ManageAdPreferencesClick() {
    this(ByteString.EMPTY);
  }

  public ManageAdPreferencesClick(ByteString unknownFields) {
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
    return other instanceof ManageAdPreferencesClick
        && unknownFields().equals(((ManageAdPreferencesClick) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing has been appended, so replace inserts the prefix at 0 and the output is always
    // ManageAdPreferencesClick{}.
    return builder.replace(0, 2, "ManageAdPreferencesClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ManageAdPreferencesClick, Builder> {
    @Override
    public ManageAdPreferencesClick build() {
      return new ManageAdPreferencesClick(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ManageAdPreferencesClick extends ProtoAdapter<ManageAdPreferencesClick> {
    ProtoAdapter_ManageAdPreferencesClick() {
      super(FieldEncoding.LENGTH_DELIMITED, ManageAdPreferencesClick.class);
    }

    @Override
    public int encodedSize(ManageAdPreferencesClick value) {
      // Must stay in step with encode, because callers use this size to write a length prefix
      // before the bytes; 3 carried bytes report 3.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ManageAdPreferencesClick value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ManageAdPreferencesClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // The loop ends when nextTag returns -1 at the end of this message. No tag is recognised, so
      // each one is stored raw under its own wire encoding.
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      // Pairs with beginMessage through the token, returning the reader to the enclosing scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ManageAdPreferencesClick redact(ManageAdPreferencesClick value) {
      Builder builder = value.newBuilder();
      // Clearing the only state means every redacted result equals an instance built with no
      // arguments.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
