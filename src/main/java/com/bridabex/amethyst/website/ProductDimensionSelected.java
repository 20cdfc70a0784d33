/*
 * Holds one product-dimension selection event as an immutable Wire protobuf message with six
 * optional fields, numbered 1 to 6, plus any unrecognized bytes. The nested adapter converts
 * between the message and the protobuf wire format. The Builder collects values during decoding or
 * editing, and build() freezes them into a new instance. newBuilder() goes the other way, copying
 * every field and the unknown bytes back into a fresh Builder. Both paths pass through the full
 * constructor.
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

/**
 * Every field is final and may be null; a null field means the value was absent, and it is skipped
 * on encode.
 */
public final class ProductDimensionSelected extends Message<ProductDimensionSelected, ProductDimensionSelected.Builder> {
  /**
   * The superclass constructor receives this adapter, and Message serialization goes through it.
   * That makes its encode and decode the single path between instances and bytes.
   */
  public static final ProtoAdapter<ProductDimensionSelected> ADAPTER = new ProtoAdapter_ProductDimensionSelected();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied by the constructors or by build(). An unset field
   * stays null rather than taking these values, so callers must substitute a default themselves.
   */
  public static final ProductDimension DEFAULT_DIMENSION = ProductDimension.UNKNOWN_PRODUCT_DIMENSION;

  public static final Integer DEFAULT_DIMENSION_ID = 0;

  public static final String DEFAULT_DIMENSION_LABEL = "";

  public static final Boolean DEFAULT_STOCK_ALERT = false;

  public static final Integer DEFAULT_ITEMS_LEFT = 0;

  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  /**
   * An enum number this build does not recognize never lands here on decode. It is kept among the
   * unknown fields instead, and this field stays null.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductDimension#ADAPTER"
  )
  public final ProductDimension dimension;

  /**
   * Although uint32 is unsigned, it is carried in a signed Integer, so wire values from 2^31
   * upward show up as negative ints.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer dimension_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dimension_label;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean stock_alert;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer items_left;

  @WireField(
      tag = 6,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  /**
   * Convenience form that starts with no unknown fields, as when a message is built from scratch
   * in code.
   */
  public ProductDimensionSelected(ProductDimension dimension, Integer dimension_id,
      String dimension_label, Boolean stock_alert, Integer items_left, PageType source_page) {
    this(dimension, dimension_id, dimension_label, stock_alert, items_left, source_page, ByteString.EMPTY);
  }

  public ProductDimensionSelected(ProductDimension dimension, Integer dimension_id,
      String dimension_label, Boolean stock_alert, Integer items_left, PageType source_page,
      ByteString unknownFields) {
    // The superclass stores the adapter and the unknown-field bytes, which unknownFields() later
    // returns.
    super(ADAPTER, unknownFields);
    this.dimension = dimension;
    this.dimension_id = dimension_id;
    this.dimension_label = dimension_label;
    this.stock_alert = stock_alert;
    this.items_left = items_left;
    this.source_page = source_page;
  }

  /**
   * Copies the known fields and the unknown bytes, so newBuilder().build() equals the original.
   * Editing the returned builder never alters this instance.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.dimension = dimension;
    builder.dimension_id = dimension_id;
    builder.dimension_label = dimension_label;
    builder.stock_alert = stock_alert;
    builder.items_left = items_left;
    builder.source_page = source_page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductDimensionSelected)) return false;
    ProductDimensionSelected o = (ProductDimensionSelected) other;
    // Unknown bytes are part of equality. Two events with identical known fields but different
    // unknown fields compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(dimension, o.dimension)
        && Internal.equals(dimension_id, o.dimension_id)
        && Internal.equals(dimension_label, o.dimension_label)
        && Internal.equals(stock_alert, o.stock_alert)
        && Internal.equals(items_left, o.items_left)
        && Internal.equals(source_page, o.source_page);
  }

  public int hashCode() {
    // hashCode is the superclass cache field, and 0 there means not yet computed. A combination
    // that really hashes to 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 before adding the next field's hash, so field
      // order affects the result, and a null field contributes 0.
      result = result * 37 + (dimension != null ? dimension.hashCode() : 0);
      result = result * 37 + (dimension_id != null ? dimension_id.hashCode() : 0);
      result = result * 37 + (dimension_label != null ? dimension_label.hashCode() : 0);
      result = result * 37 + (stock_alert != null ? stock_alert.hashCode() : 0);
      result = result * 37 + (items_left != null ? items_left.hashCode() : 0);
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (dimension != null) builder.append(", dimension=").append(dimension);
    if (dimension_id != null) builder.append(", dimension_id=").append(dimension_id);
    if (dimension_label != null) builder.append(", dimension_label=").append(dimension_label);
    if (stock_alert != null) builder.append(", stock_alert=").append(stock_alert);
    if (items_left != null) builder.append(", items_left=").append(items_left);
    if (source_page != null) builder.append(", source_page=").append(source_page);
    // Each present field adds a ", name=value" piece, and the first two characters are then
    // replaced by the class prefix. With only dimension_id 7 set, the result is
    // ProductDimensionSelected{dimension_id=7}. With nothing set, the replace just inserts the
    // prefix, giving ProductDimensionSelected{}.
    return builder.replace(0, 2, "ProductDimensionSelected{").append('}').toString();
  }

  private static final class ProtoAdapter_ProductDimensionSelected extends ProtoAdapter<ProductDimensionSelected> {
    ProtoAdapter_ProductDimensionSelected() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ProductDimensionSelected.class);
    }

    /**
     * Must apply exactly the same null checks and adapters as encode, because a length prefix
     * computed here that disagrees with the bytes written would corrupt the enclosing message.
     */
    public int encodedSize(ProductDimensionSelected value) {
      return (value.dimension != null ? ProductDimension.ADAPTER.encodedSizeWithTag(1, value.dimension) : 0)
          + (value.dimension_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.dimension_id) : 0)
          + (value.dimension_label != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.dimension_label) : 0)
          + (value.stock_alert != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.stock_alert) : 0)
          + (value.items_left != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.items_left) : 0)
          + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(6, value.source_page) : 0)
          + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, ProductDimensionSelected value) throws IOException {
      if (value.dimension != null) ProductDimension.ADAPTER.encodeWithTag(writer, 1, value.dimension);
      if (value.dimension_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.dimension_id);
      if (value.dimension_label != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.dimension_label);
      if (value.stock_alert != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.stock_alert);
      if (value.items_left != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.items_left);
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 6, value.source_page);
      // Unknown bytes are written after the known fields, so data from tags this class does not
      // define survives a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    public ProductDimensionSelected decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be handed to endMessage to close this message's bounds in the
      // reader.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are used up, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: {
            try {
              builder.dimension(ProductDimension.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Storing the raw number as a varint under tag 1 keeps it intact for re-encoding.
              // For example, an unrecognized value 42 leaves dimension null and writes 42 back out
              // under tag 1.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // If a tag appears more than once, each setter call overwrites the last, so the final
          // occurrence wins.
          case 2: builder.dimension_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.dimension_label(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.stock_alert(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.items_left(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any tag not listed above is read with the adapter matching its wire encoding and
            // kept verbatim.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            break;
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Only the unknown fields are dropped; all six known fields are copied through unchanged.
     */
    public ProductDimensionSelected redact(ProductDimensionSelected value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable staging area whose public fields start as null. It can be filled through the chained
   * setters or by direct assignment.
   */
  public static final class Builder extends Message.Builder<ProductDimensionSelected, Builder> {
    public ProductDimension dimension;

    public Integer dimension_id;

    public String dimension_label;

    public Boolean stock_alert;

    public Integer items_left;

    public PageType source_page;

    public Builder() {
    }

    public Builder dimension(ProductDimension dimension) {
      this.dimension = dimension;
      return this;
    }

    public Builder dimension_id(Integer dimension_id) {
      this.dimension_id = dimension_id;
      return this;
    }

    public Builder dimension_label(String dimension_label) {
      this.dimension_label = dimension_label;
      return this;
    }

    public Builder stock_alert(Boolean stock_alert) {
      this.stock_alert = stock_alert;
      return this;
    }

    public Builder items_left(Integer items_left) {
      this.items_left = items_left;
      return this;
    }

    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    /**
     * Nulls are passed through unchecked, and the unknown bytes gathered by addUnknownField or
     * addUnknownFields are attached to the result.
     */
    public ProductDimensionSelected build() {
      return new ProductDimensionSelected(dimension, dimension_id, dimension_label, stock_alert, items_left, source_page, super.buildUnknownFields());
    }
  }
}
