/*
 * Records a click on a product in an item list as a Wire protobuf message holding the product's
 * identifiers and two optional booleans. Messages are built through the constructors or the
 * Builder and are immutable once built. decode fills a Builder tag by tag, and encode writes tags
 * 1 to 3 for non-null fields followed by the preserved unknown bytes. encodedSize mirrors encode
 * exactly.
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

public final class SelectItemsToExchangeClick extends Message<SelectItemsToExchangeClick, SelectItemsToExchangeClick.Builder> {
  public static final ProtoAdapter<SelectItemsToExchangeClick> ADAPTER = new ProtoAdapter_SelectItemsToExchangeClick();

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_SELECTED and DEFAULT_DESELECTED are not applied by the constructors or the Builder. An
   * unset flag stays null and encode skips it, so null and false stay distinguishable: false is
   * passed to the encoder, null is not.
   */
  public static final Boolean DEFAULT_SELECTED = false;

  public static final Boolean DEFAULT_DESELECTED = false;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers clicked_product;

  /**
   * selected and deselected are independent tags; nothing in this class checks one against the
   * other.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean selected;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean deselected;

  public SelectItemsToExchangeClick(ProductIdentifiers clicked_product, Boolean selected,
      Boolean deselected) {
    this(clicked_product, selected, deselected, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the raw bytes of unrecognised tags; the three-argument constructor
   * supplies an empty ByteString.
   */
  public SelectItemsToExchangeClick(ProductIdentifiers clicked_product, Boolean selected,
      Boolean deselected, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.clicked_product = clicked_product;
    this.selected = selected;
    this.deselected = deselected;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.clicked_product = clicked_product;
    builder.selected = selected;
    builder.deselected = deselected;
    // Unknown bytes are carried into the builder, so a modify-and-rebuild cycle keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SelectItemsToExchangeClick)) return false;
    SelectItemsToExchangeClick o = (SelectItemsToExchangeClick) other;
    // Unknown fields take part in equality, so two clicks with the same three fields but different
    // unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(clicked_product, o.clicked_product)
        && Internal.equals(selected, o.selected)
        && Internal.equals(deselected, o.deselected);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Folds unknownFields and then the three fields in declaration order with multiplier 37,
      // with a null field adding 0. A non-zero value cached in Message's hashCode field is reused.
      result = unknownFields().hashCode();
      result = result * 37 + (clicked_product != null ? clicked_product.hashCode() : 0);
      result = result * 37 + (selected != null ? selected.hashCode() : 0);
      result = result * 37 + (deselected != null ? deselected.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (clicked_product != null) builder.append(", clicked_product=").append(clicked_product);
    if (selected != null) builder.append(", selected=").append(selected);
    if (deselected != null) builder.append(", deselected=").append(deselected);
    // With only selected set to true, the builder holds ", selected=true", and the result is
    // SelectItemsToExchangeClick{selected=true}.
    return builder.replace(0, 2, "SelectItemsToExchangeClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SelectItemsToExchangeClick, Builder> {
    public ProductIdentifiers clicked_product;

    public Boolean selected;

    public Boolean deselected;

    public Builder() {
    }

    public Builder clicked_product(ProductIdentifiers clicked_product) {
      this.clicked_product = clicked_product;
      return this;
    }

    public Builder selected(Boolean selected) {
      this.selected = selected;
      return this;
    }

    public Builder deselected(Boolean deselected) {
      this.deselected = deselected;
      return this;
    }

    @Override
    public SelectItemsToExchangeClick build() {
      return new SelectItemsToExchangeClick(clicked_product, selected, deselected, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SelectItemsToExchangeClick extends ProtoAdapter<SelectItemsToExchangeClick> {
    ProtoAdapter_SelectItemsToExchangeClick() {
      super(FieldEncoding.LENGTH_DELIMITED, SelectItemsToExchangeClick.class);
    }

    @Override
    public SelectItemsToExchangeClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // Tags may arrive in any order or repeat. A repeated tag goes through the same setter again,
      // so the last value read wins.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            builder.clicked_product(ProductIdentifiers.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.selected(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          case 3: {
            builder.deselected(ProtoAdapter.BOOL.decode(reader));
            break;
          }
          default: {
            // Unrecognised tags are decoded with their wire encoding and stored, so encode can
            // append them unchanged.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, SelectItemsToExchangeClick value) throws IOException {
      if (value.clicked_product != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.clicked_product);
      // Boolean.FALSE is still written, because only null is skipped.
      if (value.selected != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.selected);
      if (value.deselected != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.deselected);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(SelectItemsToExchangeClick value) {
      // Must add up to the bytes encode writes: the tag-plus-value size of each non-null field,
      // plus the length of the raw unknown bytes.
      return (value.clicked_product != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.clicked_product) : 0)
          + (value.selected != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.selected) : 0)
          + (value.deselected != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.deselected) : 0)
          + value.unknownFields().size();
    }

    @Override
    public SelectItemsToExchangeClick redact(SelectItemsToExchangeClick value) {
      Builder builder = value.newBuilder();
      // Only the nested product is redacted; the two booleans pass through unchanged, and unknown
      // fields are dropped.
      if (builder.clicked_product != null) builder.clicked_product = ProductIdentifiers.ADAPTER.redact(builder.clicked_product);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
