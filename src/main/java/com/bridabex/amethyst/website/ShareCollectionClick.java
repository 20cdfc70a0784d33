/*
 * Holds one click to share a collection (a collection id, the page it was shared from and a share
 * token) and converts it to and from protobuf wire bytes with the Wire library. The message is
 * immutable. newBuilder() copies all three fields and any unknown fields into a Builder, and
 * build() makes a new message from it. The nested adapter decodes tags 1 to 3 into a Builder and
 * keeps anything else as unknown fields. It writes non-null fields back in tag order, followed by
 * those unknown bytes.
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

public final class ShareCollectionClick extends Message<ShareCollectionClick, ShareCollectionClick.Builder> {
  public static final ProtoAdapter<ShareCollectionClick> ADAPTER = new ProtoAdapter_ShareCollectionClick();

  private static final long serialVersionUID = 0L;

  /**
   * These constants state the value to assume for an absent field. The Builder does not apply
   * them, so an unset field stays null rather than empty.
   */
  public static final String DEFAULT_COLLECTION_ID = "";

  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  public static final String DEFAULT_SHARE_TOKEN = "";

  /**
   * Tags 1 to 3 are the wire contract. Changing a tag or its adapter type makes existing encoded
   * data decode into the wrong field or fail.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String collection_id;

  /**
   * Page from which this collection was shared.
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String share_token;

  public ShareCollectionClick(String collection_id, PageType source_page, String share_token) {
    // Starts with no unknown fields, as for a message built locally rather than decoded.
    this(collection_id, source_page, share_token, ByteString.EMPTY);
  }

  public ShareCollectionClick(String collection_id, PageType source_page, String share_token, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.collection_id = collection_id;
    this.source_page = source_page;
    this.share_token = share_token;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.collection_id = collection_id;
    builder.source_page = source_page;
    builder.share_token = share_token;
    // Copying the unknown fields keeps tags this code does not know when a decoded message is
    // edited and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ShareCollectionClick)) return false;
    ShareCollectionClick o = (ShareCollectionClick) other;
    // Unknown fields are compared too, so equal known values are not enough for equality.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(collection_id, o.collection_id)
        && Internal.equals(source_page, o.source_page)
        && Internal.equals(share_token, o.share_token);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed. Caching holds
    // because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (collection_id != null ? collection_id.hashCode() : 0);
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      result = result * 37 + (share_token != null ? share_token.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (collection_id != null) builder.append(", collection_id=").append(collection_id);
    if (source_page != null) builder.append(", source_page=").append(source_page);
    if (share_token != null) builder.append(", share_token=").append(share_token);
    // Strips the leading ", " of the first present field. Example: only collection_id "c1" gives
    // ", collection_id=c1", then "ShareCollectionClick{collection_id=c1}". With nothing set the
    // result is "ShareCollectionClick{}".
    return builder.replace(0, 2, "ShareCollectionClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ShareCollectionClick, Builder> {
    public String collection_id;

    public PageType source_page;

    public String share_token;

    public Builder() {
    }

    public Builder collection_id(String collection_id) {
      this.collection_id = collection_id;
      return this;
    }

    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    public Builder share_token(String share_token) {
      this.share_token = share_token;
      return this;
    }

    @Override
    public ShareCollectionClick build() {
      // No field is required, and nulls are stored as given.
      return new ShareCollectionClick(collection_id, source_page, share_token, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ShareCollectionClick extends ProtoAdapter<ShareCollectionClick> {
    ProtoAdapter_ShareCollectionClick() {
      super(FieldEncoding.LENGTH_DELIMITED, ShareCollectionClick.class);
    }

    @Override
    public int encodedSize(ShareCollectionClick value) {
      // Has to agree with encode: the same null checks and tags, plus the unknown-field bytes
      // counted at their stored length.
      return (value.collection_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.collection_id) : 0)
          + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(2, value.source_page) : 0)
          + (value.share_token != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.share_token) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ShareCollectionClick value) throws IOException {
      if (value.collection_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.collection_id);
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 2, value.source_page);
      if (value.share_token != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.share_token);
      // Unknown fields go last, unchanged from how they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ShareCollectionClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message. A repeated tag
      // overwrites the earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.collection_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A source_page number with no PageType constant leaves the field null and is kept
              // as an unknown varint under tag 2, so it is written back on encode.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.share_token(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire encoding and kept, so unknown data
            // survives a round trip.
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
    public ShareCollectionClick redact(ShareCollectionClick value) {
      Builder builder = value.newBuilder();
      // Removes unknown fields only. collection_id, source_page and share_token are kept because
      // none is marked for redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
