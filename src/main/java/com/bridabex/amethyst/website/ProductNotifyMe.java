/*
 * Holds a notify-me request as an immutable Wire protobuf message with a nested ProductIdentifiers
 * at tag 1, a PageType enum at tag 2, and any unrecognized fields kept as raw bytes. Builder
 * collects values and build() freezes them into a new instance, while newBuilder() turns an
 * instance back into a builder for edits. The private adapter does the wire conversion.
 * encodedSize and encode emit only non-null fields in tag order, followed by the preserved unknown
 * bytes. decode rebuilds an instance through a Builder, and redact strips unknown data. equals,
 * hashCode and toString all treat null as an absent field.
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

public final class ProductNotifyMe extends Message<ProductNotifyMe, ProductNotifyMe.Builder> {
  public static final ProtoAdapter<ProductNotifyMe> ADAPTER = new ProtoAdapter_ProductNotifyMe();

  private static final long serialVersionUID = 0L;

  /**
   * build and decode do not apply this value, so an absent source_page stays null and callers that
   * need a value must fall back to it themselves.
   */
  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  public ProductNotifyMe(ProductIdentifiers product_identifiers, PageType source_page) {
    this(product_identifiers, source_page, ByteString.EMPTY);
  }

  /**
   * The short constructor, build and decode all end here. unknownFields goes to the superclass so
   * that encode can write it back and equals can compare it.
   */
  public ProductNotifyMe(ProductIdentifiers product_identifiers, PageType source_page,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_identifiers = product_identifiers;
    this.source_page = source_page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_identifiers = product_identifiers;
    builder.source_page = source_page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductNotifyMe)) return false;
    ProductNotifyMe o = (ProductNotifyMe) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unrecognized bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_identifiers, o.product_identifiers)
        && Internal.equals(source_page, o.source_page);
  }

  @Override
  public int hashCode() {
    // hashCode is the superclass cache, where 0 means not yet computed. A hash that really works
    // out to 0 is simply recomputed on each call, which gives the same answer because every field
    // is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
    if (source_page != null) builder.append(", source_page=").append(source_page);
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // opening text. With only source_page set, the result is "ProductNotifyMe{source_page=...}".
    // With nothing set the buffer is empty, replace just inserts, and the result is
    // "ProductNotifyMe{}".
    return builder.replace(0, 2, "ProductNotifyMe{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ProductNotifyMe, Builder> {
    public ProductIdentifiers product_identifiers;

    public PageType source_page;

    public Builder() {
    }

    public Builder product_identifiers(ProductIdentifiers product_identifiers) {
      this.product_identifiers = product_identifiers;
      return this;
    }

    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    @Override
    public ProductNotifyMe build() {
      return new ProductNotifyMe(product_identifiers, source_page, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProductNotifyMe extends ProtoAdapter<ProductNotifyMe> {
    ProtoAdapter_ProductNotifyMe() {
      // LENGTH_DELIMITED makes an enclosing message write this one as a length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, ProductNotifyMe.class);
    }

    @Override
    public int encodedSize(ProductNotifyMe value) {
      // This must match encode byte for byte, because an enclosing message writes this size as the
      // length prefix before calling encode.
      return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
          + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(2, value.source_page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProductNotifyMe value) throws IOException {
      if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 2, value.source_page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProductNotifyMe decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // If tag 1 appears twice in the input, the later value replaces the earlier one rather
          // than being merged into it.
          case 1: builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader)); break;
          case 2: {
            // An enum number that PageType does not know raises EnumConstantNotFoundException.
            // That number is kept as an unknown varint under tag 2, so source_page stays null but
            // re-encoding still emits the value.
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw according to its wire type and stored, so data from a
            // newer schema survives a round trip. encode appends these bytes after the known
            // fields, so their original position is not kept.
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
    public ProductNotifyMe redact(ProductNotifyMe value) {
      Builder builder = value.newBuilder();
      // Redaction recurses into the nested identifiers and keeps source_page as it is. Unknown
      // fields are dropped because their contents cannot be inspected.
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
