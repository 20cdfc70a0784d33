/*
 * Describes a click to write a product review as an immutable Wire protobuf message with two
 * optional fields: a nested ProductIdentifiers message under tag 1 and a PageType enum under tag
 * 2. Builder gathers the values, and build() passes them, together with the collected unknown
 * bytes, to the full constructor. The nested ProtoAdapter sizes and writes the non-null fields in
 * tag order, followed by the unknown bytes, and decodes back into a Builder. It delegates the
 * nested message to ProductIdentifiers.ADAPTER and keeps unrecognised tags and enum numbers as
 * unknown fields.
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

public final class WriteProductReviewClick extends Message<WriteProductReviewClick, WriteProductReviewClick.Builder> {
  public static final ProtoAdapter<WriteProductReviewClick> ADAPTER = new ProtoAdapter_WriteProductReviewClick();

  private static final long serialVersionUID = 0L;

  /**
   * No method here substitutes this constant for a null added_from. A null value is simply not
   * encoded.
   */
  public static final PageType DEFAULT_ADDED_FROM = PageType.UNKNOWN_PAGE_TYPE;

  /**
   * product identifiers for which the user clicked to write a review
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  /**
   * which page did the user click on write a review from
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType added_from;

  public WriteProductReviewClick(ProductIdentifiers product_identifiers, PageType added_from) {
    // A directly constructed instance has no unknown fields.
    this(product_identifiers, added_from, ByteString.EMPTY);
  }

  public WriteProductReviewClick(ProductIdentifiers product_identifiers, PageType added_from,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_identifiers = product_identifiers;
    this.added_from = added_from;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_identifiers = product_identifiers;
    builder.added_from = added_from;
    // Copies the unknown bytes so that a rebuilt message still carries them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof WriteProductReviewClick)) return false;
    WriteProductReviewClick o = (WriteProductReviewClick) other;
    // Equality needs matching unknown bytes as well as null-safe equal fields. product_identifiers
    // uses the nested message's equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_identifiers, o.product_identifiers)
        && Internal.equals(added_from, o.added_from);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with zero meaning not computed. For example, with unknown
    // hash h, identifiers hash p and added_from null, the result is (h * 37 + p) * 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
      result = result * 37 + (added_from != null ? added_from.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
    if (added_from != null) builder.append(", added_from=").append(added_from);
    // Only present fields are listed. If both are null, the leading-comma replace leaves
    // WriteProductReviewClick{}.
    return builder.replace(0, 2, "WriteProductReviewClick{").append('}').toString();
  }

  /**
   * Holds mutable, unchecked values. Either field may remain null at build().
   */
  public static final class Builder extends Message.Builder<WriteProductReviewClick, Builder> {
    public ProductIdentifiers product_identifiers;

    public PageType added_from;

    public Builder() {
    }

    /**
     * product identifiers for which the user clicked to write a review
     */
    public Builder product_identifiers(ProductIdentifiers product_identifiers) {
      this.product_identifiers = product_identifiers;
      return this;
    }

    /**
     * which page did the user click on write a review from
     */
    public Builder added_from(PageType added_from) {
      this.added_from = added_from;
      return this;
    }

    @Override
    public WriteProductReviewClick build() {
      return new WriteProductReviewClick(product_identifiers, added_from, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_WriteProductReviewClick extends ProtoAdapter<WriteProductReviewClick> {
    ProtoAdapter_WriteProductReviewClick() {
      // Selects the length-delimited framing used when this message sits inside a parent.
      super(FieldEncoding.LENGTH_DELIMITED, WriteProductReviewClick.class);
    }

    @Override
    public int encodedSize(WriteProductReviewClick value) {
      // Must stay in step with encode: each field is counted only when non-null, and the nested
      // size includes its tag and length prefix.
      return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
          + (value.added_from != null ? PageType.ADAPTER.encodedSizeWithTag(2, value.added_from) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, WriteProductReviewClick value) throws IOException {
      // Writes tag 1 before tag 2, then the unknown bytes.
      if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
      if (value.added_from != null) PageType.ADAPTER.encodeWithTag(writer, 2, value.added_from);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public WriteProductReviewClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be returned to endMessage once nextTag reports -1.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            // A repeated tag 1 replaces the earlier ProductIdentifiers instead of merging with it.
            builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            try {
              // If tag 2 repeats, the last recognised value wins.
              builder.added_from(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised PageType number leaves added_from unset and is kept as a VARINT
              // unknown field under tag 2. On re-encode it is written after the known fields, not
              // in its original position.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read by its wire type and preserved raw.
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
    public WriteProductReviewClick redact(WriteProductReviewClick value) {
      Builder builder = value.newBuilder();
      // Only the nested ProductIdentifiers is passed through its adapter's redaction. The
      // added_from enum is kept unchanged before the unknown fields are cleared.
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
