/*
 * Immutable protobuf message pairing an optional search_term string under tag 1 with an optional
 * nested SavedSearch under tag 2, with a mutable Builder and a private codec exposed as ADAPTER.
 * The codec decodes into a Builder and calls build(). newBuilder() copies both fields and the
 * unknown bytes back, so a message can be rebuilt with changes. Encode, size, toString and
 * hashCode all treat a null field as absent.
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

public final class SavedSearchTypedClick extends Message<SavedSearchTypedClick, SavedSearchTypedClick.Builder> {
  /**
   * Shared codec instance; each constructor passes it to the Message base class.
   */
  public static final ProtoAdapter<SavedSearchTypedClick> ADAPTER = new ProtoAdapter_SavedSearchTypedClick();

  public static final String DEFAULT_SEARCH_TERM = "";

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String search_term;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.SavedSearch#ADAPTER"
  )
  public final SavedSearch saved_search;

  public SavedSearchTypedClick(String search_term, SavedSearch saved_search) {
    this(search_term, saved_search, ByteString.EMPTY);
  }

  public SavedSearchTypedClick(String search_term, SavedSearch saved_search, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.search_term = search_term;
    this.saved_search = saved_search;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.search_term = search_term;
    builder.saved_search = saved_search;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SavedSearchTypedClick)) return false;
    SavedSearchTypedClick o = (SavedSearchTypedClick) other;
    // Unknown fields are compared first, then each field with a null-aware check, so two null
    // fields count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(search_term, o.search_term)
        && Internal.equals(saved_search, o.saved_search);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Starts from the unknown-field hash and folds in each field with multiplier 37, using 0 for
      // null. The result is cached in the inherited hashCode field, where 0 means not yet
      // computed.
      result = result * 37 + (search_term != null ? search_term.hashCode() : 0);
      result = result * 37 + (saved_search != null ? saved_search.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (search_term != null) builder.append(", search_term=").append(search_term);
    if (saved_search != null) builder.append(", saved_search=").append(saved_search);
    // For example, search_term "shoes" with no saved_search builds ", search_term=shoes";
    // replacing its first two characters gives SavedSearchTypedClick{search_term=shoes}.
    return builder.replace(0, 2, "SavedSearchTypedClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SavedSearchTypedClick, Builder> {
    public String search_term;

    public SavedSearch saved_search;

    public Builder() {
    }

    public Builder search_term(String search_term) {
      this.search_term = search_term;
      return this;
    }

    public Builder saved_search(SavedSearch saved_search) {
      this.saved_search = saved_search;
      return this;
    }

    @Override
    public SavedSearchTypedClick build() {
      return new SavedSearchTypedClick(search_term, saved_search, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SavedSearchTypedClick extends ProtoAdapter<SavedSearchTypedClick> {
    ProtoAdapter_SavedSearchTypedClick() {
      super(FieldEncoding.LENGTH_DELIMITED, SavedSearchTypedClick.class);
    }

    @Override
    public int encodedSize(SavedSearchTypedClick value) {
      // Must agree with encode. For example, search_term "ab" with no saved_search and no unknown
      // fields gives 4 bytes: one tag byte, one length byte and two string bytes.
      return (value.search_term != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.search_term) : 0)
          + (value.saved_search != null ? SavedSearch.ADAPTER.encodedSizeWithTag(2, value.saved_search) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SavedSearchTypedClick value) throws IOException {
      if (value.search_term != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.search_term);
      // Known fields go out in tag order, followed by the held unknown-field bytes as they are.
      if (value.saved_search != null) SavedSearch.ADAPTER.encodeWithTag(writer, 2, value.saved_search);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SavedSearchTypedClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1. If a tag repeats, its setter runs again and the later
      // value replaces the earlier one.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.search_term(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.saved_search(SavedSearch.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is decoded raw by its wire encoding and kept as an unknown field, so
            // it is written back on encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SavedSearchTypedClick redact(SavedSearchTypedClick value) {
      Builder builder = value.newBuilder();
      // search_term is kept as is; only the nested SavedSearch is redacted, and unknown fields are
      // removed from the result.
      if (builder.saved_search != null) builder.saved_search = SavedSearch.ADAPTER.redact(builder.saved_search);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
