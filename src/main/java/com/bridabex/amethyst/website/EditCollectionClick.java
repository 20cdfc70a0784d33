/*
 * Defines an immutable protobuf message that holds a collection id (tag 1, a string) and a source
 * page (tag 2, the PageType enum), plus any unrecognized fields kept as raw bytes. Instances come
 * from the constructors or the Builder. The nested ADAPTER writes and reads them in protobuf wire
 * format, and decode fills a Builder tag by tag before building. newBuilder and build carry every
 * field across, unknown ones included, while redact drops only the unknown fields.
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

public final class EditCollectionClick extends Message<EditCollectionClick, EditCollectionClick.Builder> {
  /**
   * The constructors pass this adapter to Message, so encoding any instance goes through it.
   */
  public static final ProtoAdapter<EditCollectionClick> ADAPTER = new ProtoAdapter_EditCollectionClick();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_COLLECTION_ID = "";

  /**
   * Neither build nor decode applies this constant, so an unset source_page stays null and is
   * skipped when encoding.
   */
  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  /**
   * collection_id is the associated collection
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String collection_id;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  public EditCollectionClick(String collection_id, PageType source_page) {
    this(collection_id, source_page, ByteString.EMPTY);
  }

  /**
   * Unknown fields are kept so that re-encoding writes them back unchanged.
   */
  public EditCollectionClick(String collection_id, PageType source_page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.collection_id = collection_id;
    this.source_page = source_page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.collection_id = collection_id;
    builder.source_page = source_page;
    // Carrying the unknown fields over lets build() return a value equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof EditCollectionClick)) return false;
    EditCollectionClick o = (EditCollectionClick) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different extra tags are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(collection_id, o.collection_id)
        && Internal.equals(source_page, o.source_page);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a value
    // whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field adds 0; for example, with both fields null the result is the unknown-fields
      // hash times 37 times 37.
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
    // replace(0, 2, ...) overwrites the leading ", " of the first present field with the prefix;
    // when nothing is set the buffer is empty, so the prefix is simply inserted, giving
    // "EditCollectionClick{}".
    return builder.replace(0, 2, "EditCollectionClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<EditCollectionClick, Builder> {
    public String collection_id;

    public PageType source_page;

    public Builder() {
    }

    /**
     * collection_id is the associated collection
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
    public EditCollectionClick build() {
      return new EditCollectionClick(collection_id, source_page, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_EditCollectionClick extends ProtoAdapter<EditCollectionClick> {
    ProtoAdapter_EditCollectionClick() {
      // LENGTH_DELIMITED means that, when nested inside another message, this type is written as a
      // length-prefixed block.
      super(FieldEncoding.LENGTH_DELIMITED, EditCollectionClick.class);
    }

    @Override
    public int encodedSize(EditCollectionClick value) {
      int size = 0;
      // A null field adds no bytes, which matches encode skipping it.
      size += value.collection_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.collection_id) : 0;
      size += value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(2, value.source_page) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, EditCollectionClick value) throws IOException {
      if (value.collection_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.collection_id);
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 2, value.source_page);
      // Unknown fields are written after the known ones, so the field order on the wire can differ
      // from the order received.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public EditCollectionClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.collection_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number outside PageType is kept as a varint unknown field instead of failing, so
              // it survives re-encoding; source_page stays null, or keeps any value decoded from
              // an earlier tag 2.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any other tag is read raw by its wire type and kept, so fields this class does not
          // declare are not lost.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // The token from beginMessage must be passed back here to close this message's scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public EditCollectionClick redact(EditCollectionClick value) {
      // Only unknown fields are cleared; collection_id and source_page are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
