/*
 * Defines a field-less protobuf message for the Wire runtime whose only payload is opaque
 * unknown-field bytes. The adapter reads every tag into the Builder as an unknown field and writes
 * the collected bytes back unchanged. newBuilder copies them across, so decode, build and encode
 * preserve whatever arrived. equals and hashCode rely solely on these bytes, so any two instances
 * with no carried bytes are equal.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ManageEmailPreferencesClick extends Message<ManageEmailPreferencesClick, ManageEmailPreferencesClick.Builder> {
  /**
   * A single adapter for the type, passed to super by each constructor and used for every encode,
   * decode and redact call.
   */
  public static final ProtoAdapter<ManageEmailPreferencesClick> ADAPTER = new ProtoAdapter_ManageEmailPreferencesClick();

  private static final long serialVersionUID = 0L;

  public ManageEmailPreferencesClick() {
    this(ByteString.EMPTY);
  }

  public ManageEmailPreferencesClick(ByteString unknownFields) {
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
    return other instanceof ManageEmailPreferencesClick
        && unknownFields().equals(((ManageEmailPreferencesClick) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is empty, so replace, whose end index is clamped to 0, just inserts the text,
    // giving the constant ManageEmailPreferencesClick{}.
    return builder.replace(0, 2, "ManageEmailPreferencesClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ManageEmailPreferencesClick, Builder> {
    @Override
    public ManageEmailPreferencesClick build() {
      return new ManageEmailPreferencesClick(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ManageEmailPreferencesClick extends ProtoAdapter<ManageEmailPreferencesClick> {
    ProtoAdapter_ManageEmailPreferencesClick() {
      super(FieldEncoding.LENGTH_DELIMITED, ManageEmailPreferencesClick.class);
    }

    @Override
    public int encodedSize(ManageEmailPreferencesClick value) {
      // The result is taken as the length prefix when this message is nested, so it has to equal
      // what encode emits; 4 carried bytes mean 4.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ManageEmailPreferencesClick value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ManageEmailPreferencesClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // -1 from nextTag marks the end of the message. Every earlier tag goes into the unknown
      // fields with its encoding, so nothing read is lost.
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      // The token from beginMessage must be passed back so the reader resumes the enclosing
      // message at the right place.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ManageEmailPreferencesClick redact(ManageEmailPreferencesClick value) {
      Builder builder = value.newBuilder();
      // Removing the unknown bytes leaves an empty message, so every redacted value is equal to
      // new ManageEmailPreferencesClick().
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
