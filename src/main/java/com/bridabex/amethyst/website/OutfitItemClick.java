/*
 * Holds one outfit item click event as an immutable protocol buffer message built with the Wire
 * library: an outfit, a page type and product identifiers under tags 1 to 3. Values are gathered
 * in the nested Builder and turned into a message by build, while the nested adapter sizes,
 * writes, reads and redacts the bytes. Any tag the adapter does not recognise is kept as
 * unknown-field bytes, so it survives a decode and re-encode. Any field may be null, meaning it
 * was not set, and null fields are skipped on the wire, in toString and in hashCode.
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

public final class OutfitItemClick extends Message<OutfitItemClick, OutfitItemClick.Builder> {
  public static final ProtoAdapter<OutfitItemClick> ADAPTER = new ProtoAdapter_OutfitItemClick();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build nor decode fills this in, so an absent page type stays null on the message and a
   * reader wanting the default has to substitute it.
   */
  public static final PageType DEFAULT_PAGE_TYPE = PageType.UNKNOWN_PAGE_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.Outfit#ADAPTER"
  )
  public final Outfit outfit;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType page_type;

  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product;

  public OutfitItemClick(Outfit outfit, PageType page_type, ProductIdentifiers product) {
    this(outfit, page_type, product, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes given here are what encode appends after the known fields, and they
   * also take part in equals and hashCode.
   */
  public OutfitItemClick(Outfit outfit, PageType page_type, ProductIdentifiers product, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.outfit = outfit;
    this.page_type = page_type;
    this.product = product;
  }

  @Override
  public Builder newBuilder() {
    // The builder gets the same field references and unknown fields, so building from it unchanged
    // yields a message equal to this one.
    Builder builder = new Builder();
    builder.outfit = outfit;
    builder.page_type = page_type;
    builder.product = product;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OutfitItemClick)) return false;
    OutfitItemClick o = (OutfitItemClick) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(outfit, o.outfit)
        && Internal.equals(page_type, o.page_type)
        && Internal.equals(product, o.product);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field inherited from Message, where zero means not yet computed; a
    // message whose hash works out to zero is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (outfit != null ? outfit.hashCode() : 0);
      result = result * 37 + (page_type != null ? page_type.hashCode() : 0);
      result = result * 37 + (product != null ? product.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (outfit != null) builder.append(", outfit=").append(outfit);
    if (page_type != null) builder.append(", page_type=").append(page_type);
    if (product != null) builder.append(", product=").append(product);
    // Each set field was appended with a leading ", ", so replacing the first two characters with
    // the type name drops the extra separator: with only page_type set, ", page_type=X" becomes
    // "OutfitItemClick{page_type=X}", and with nothing set the result is "OutfitItemClick{}".
    return builder.replace(0, 2, "OutfitItemClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OutfitItemClick, Builder> {
    public Outfit outfit;

    public PageType page_type;

    public ProductIdentifiers product;

    public Builder() {
    }

    public Builder outfit(Outfit outfit) {
      this.outfit = outfit;
      return this;
    }

    public Builder page_type(PageType page_type) {
      this.page_type = page_type;
      return this;
    }

    public Builder product(ProductIdentifiers product) {
      this.product = product;
      return this;
    }

    @Override
    public OutfitItemClick build() {
      return new OutfitItemClick(outfit, page_type, product, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OutfitItemClick extends ProtoAdapter<OutfitItemClick> {
    ProtoAdapter_OutfitItemClick() {
      super(FieldEncoding.LENGTH_DELIMITED, OutfitItemClick.class);
    }

    @Override
    public int encodedSize(OutfitItemClick value) {
      // Must agree with encode byte for byte: it counts the same non-null fields under the same
      // tags, plus the raw length of the kept unknown fields.
      return (value.outfit != null ? Outfit.ADAPTER.encodedSizeWithTag(1, value.outfit) : 0)
          + (value.page_type != null ? PageType.ADAPTER.encodedSizeWithTag(2, value.page_type) : 0)
          + (value.product != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(3, value.product) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OutfitItemClick value) throws IOException {
      if (value.outfit != null) Outfit.ADAPTER.encodeWithTag(writer, 1, value.outfit);
      if (value.page_type != null) PageType.ADAPTER.encodeWithTag(writer, 2, value.page_type);
      if (value.product != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 3, value.product);
      // Unknown fields always go last, so any that arrived between known tags come out after tags
      // 1 to 3.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OutfitItemClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds; nextTag returns -1 at its end, and endMessage must
      // be given the same token.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.outfit(Outfit.ADAPTER.decode(reader)); break;
          case 2:
            try {
              builder.page_type(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A page type number with no matching constant is stored as a varint unknown field
              // under tag 2, so encoding the message again writes that number back instead of
              // losing it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 3: builder.product(ProductIdentifiers.ADAPTER.decode(reader)); break;
          // Any other tag is read with the raw adapter for its wire encoding and kept as an
          // unknown field.
          default: {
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
    public OutfitItemClick redact(OutfitItemClick value) {
      // Nested messages are redacted through their own adapters and unknown fields are dropped,
      // while page_type passes through unchanged.
      Builder builder = value.newBuilder();
      if (builder.outfit != null) builder.outfit = Outfit.ADAPTER.redact(builder.outfit);
      if (builder.product != null) builder.product = ProductIdentifiers.ADAPTER.redact(builder.product);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
