/*
 * Defines a protobuf message with no declared fields that is serialized through the Wire runtime.
 * Its only content is the unknown-field bytes it carries: the adapter decodes these tag by tag
 * into a Builder and writes them back unchanged. newBuilder copies those bytes, so building from
 * it reproduces an equal instance. Equality and hashing depend only on those bytes, so any two
 * empty instances compare equal.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ManageAccountInformationClick extends Message<ManageAccountInformationClick, ManageAccountInformationClick.Builder> {
  /**
   * One adapter shared by every instance through the superclass constructor, and the one that
   * size, encode, decode and redact for this type all go through.
   */
  public static final ProtoAdapter<ManageAccountInformationClick> ADAPTER = new ProtoAdapter_ManageAccountInformationClick();

  private static final long serialVersionUID = 0L;

  public ManageAccountInformationClick() {
    this(ByteString.EMPTY);
  }

  public ManageAccountInformationClick(ByteString unknownFields) {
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
    return other instanceof ManageAccountInformationClick
        && unknownFields().equals(((ManageAccountInformationClick) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder starts empty, so replace clamps its end index to 0 and only inserts the prefix,
    // which always yields ManageAccountInformationClick{}.
    return builder.replace(0, 2, "ManageAccountInformationClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ManageAccountInformationClick, Builder> {
    @Override
    public ManageAccountInformationClick build() {
      return new ManageAccountInformationClick(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ManageAccountInformationClick extends ProtoAdapter<ManageAccountInformationClick> {
    ProtoAdapter_ManageAccountInformationClick() {
      super(FieldEncoding.LENGTH_DELIMITED, ManageAccountInformationClick.class);
    }

    @Override
    public int encodedSize(ManageAccountInformationClick value) {
      // This must equal the number of bytes encode writes, because the length prefix of an
      // enclosing message is taken from it; for example, 5 carried bytes give 5.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ManageAccountInformationClick value)
        throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ManageAccountInformationClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 once this message's bytes are used up. Every tag seen is kept with its
      // wire encoding, so a later encode reproduces it.
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      // Closes the scope that beginMessage opened, using the same token, so the reader can go on
      // with whatever encloses this message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ManageAccountInformationClick redact(ManageAccountInformationClick value) {
      Builder builder = value.newBuilder();
      // With the unknown bytes dropped nothing is left, so every redacted value equals a freshly
      // constructed empty instance.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
