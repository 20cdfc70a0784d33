/*
 * Immutable protobuf message carrying one optional nested SavedSearch under tag 1, with a mutable
 * Builder and a private codec exposed as ADAPTER. The codec decodes by filling a Builder tag by
 * tag and then calling build(). newBuilder() copies a message back into a Builder, so the field
 * and any unrecognised tags carry over when a message is rebuilt.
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

public final class SavedSearchClick extends Message<SavedSearchClick, SavedSearchClick.Builder> {
  public static final ProtoAdapter<SavedSearchClick> ADAPTER = new ProtoAdapter_SavedSearchClick();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.SavedSearch#ADAPTER"
  )
  public final SavedSearch saved_search;

  public SavedSearchClick(SavedSearch saved_search) {
    this(saved_search, ByteString.EMPTY);
  }

  /**
   * A null saved_search means the field is absent, and encoding, sizing, toString and hashCode all
   * skip it.
   */
  public SavedSearchClick(SavedSearch saved_search, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.saved_search = saved_search;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.saved_search = saved_search;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SavedSearchClick)) return false;
    SavedSearchClick o = (SavedSearchClick) other;
    // Unknown fields are compared as well, so two messages with equal saved_search values but
    // different unrecognised bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(saved_search, o.saved_search);
  }

  @Override
  public int hashCode() {
    // The value is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (saved_search != null ? saved_search.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (saved_search != null) builder.append(", saved_search=").append(saved_search);
    // Each present field was appended with a leading ", ", so replacing the first two characters
    // yields the class name and brace. With saved_search null the buffer is empty, the range is
    // clamped, and the result is SavedSearchClick{}.
    return builder.replace(0, 2, "SavedSearchClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SavedSearchClick, Builder> {
    public SavedSearch saved_search;

    public Builder() {
    }

    public Builder saved_search(SavedSearch saved_search) {
      this.saved_search = saved_search;
      return this;
    }

    @Override
    public SavedSearchClick build() {
      return new SavedSearchClick(saved_search, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SavedSearchClick extends ProtoAdapter<SavedSearchClick> {
    ProtoAdapter_SavedSearchClick() {
      super(FieldEncoding.LENGTH_DELIMITED, SavedSearchClick.class);
    }

    @Override
    public int encodedSize(SavedSearchClick value) {
      // Must agree with encode: both skip a null saved_search and both count the unknown-field
      // bytes.
      return (value.saved_search != null ? SavedSearch.ADAPTER.encodedSizeWithTag(1, value.saved_search) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SavedSearchClick value) throws IOException {
      if (value.saved_search != null) SavedSearch.ADAPTER.encodeWithTag(writer, 1, value.saved_search);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SavedSearchClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message. If tag 1 appears more than
      // once, the setter runs again and the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.saved_search(SavedSearch.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read by the raw adapter for its wire encoding and kept as an
            // unknown field, so re-encoding writes it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SavedSearchClick redact(SavedSearchClick value) {
      Builder builder = value.newBuilder();
      // Only the nested SavedSearch is redacted, through its own adapter, and the next line drops
      // all unknown fields from the copy.
      if (builder.saved_search != null) builder.saved_search = SavedSearch.ADAPTER.redact(builder.saved_search);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
