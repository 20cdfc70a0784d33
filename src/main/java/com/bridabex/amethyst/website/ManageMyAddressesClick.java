/*
 * Defines a Wire protobuf message with no declared fields, carrying only the unknown-field bytes
 * it was given. The adapter decodes each incoming tag into the Builder as an unknown field and
 * re-emits the gathered bytes as they are when encoding. newBuilder copies those bytes, so a
 * rebuild keeps them. equals first checks identity, then compares only these bytes, so any two
 * empty instances are equal.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class ManageMyAddressesClick extends Message<ManageMyAddressesClick, ManageMyAddressesClick.Builder> {
  /**
   * Shared adapter supplied to super by each constructor, and the path every size, encode, decode
   * and redact call takes.
   */
  public static final ProtoAdapter<ManageMyAddressesClick> ADAPTER = new ProtoAdapter_ManageMyAddressesClick();

  private static final long serialVersionUID = 0L;

  public ManageMyAddressesClick() {
    this(ByteString.EMPTY);
  }

  public ManageMyAddressesClick(ByteString unknownFields) {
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
    if (!(other instanceof ManageMyAddressesClick)) return false;
    return unknownFields().equals(((ManageMyAddressesClick) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // With nothing appended, replace only inserts the prefix, so the text is always
    // ManageMyAddressesClick{}.
    return builder.replace(0, 2, "ManageMyAddressesClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ManageMyAddressesClick, Builder> {
    @Override
    public ManageMyAddressesClick build() {
      return new ManageMyAddressesClick(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ManageMyAddressesClick extends ProtoAdapter<ManageMyAddressesClick> {
    ProtoAdapter_ManageMyAddressesClick() {
      super(FieldEncoding.LENGTH_DELIMITED, ManageMyAddressesClick.class);
    }

    @Override
    public int encodedSize(ManageMyAddressesClick value) {
      // Has to agree with the bytes encode writes, because it becomes the length prefix when
      // nested; 6 carried bytes give 6.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ManageMyAddressesClick value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ManageMyAddressesClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // Reading stops when nextTag yields -1. Each tag met before that is kept raw with its
      // encoding, so encoding again writes it back.
      while ((tag = reader.nextTag()) != -1) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
      }
      // Hands the token from beginMessage back, closing this message's scope so the outer reader
      // continues correctly.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ManageMyAddressesClick redact(ManageMyAddressesClick value) {
      Builder builder = value.newBuilder();
      // The only state is cleared, so each redacted instance equals an empty one.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
