/*
 * Immutable protobuf message for a collection delete click, holding a collection id string (tag 1)
 * and the page the click came from (tag 2). Instances come from the constructors, from
 * Builder.build, or from ADAPTER.decode, which fills a Builder tag by tag. Bytes under any other
 * tag are kept as unknown fields and written back after the known fields, so a decode and
 * re-encode round trip keeps them.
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

public final class DeleteCollectionClick extends Message<DeleteCollectionClick, DeleteCollectionClick.Builder> {
  public static final ProtoAdapter<DeleteCollectionClick> ADAPTER = new ProtoAdapter_DeleteCollectionClick();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors and Builder never substitute these defaults, so an unset field stays null and
   * is left out of the encoding.
   */
  public static final String DEFAULT_COLLECTION_ID = "";

  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  /**
   * The ID of the collection that the user is deleting
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String collection_id;

  /**
   * Holds only recognised pages; a wire number with no PageType constant goes to the unknown
   * fields instead of here.
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  public DeleteCollectionClick(String collection_id, PageType source_page) {
    this(collection_id, source_page, ByteString.EMPTY);
  }

  public DeleteCollectionClick(String collection_id, PageType source_page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.collection_id = collection_id;
    this.source_page = source_page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.collection_id = collection_id;
    builder.source_page = source_page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeleteCollectionClick)) return false;
    DeleteCollectionClick o = (DeleteCollectionClick) other;
    // Unknown-field bytes take part, so a decoded message carrying extra tags is not equal to one
    // built with the same two fields alone.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(collection_id, o.collection_id)
        && Internal.equals(source_page, o.source_page);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field; a computed hash of 0 can't be told apart
    // from "not computed", so such a message rehashes on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (collection_id != null ? collection_id.hashCode() : 0);
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (collection_id != null) builder.append(", collection_id=").append(collection_id);
    if (source_page != null) builder.append(", source_page=").append(source_page);
    // Each present field is appended with a leading ", " and the first two characters are then
    // replaced by the type name: collection_id "c1" alone gives
    // DeleteCollectionClick{collection_id=c1}, and with nothing set replace on the empty builder
    // gives DeleteCollectionClick{}.
    return builder.replace(0, 2, "DeleteCollectionClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeleteCollectionClick, Builder> {
    public String collection_id;

    public PageType source_page;

    public Builder() {
    }

    /**
     * The ID of the collection that the user is deleting
     */
    public Builder collection_id(String collection_id) {
      this.collection_id = collection_id;
      return this;
    }

    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    @Override
    public DeleteCollectionClick build() {
      return new DeleteCollectionClick(collection_id, source_page, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeleteCollectionClick extends ProtoAdapter<DeleteCollectionClick> {
    ProtoAdapter_DeleteCollectionClick() {
      super(FieldEncoding.LENGTH_DELIMITED, DeleteCollectionClick.class);
    }

    @Override
    public int encodedSize(DeleteCollectionClick value) {
      // Must total exactly what encode writes, using the same null checks; a null field costs 0
      // bytes.
      return (value.collection_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.collection_id) : 0)
          + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(2, value.source_page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeleteCollectionClick value) throws IOException {
      if (value.collection_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.collection_id);
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 2, value.source_page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeleteCollectionClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the bounds opened by beginMessage; a tag seen twice calls
      // the setter twice, so the later value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.collection_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number PageType doesn't know is kept as a varint unknown field under tag
              // 2, so re-encoding writes it back instead of dropping it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read raw by its wire encoding and stored in the builder's unknown
            // fields.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DeleteCollectionClick redact(DeleteCollectionClick value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; both known fields are copied unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
