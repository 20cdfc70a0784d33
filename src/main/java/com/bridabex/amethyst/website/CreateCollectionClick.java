/*
 * Carries three optional values, a PageType under tag 1 and two strings under tags 2 and 3, as an
 * immutable protobuf message encoded and decoded by the Wire runtime. Values come in through the
 * constructors or Builder, and newBuilder copies an instance back for editing. The private adapter
 * is the single codec: encode writes tags 1 to 3 and then the unknown bytes, while decode fills a
 * Builder and keeps unrecognised tags.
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

public final class CreateCollectionClick extends Message<CreateCollectionClick, CreateCollectionClick.Builder> {
  public static final ProtoAdapter<CreateCollectionClick> ADAPTER = new ProtoAdapter_CreateCollectionClick();

  private static final long serialVersionUID = 0L;

  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  /**
   * These constants are never applied by the constructors or by decode. A string absent from the
   * bytes stays null, while one present on the wire is kept even if it equals the default.
   */
  public static final String DEFAULT_COLLECTION_ID = "";

  public static final String DEFAULT_COLLECTION_NAME = "";

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String collection_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String collection_name;

  public CreateCollectionClick(PageType source_page, String collection_id, String collection_name) {
    this(source_page, collection_id, collection_name, ByteString.EMPTY);
  }

  public CreateCollectionClick(PageType source_page, String collection_id, String collection_name, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.source_page = source_page;
    this.collection_id = collection_id;
    this.collection_name = collection_name;
  }

  @Override
  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CreateCollectionClick)) return false;
    CreateCollectionClick o = (CreateCollectionClick) other;
    // Unknown fields are compared first, then each declared field null-safely through
    // Internal.equals; hashCode folds the same four parts, which keeps the two consistent.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(source_page, o.source_page)
        && Internal.equals(collection_id, o.collection_id)
        && Internal.equals(collection_name, o.collection_name);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field after first use, and a sum of 0 is
    // recomputed each time. Example: with every field null the result is the unknown-fields hash u
    // times 37 three times, u*50653, with int overflow wrapping.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      result = result * 37 + (collection_id != null ? collection_id.hashCode() : 0);
      result = result * 37 + (collection_name != null ? collection_name.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (source_page != null) builder.append(", source_page=").append(source_page);
    if (collection_id != null) builder.append(", collection_id=").append(collection_id);
    if (collection_name != null) builder.append(", collection_name=").append(collection_name);
    // This strips the leading ", " of the first present field; for example, only collection_name
    // set to x yields CreateCollectionClick{collection_name=x}.
    return builder.replace(0, 2, "CreateCollectionClick{").append('}').toString();
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.source_page = source_page;
    builder.collection_id = collection_id;
    builder.collection_name = collection_name;
    // Carrying the unknown fields over means an unedited copy builds a message equal to this one.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<CreateCollectionClick, Builder> {
    public PageType source_page;

    public String collection_id;

    public String collection_name;

    public Builder() {
    }

    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    public Builder collection_id(String collection_id) {
      this.collection_id = collection_id;
      return this;
    }

    public Builder collection_name(String collection_name) {
      this.collection_name = collection_name;
      return this;
    }

    @Override
    public CreateCollectionClick build() {
      // Nothing is validated, so any combination of null fields builds, and each null is left out
      // of the encoded bytes.
      return new CreateCollectionClick(source_page, collection_id, collection_name, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CreateCollectionClick extends ProtoAdapter<CreateCollectionClick> {
    ProtoAdapter_CreateCollectionClick() {
      super(FieldEncoding.LENGTH_DELIMITED, CreateCollectionClick.class);
    }

    @Override
    public int encodedSize(CreateCollectionClick value) {
      // This mirrors encode field for field. If a tag is added or a null check changes in one, the
      // other must change too, or length prefixes will disagree with the bytes written.
      return (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.source_page) : 0)
          + (value.collection_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.collection_id) : 0)
          + (value.collection_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.collection_name) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CreateCollectionClick value) throws IOException {
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.source_page);
      if (value.collection_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.collection_id);
      if (value.collection_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.collection_name);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CreateCollectionClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage limits nextTag to this message's bytes, and nextTag returns -1 at that limit,
      // which ends the loop.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised PageType number is kept as unknown tag 1 (VARINT) instead of being
              // lost, so source_page stays null but the number survives a re-encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            builder.collection_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            // A repeated tag overwrites the earlier value, so the last occurrence wins.
            builder.collection_name(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Other tags are read in their own wire type and stored raw; they count toward equals
            // and are written back after tag 3.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CreateCollectionClick redact(CreateCollectionClick value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; source_page, collection_id and collection_name pass
      // through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
