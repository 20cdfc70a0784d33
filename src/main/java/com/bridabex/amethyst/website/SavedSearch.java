/*
 * Wraps a single string identifier in a protobuf message. The Builder sets the id, build() freezes
 * it together with any collected unknown bytes, and the nested adapter writes the id as field 1
 * when it is non-null, then the unknown bytes, and reads it back the same way. A null id means the
 * field was absent.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SavedSearch extends Message<SavedSearch, SavedSearch.Builder> {
  public static final ProtoAdapter<SavedSearch> ADAPTER = new ProtoAdapter_SavedSearch();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String id;

  public SavedSearch(String id) {
    this(id, ByteString.EMPTY);
  }

  public SavedSearch(String id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.id = id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.id = id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SavedSearch)) return false;
    SavedSearch o = (SavedSearch) other;
    // Unknown bytes take part in the comparison, so matching ids alone are not enough for
    // equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(id, o.id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null id contributes 0 to the hash, and the cached result is reused on later calls.
      result = result * 37 + (id != null ? id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (id != null) builder.append(", id=").append(id);
    // Only a present id is printed: id "x" gives "SavedSearch{id=x}", and a null id gives
    // "SavedSearch{}".
    return builder.replace(0, 2, "SavedSearch{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SavedSearch, Builder> {
    public String id;

    public Builder() {
    }

    public Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public SavedSearch build() {
      return new SavedSearch(id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SavedSearch extends ProtoAdapter<SavedSearch> {
    ProtoAdapter_SavedSearch() {
      super(FieldEncoding.LENGTH_DELIMITED, SavedSearch.class);
    }

    @Override
    public int encodedSize(SavedSearch value) {
      // This must match what encode writes. Example: id "abc" takes one key byte, one length byte
      // and three UTF-8 bytes, 5 in all; a null id takes none.
      return (value.id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SavedSearch value) throws IOException {
      if (value.id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SavedSearch decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 appears more than once, each call replaces the previous value, so the last id
          // in the stream wins.
          case 1: builder.id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are decoded raw by their wire type and kept, so they survive a
            // decode-then-encode round trip.
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SavedSearch redact(SavedSearch value) {
      // The id is kept and only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
