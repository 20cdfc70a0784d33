/*
 * Records a click in an outfit stream as an immutable Wire protocol buffer message: the page type,
 * an unsigned 32-bit index, the source product identifiers and the clicked outfit under tags 1 to
 * 4. Values go through the nested Builder to build, and the nested adapter encodes, sizes, decodes
 * and redacts the message. Unset fields are null and are skipped on the wire. Unrecognised tags
 * and page type numbers with no matching constant are kept as unknown fields and written back
 * after the known fields.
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

public final class OutfitStreamClick extends Message<OutfitStreamClick, OutfitStreamClick.Builder> {
  public static final ProtoAdapter<OutfitStreamClick> ADAPTER = new ProtoAdapter_OutfitStreamClick();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by build or decode; an absent page type or index stays null on the
   * message.
   */
  public static final PageType DEFAULT_PAGE_TYPE = PageType.UNKNOWN_PAGE_TYPE;

  public static final Integer DEFAULT_INDEX = 0;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType page_type;

  /**
   * Stored as an unsigned 32-bit varint in a Java Integer, so a value above Integer.MAX_VALUE
   * comes back negative.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer index;

  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers source_product;

  @WireField(
      tag = 4,
      adapter = "com.bridabex.amethyst.website.Outfit#ADAPTER"
  )
  public final Outfit outfit;

  public OutfitStreamClick(PageType page_type, Integer index, ProductIdentifiers source_product, Outfit outfit) {
    this(page_type, index, source_product, outfit, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes given here are appended by encode after tag 4, and they also count in
   * equals and hashCode.
   */
  public OutfitStreamClick(PageType page_type, Integer index, ProductIdentifiers source_product, Outfit outfit, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.page_type = page_type;
    this.index = index;
    this.source_product = source_product;
    this.outfit = outfit;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.page_type = page_type;
    builder.index = index;
    builder.source_product = source_product;
    builder.outfit = outfit;
    // Copying the unknown fields means a rebuild from this builder keeps them, including an
    // unrecognised page type number.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OutfitStreamClick)) return false;
    OutfitStreamClick o = (OutfitStreamClick) other;
    // Unknown fields are compared first, and then each known field is compared null-safely, so two
    // unset fields count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(page_type, o.page_type)
        && Internal.equals(index, o.index)
        && Internal.equals(source_product, o.source_product)
        && Internal.equals(outfit, o.outfit);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and zero means not yet computed, so a
    // message hashing to zero pays for the computation on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (page_type != null ? page_type.hashCode() : 0);
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (source_product != null ? source_product.hashCode() : 0);
      result = result * 37 + (outfit != null ? outfit.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (page_type != null) builder.append(", page_type=").append(page_type);
    if (index != null) builder.append(", index=").append(index);
    if (source_product != null) builder.append(", source_product=").append(source_product);
    if (outfit != null) builder.append(", outfit=").append(outfit);
    // Each set field adds a leading ", ", and the replace swaps the first two characters for the
    // type name: page_type X and index 2 give "OutfitStreamClick{page_type=X, index=2}", and an
    // empty message gives "OutfitStreamClick{}".
    return builder.replace(0, 2, "OutfitStreamClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OutfitStreamClick, Builder> {
    public PageType page_type;

    public Integer index;

    public ProductIdentifiers source_product;

    public Outfit outfit;

    public Builder() {
    }

    public Builder page_type(PageType page_type) {
      this.page_type = page_type;
      return this;
    }

    public Builder index(Integer index) {
      this.index = index;
      return this;
    }

    public Builder source_product(ProductIdentifiers source_product) {
      this.source_product = source_product;
      return this;
    }

    public Builder outfit(Outfit outfit) {
      this.outfit = outfit;
      return this;
    }

    @Override
    public OutfitStreamClick build() {
      // buildUnknownFields returns what addUnknownField collected during decode, so values such as
      // an unknown page type number stay attached to the built message.
      return new OutfitStreamClick(page_type, index, source_product, outfit, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OutfitStreamClick extends ProtoAdapter<OutfitStreamClick> {
    ProtoAdapter_OutfitStreamClick() {
      super(FieldEncoding.LENGTH_DELIMITED, OutfitStreamClick.class);
    }

    @Override
    public int encodedSize(OutfitStreamClick value) {
      // Has to count exactly what encode writes, with the same null checks and tags, plus the byte
      // length of the unknown fields; index 2 under tag 2, for instance, adds two bytes.
      return (value.page_type != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.page_type) : 0)
          + (value.index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.index) : 0)
          + (value.source_product != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(3, value.source_product) : 0)
          + (value.outfit != null ? Outfit.ADAPTER.encodedSizeWithTag(4, value.outfit) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OutfitStreamClick value) throws IOException {
      if (value.page_type != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.page_type);
      if (value.index != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.index);
      if (value.source_product != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 3, value.source_product);
      if (value.outfit != null) Outfit.ADAPTER.encodeWithTag(writer, 4, value.outfit);
      // Unknown fields are always written last, so a kept page type number reappears after tag 4
      // rather than in its first position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OutfitStreamClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks where this message ends; nextTag returns -1 there, and endMessage must get
      // the same token back.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1:
            try {
              builder.page_type(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A page type number with no matching constant becomes a varint unknown field under
              // tag 1 instead of failing the decode, and page_type stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          case 2: builder.index(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.source_product(ProductIdentifiers.ADAPTER.decode(reader)); break;
          case 4: builder.outfit(Outfit.ADAPTER.decode(reader)); break;
          // Any tag beyond 1 to 4 is read with the raw adapter for its wire encoding and kept as
          // an unknown field.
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
    public OutfitStreamClick redact(OutfitStreamClick value) {
      // source_product and outfit are redacted by their own adapters, page_type and index are kept
      // as they are, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.source_product != null) builder.source_product = ProductIdentifiers.ADAPTER.redact(builder.source_product);
      if (builder.outfit != null) builder.outfit = Outfit.ADAPTER.redact(builder.outfit);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
