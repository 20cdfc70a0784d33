/*
 * Immutable Wire protobuf message carrying product identifiers, a price, an out-of-stock flag, a
 * collection id and a source page. Instances come from the constructors or the Builder, and the
 * nested adapter encodes each non-null field under tags 1 to 5, followed by any unknown-field
 * bytes. Decoding fills a Builder tag by tag. Unrecognised tags, and tag 5 numbers that PageType
 * does not define, are stored as unknown fields, so they survive re-encoding and count toward
 * equals and hashCode. Redaction keeps the scalar fields, redacts the nested identifiers and drops
 * the unknown fields.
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

public final class RemoveFromCollections extends Message<RemoveFromCollections, RemoveFromCollections.Builder> {
  public static final ProtoAdapter<RemoveFromCollections> ADAPTER = new ProtoAdapter_RemoveFromCollections();

  private static final long serialVersionUID = 0L;

  /**
   * Default values exposed to callers; fields absent from the input stay null in instances built
   * or decoded by this class.
   */
  public static final Float DEFAULT_PRICE = 0.0F;

  public static final Boolean DEFAULT_WAS_OUT_OF_STOCK = false;

  public static final String DEFAULT_COLLECTION_ID = "";

  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float price;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean was_out_of_stock;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String collection_id;

  @WireField(
      tag = 5,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  public RemoveFromCollections(ProductIdentifiers product_identifiers, Float price,
      Boolean was_out_of_stock, String collection_id, PageType source_page) {
    // Delegates with an empty unknown-field payload.
    this(product_identifiers, price, was_out_of_stock, collection_id, source_page, ByteString.EMPTY);
  }

  public RemoveFromCollections(ProductIdentifiers product_identifiers, Float price,
      Boolean was_out_of_stock, String collection_id, PageType source_page, ByteString unknownFields) {
    // Every field may be null, which means absent; the constructor stores the values without
    // checking them.
    super(ADAPTER, unknownFields);
    this.product_identifiers = product_identifiers;
    this.price = price;
    this.was_out_of_stock = was_out_of_stock;
    this.collection_id = collection_id;
    this.source_page = source_page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_identifiers = product_identifiers;
    builder.price = price;
    builder.was_out_of_stock = was_out_of_stock;
    builder.collection_id = collection_id;
    builder.source_page = source_page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RemoveFromCollections)) return false;
    RemoveFromCollections o = (RemoveFromCollections) other;
    // Internal.equals treats two nulls as equal and otherwise uses each value's equals, so price
    // compares as Float objects: NaN equals NaN, but 0.0 and -0.0 differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_identifiers, o.product_identifiers)
        && Internal.equals(price, o.price)
        && Internal.equals(was_out_of_stock, o.was_out_of_stock)
        && Internal.equals(collection_id, o.collection_id)
        && Internal.equals(source_page, o.source_page);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field, with 0 meaning uncomputed. Each field is folded in with a
    // factor of 37 in a fixed order, so reordering these lines changes hash values but not
    // correctness.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (was_out_of_stock != null ? was_out_of_stock.hashCode() : 0);
      result = result * 37 + (collection_id != null ? collection_id.hashCode() : 0);
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
    if (price != null) builder.append(", price=").append(price);
    if (was_out_of_stock != null) builder.append(", was_out_of_stock=").append(was_out_of_stock);
    if (collection_id != null) builder.append(", collection_id=").append(collection_id);
    if (source_page != null) builder.append(", source_page=").append(source_page);
    // Absent fields are left out, and the leading ", " of the first present field is replaced by
    // the class name; a message with only price 2.5 prints RemoveFromCollections{price=2.5}.
    return builder.replace(0, 2, "RemoveFromCollections{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RemoveFromCollections, Builder> {
    public ProductIdentifiers product_identifiers;

    public Float price;

    public Boolean was_out_of_stock;

    public String collection_id;

    public PageType source_page;

    public Builder() {
    }

    public Builder product_identifiers(ProductIdentifiers product_identifiers) {
      this.product_identifiers = product_identifiers;
      return this;
    }

    public Builder price(Float price) {
      this.price = price;
      return this;
    }

    public Builder was_out_of_stock(Boolean was_out_of_stock) {
      this.was_out_of_stock = was_out_of_stock;
      return this;
    }

    public Builder collection_id(String collection_id) {
      this.collection_id = collection_id;
      return this;
    }

    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    @Override
    public RemoveFromCollections build() {
      // buildUnknownFields collects whatever addUnknownField stored, including enum numbers that
      // decode could not map.
      return new RemoveFromCollections(product_identifiers, price, was_out_of_stock, collection_id, source_page, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RemoveFromCollections extends ProtoAdapter<RemoveFromCollections> {
    ProtoAdapter_RemoveFromCollections() {
      super(FieldEncoding.LENGTH_DELIMITED, RemoveFromCollections.class);
    }

    @Override
    public int encodedSize(RemoveFromCollections value) {
      // Each term is the tag key plus the payload. For tags 1 to 15 the key is one byte, so a
      // message holding only price is 1 + 4 = 5 bytes (a fixed 32-bit float), and a set boolean is
      // 1 + 1 = 2 bytes.
      return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
          + (value.price != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.price) : 0)
          + (value.was_out_of_stock != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.was_out_of_stock) : 0)
          + (value.collection_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.collection_id) : 0)
          + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(5, value.source_page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RemoveFromCollections value) throws IOException {
      if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
      if (value.price != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.price);
      if (value.was_out_of_stock != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.was_out_of_stock);
      if (value.collection_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.collection_id);
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 5, value.source_page);
      // Unknown fields always go after the known ones, even if they appeared earlier in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RemoveFromCollections decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Fields are read in whatever order they arrive; a repeated tag overwrites the earlier value
      // rather than merging it.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader)); break;
          case 2: builder.price(ProtoAdapter.FLOAT.decode(reader)); break;
          case 3: builder.was_out_of_stock(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.collection_id(ProtoAdapter.STRING.decode(reader)); break;
          // If the bytes hold a number that PageType has no constant for, source_page keeps its
          // earlier value (null if none), and the number is stored as a tag 5 varint. On
          // re-encoding it is written after the known fields, so the number survives but moves to
          // the end.
          case 5: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised enum value is kept as an unknown varint field.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any tag above 5 is read raw by its wire type and kept for round-tripping.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RemoveFromCollections redact(RemoveFromCollections value) {
      Builder builder = value.newBuilder();
      // Only product_identifiers goes through a nested redact; price, was_out_of_stock,
      // collection_id and source_page are copied unchanged, and the unknown fields are cleared.
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
