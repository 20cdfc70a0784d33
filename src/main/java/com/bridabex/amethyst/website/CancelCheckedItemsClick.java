/*
 * Holds a cancel-checked-items click as an immutable Wire protobuf message: a repeated list of
 * product references under tag 1 and an order id string under tag 2. Builder starts with an empty
 * mutable list, decode appends one entry per tag-1 record, and build hands the list to the
 * constructor, which keeps an immutable list. ADAPTER encodes, decodes and redacts these messages,
 * carrying unrecognized tags through as unknown fields.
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
import java.util.List;

import okio.ByteString;

public final class CancelCheckedItemsClick extends Message<CancelCheckedItemsClick, CancelCheckedItemsClick.Builder> {
  public static final ProtoAdapter<CancelCheckedItemsClick> ADAPTER = new ProtoAdapter_CancelCheckedItemsClick();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AMAZON_ORDER_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProductIdentifiers> product_identifiers;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String amazon_order_id;

  /**
   * equals, hashCode and toString call methods on product_identifiers with no null check, so it
   * must be non-null after construction.
   */
  public CancelCheckedItemsClick(List<ProductIdentifiers> product_identifiers, String amazon_order_id) {
    this(product_identifiers, amazon_order_id, ByteString.EMPTY);
  }

  public CancelCheckedItemsClick(List<ProductIdentifiers> product_identifiers, String amazon_order_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_identifiers = Internal.immutableCopyOf("product_identifiers", product_identifiers);
    this.amazon_order_id = amazon_order_id;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder needs a mutable list because decode and redact change it in place, while the
    // message's own list is immutable.
    builder.product_identifiers = Internal.copyOf("product_identifiers", product_identifiers);
    builder.amazon_order_id = amazon_order_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CancelCheckedItemsClick)) return false;
    CancelCheckedItemsClick o = (CancelCheckedItemsClick) other;
    // List equality checks elements pairwise in order, so the same products in a different order
    // make the messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && product_identifiers.equals(o.product_identifiers)
        && Internal.equals(amazon_order_id, o.amazon_order_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + product_identifiers.hashCode();
      result = result * 37 + (amazon_order_id != null ? amazon_order_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out just like a null order id, so a message with neither set prints as
    // "CancelCheckedItemsClick{}".
    if (!product_identifiers.isEmpty()) builder.append(", product_identifiers=").append(product_identifiers);
    if (amazon_order_id != null) builder.append(", amazon_order_id=").append(amazon_order_id);
    return builder.replace(0, 2, "CancelCheckedItemsClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CancelCheckedItemsClick, Builder> {
    public List<ProductIdentifiers> product_identifiers;

    public String amazon_order_id;

    public Builder() {
      product_identifiers = Internal.newMutableList();
    }

    /**
     * Replaces the whole list rather than appending, after checking that no element is null;
     * assigning the public field directly skips that check.
     */
    public Builder product_identifiers(List<ProductIdentifiers> product_identifiers) {
      Internal.checkElementsNotNull(product_identifiers);
      this.product_identifiers = product_identifiers;
      return this;
    }

    public Builder amazon_order_id(String amazon_order_id) {
      this.amazon_order_id = amazon_order_id;
      return this;
    }

    @Override
    public CancelCheckedItemsClick build() {
      return new CancelCheckedItemsClick(product_identifiers, amazon_order_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CancelCheckedItemsClick extends ProtoAdapter<CancelCheckedItemsClick> {
    ProtoAdapter_CancelCheckedItemsClick() {
      super(FieldEncoding.LENGTH_DELIMITED, CancelCheckedItemsClick.class);
    }

    @Override
    public int encodedSize(CancelCheckedItemsClick value) {
      // The repeated adapter writes each element as its own tag-1 record, so an empty list adds
      // nothing to the size or to the output.
      return ProductIdentifiers.ADAPTER.asRepeated().encodedSizeWithTag(1, value.product_identifiers)
          + (value.amazon_order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.amazon_order_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CancelCheckedItemsClick value) throws IOException {
      ProductIdentifiers.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.product_identifiers);
      if (value.amazon_order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.amazon_order_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CancelCheckedItemsClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // Each tag-1 record adds one element, so entries accumulate in wire order; appending
            // to the builder's starting list avoids the replacing setter.
            builder.product_identifiers.add(ProductIdentifiers.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.amazon_order_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Unrecognized tags are read with their own wire type and kept as unknown fields for
            // re-encoding.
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
    public CancelCheckedItemsClick redact(CancelCheckedItemsClick value) {
      Builder builder = value.newBuilder();
      // Each product entry is redacted in the builder's list, the order id is kept as it is, and
      // unknown fields are dropped.
      Internal.redactElements(builder.product_identifiers, ProductIdentifiers.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
