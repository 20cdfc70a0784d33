/*
 * Represents a click that returns a set of checked items as a Wire protobuf message: a repeated
 * ProductIdentifiers list at tag 1 and an order id string at tag 2. The Builder collects values,
 * build turns them into an immutable message, and newBuilder copies them back into mutable form.
 * ADAPTER's decode drives the Builder, while encode and encodedSize read the message's fields
 * directly. Unknown fields met during decoding travel with the message and are written again on
 * encode.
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

public final class ReturnCheckedItemsClick extends Message<ReturnCheckedItemsClick, ReturnCheckedItemsClick.Builder> {
  public static final ProtoAdapter<ReturnCheckedItemsClick> ADAPTER = new ProtoAdapter_ReturnCheckedItemsClick();

  private static final long serialVersionUID = 0L;

  /**
   * Not used by the constructors, builder or decoder shown; an absent tag 2 leaves amazon_order_id
   * null.
   */
  public static final String DEFAULT_AMAZON_ORDER_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProductIdentifiers> items_to_return;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String amazon_order_id;

  public ReturnCheckedItemsClick(List<ProductIdentifiers> items_to_return,
      String amazon_order_id) {
    this(items_to_return, amazon_order_id, ByteString.EMPTY);
  }

  public ReturnCheckedItemsClick(List<ProductIdentifiers> items_to_return, String amazon_order_id,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The list is stored as an immutable copy, so the message stays unchanged if the builder's or
    // caller's list is modified later; the string is stored as given and may be null.
    this.items_to_return = Internal.immutableCopyOf("items_to_return", items_to_return);
    this.amazon_order_id = amazon_order_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // A mutable copy is handed out so that adding to builder.items_to_return, as decode and redact
    // do, never touches this message's list.
    builder.items_to_return = Internal.copyOf("items_to_return", items_to_return);
    builder.amazon_order_id = amazon_order_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReturnCheckedItemsClick)) return false;
    ReturnCheckedItemsClick o = (ReturnCheckedItemsClick) other;
    // The list is compared with List.equals, which depends on order: the same two items in swapped
    // order make the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && items_to_return.equals(o.items_to_return)
        && Internal.equals(amazon_order_id, o.amazon_order_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list needs no null check because the constructor stores a list copy, whereas a null
      // string contributes 0.
      result = result * 37 + items_to_return.hashCode();
      result = result * 37 + (amazon_order_id != null ? amazon_order_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, just like a null string.
    if (!items_to_return.isEmpty()) builder.append(", items_to_return=").append(items_to_return);
    if (amazon_order_id != null) builder.append(", amazon_order_id=").append(amazon_order_id);
    return builder.replace(0, 2, "ReturnCheckedItemsClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReturnCheckedItemsClick, Builder> {
    public List<ProductIdentifiers> items_to_return;

    public String amazon_order_id;

    public Builder() {
      // Starts with an empty mutable list so decode can append elements one by one and callers
      // need not set the list at all.
      items_to_return = Internal.newMutableList();
    }

    public Builder items_to_return(List<ProductIdentifiers> items_to_return) {
      // Null elements are refused here, but the list itself is kept by reference until build
      // copies it, so changes the caller makes to it before build still show up in the message.
      Internal.checkElementsNotNull(items_to_return);
      this.items_to_return = items_to_return;
      return this;
    }

    public Builder amazon_order_id(String amazon_order_id) {
      this.amazon_order_id = amazon_order_id;
      return this;
    }

    @Override
    public ReturnCheckedItemsClick build() {
      return new ReturnCheckedItemsClick(items_to_return, amazon_order_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReturnCheckedItemsClick extends ProtoAdapter<ReturnCheckedItemsClick> {
    ProtoAdapter_ReturnCheckedItemsClick() {
      super(FieldEncoding.LENGTH_DELIMITED, ReturnCheckedItemsClick.class);
    }

    @Override
    public int encodedSize(ReturnCheckedItemsClick value) {
      // The repeated adapter sums one tagged record per element, and an empty list adds 0 bytes;
      // for the string "abc", tag 2 adds 1 key byte, 1 length byte and 3 content bytes, 5 in all.
      return ProductIdentifiers.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items_to_return)
          + (value.amazon_order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.amazon_order_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReturnCheckedItemsClick value) throws IOException {
      // Elements are written in list order, each as its own tag 1 record, and decode appends them
      // in the order read, so a round trip keeps the order.
      ProductIdentifiers.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items_to_return);
      if (value.amazon_order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.amazon_order_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReturnCheckedItemsClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // Each tag 1 record holds one element, so repeated occurrences accumulate rather than
          // replace each other.
          case 1: builder.items_to_return.add(ProductIdentifiers.ADAPTER.decode(reader)); break;
          case 2: builder.amazon_order_id(ProtoAdapter.STRING.decode(reader)); break;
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
    public ReturnCheckedItemsClick redact(ReturnCheckedItemsClick value) {
      Builder builder = value.newBuilder();
      // Each element is replaced in place with its redacted form; the order id string is kept and
      // unknown fields are dropped.
      Internal.redactElements(builder.items_to_return, ProductIdentifiers.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
