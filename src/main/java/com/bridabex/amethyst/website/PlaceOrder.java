/*
 * Holds one placed order as an immutable Wire protobuf message: an optional CheckoutDetails under
 * tag 1 and a list of ProductIdentifiers under tag 2, plus unknown field bytes. Builder collects
 * values and build() passes them to the three-argument constructor, while newBuilder() copies a
 * message back into a Builder. The nested adapter sizes, writes, reads and redacts the two fields
 * in tag order, with unknown bytes last.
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

public final class PlaceOrder extends Message<PlaceOrder, PlaceOrder.Builder> {
  public static final ProtoAdapter<PlaceOrder> ADAPTER = new ProtoAdapter_PlaceOrder();

  private static final long serialVersionUID = 0L;

  /**
   * Null means absent; no tag 1 bytes are sized or written for it.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.CheckoutDetails#ADAPTER"
  )
  public final CheckoutDetails order_details;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProductIdentifiers> ordered_items;

  public PlaceOrder(CheckoutDetails order_details, List<ProductIdentifiers> ordered_items) {
    this(order_details, ordered_items, ByteString.EMPTY);
  }

  public PlaceOrder(CheckoutDetails order_details, List<ProductIdentifiers> ordered_items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.order_details = order_details;
    // The message keeps an unmodifiable copy, so later edits to the builder's list do not reach
    // it.
    this.ordered_items = Internal.immutableCopyOf("ordered_items", ordered_items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.order_details = order_details;
    // A mutable copy for the builder, leaving this message's own list unchanged.
    builder.ordered_items = Internal.copyOf("ordered_items", ordered_items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof PlaceOrder)) return false;
    PlaceOrder o = (PlaceOrder) other;
    // Unknown bytes take part, so messages that differ only in unknown fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(order_details, o.order_details)
        && ordered_items.equals(o.ordered_items);
  }

  @Override
  public int hashCode() {
    // Cached in Message's hashCode field; 0 stands for not yet computed. Each part is folded in as
    // result * 37 plus its hash, with null order_details adding 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (order_details != null ? order_details.hashCode() : 0);
      result = result * 37 + ordered_items.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (order_details != null) builder.append(", order_details=").append(order_details);
    if (!ordered_items.isEmpty()) builder.append(", ordered_items=").append(ordered_items);
    // The first ", " prefix is replaced by "PlaceOrder{"; with both fields empty the output is
    // "PlaceOrder{}".
    return builder.replace(0, 2, "PlaceOrder{").append('}').toString();
  }

  private static final class ProtoAdapter_PlaceOrder extends ProtoAdapter<PlaceOrder> {
    ProtoAdapter_PlaceOrder() {
      super(FieldEncoding.LENGTH_DELIMITED, PlaceOrder.class);
    }

    @Override
    public int encodedSize(PlaceOrder value) {
      // Has to match encode part for part, since the two are read as the same byte count.
      return (value.order_details != null ? CheckoutDetails.ADAPTER.encodedSizeWithTag(1, value.order_details) : 0)
          + ProductIdentifiers.ADAPTER.asRepeated().encodedSizeWithTag(2, value.ordered_items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, PlaceOrder value) throws IOException {
      if (value.order_details != null) CheckoutDetails.ADAPTER.encodeWithTag(writer, 1, value.order_details);
      ProductIdentifiers.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ordered_items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public PlaceOrder decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads tags until nextTag reports -1 at the end of this message; tag 2 may repeat, adding
      // one item each time, and a repeated tag 1 overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.order_details(CheckoutDetails.ADAPTER.decode(reader)); break;
          case 2: builder.ordered_items.add(ProductIdentifiers.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 and 2 are stored raw with their encoding and written back by
            // encode.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public PlaceOrder redact(PlaceOrder value) {
      // Redaction runs on a Builder copy, so the given message stays as it was, and the result
      // carries no unknown bytes.
      Builder builder = value.newBuilder();
      if (builder.order_details != null) builder.order_details = CheckoutDetails.ADAPTER.redact(builder.order_details);
      Internal.redactElements(builder.ordered_items, ProductIdentifiers.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<PlaceOrder, Builder> {
    public CheckoutDetails order_details;

    public List<ProductIdentifiers> ordered_items;

    public Builder() {
      // Starts empty and mutable so decode can add items one by one.
      ordered_items = Internal.newMutableList();
    }

    public Builder order_details(CheckoutDetails order_details) {
      this.order_details = order_details;
      return this;
    }

    public Builder ordered_items(List<ProductIdentifiers> ordered_items) {
      Internal.checkElementsNotNull(ordered_items);
      // Stores the caller's list without copying, after checking it holds no null elements.
      this.ordered_items = ordered_items;
      return this;
    }

    @Override
    public PlaceOrder build() {
      return new PlaceOrder(order_details, ordered_items, super.buildUnknownFields());
    }
  }
}
