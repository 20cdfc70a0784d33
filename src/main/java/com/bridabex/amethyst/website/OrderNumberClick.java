/*
 * Holds one order-number click with an order id, two unsigned counts and the page it came from,
 * and turns it into and out of protocol buffer bytes. Values are set through Builder and are fixed
 * once built. The nested adapter decodes by looping over tags and filling a fresh Builder.
 * Unrecognised tags, and source_page numbers that PageType cannot map, are kept as raw unknown
 * fields so that encoding again writes them back out. encodedSize and encode walk the fields in
 * the same order with the same null checks, so the computed size matches the bytes written.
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

public final class OrderNumberClick extends Message<OrderNumberClick, OrderNumberClick.Builder> {
  public static final ProtoAdapter<OrderNumberClick> ADAPTER = new ProtoAdapter_OrderNumberClick();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_ORDER_ID = "";

  public static final Integer DEFAULT_TOTAL_ITEMS = 0;

  public static final Integer DEFAULT_PAGE_NUMBER = DEFAULT_TOTAL_ITEMS;

  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String order_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer total_items;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer page_number;

  @WireField(
      tag = 4,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  public OrderNumberClick(String order_id, Integer total_items, Integer page_number, PageType source_page) {
    // Starts with no unknown fields; decoded messages come through the five-argument constructor
    // with whatever bytes the decoder kept.
    this(order_id, total_items, page_number, source_page, ByteString.EMPTY);
  }

  public OrderNumberClick(String order_id, Integer total_items, Integer page_number, PageType source_page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.order_id = order_id;
    this.total_items = total_items;
    this.page_number = page_number;
    this.source_page = source_page;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown-field bytes, so building straight away gives a message
    // equal to this one.
    Builder builder = new Builder();
    builder.order_id = order_id;
    builder.total_items = total_items;
    builder.page_number = page_number;
    builder.source_page = source_page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrderNumberClick)) return false;
    OrderNumberClick o = (OrderNumberClick) other;
    // Unknown fields take part in equality, so messages with the same four values but different
    // kept bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(order_id, o.order_id)
        && Internal.equals(total_items, o.total_items)
        && Internal.equals(page_number, o.page_number)
        && Internal.equals(source_page, o.source_page);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The hash is stored in the inherited hashCode field, and zero means not yet computed, so a
    // hash that truly works out to zero is recomputed on each call. Each step multiplies by 37 and
    // adds the next field's hash, or 0 for null.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (order_id != null ? order_id.hashCode() : 0);
      result = result * 37 + (total_items != null ? total_items.hashCode() : 0);
      result = result * 37 + (page_number != null ? page_number.hashCode() : 0);
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (order_id != null) builder.append(", order_id=").append(order_id);
    if (total_items != null) builder.append(", total_items=").append(total_items);
    if (page_number != null) builder.append(", page_number=").append(page_number);
    if (source_page != null) builder.append(", source_page=").append(source_page);
    // Each part starts with ", ", and replacing the first two characters swaps that separator for
    // the class name, e.g. order_id "A7" and total_items 3 give "OrderNumberClick{order_id=A7,
    // total_items=3}", and with every field null the result is "OrderNumberClick{}".
    return builder.replace(0, 2, "OrderNumberClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OrderNumberClick, Builder> {
    public String order_id;

    public Integer total_items;

    public Integer page_number;

    public PageType source_page;

    public Builder() {
    }

    public Builder order_id(String order_id) {
      this.order_id = order_id;
      return this;
    }

    public Builder total_items(Integer total_items) {
      this.total_items = total_items;
      return this;
    }

    public Builder page_number(Integer page_number) {
      this.page_number = page_number;
      return this;
    }

    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    @Override
    public OrderNumberClick build() {
      // Unset builder fields stay null; the DEFAULT_ constants are not filled in here.
      return new OrderNumberClick(order_id, total_items, page_number, source_page, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OrderNumberClick extends ProtoAdapter<OrderNumberClick> {
    ProtoAdapter_OrderNumberClick() {
      super(FieldEncoding.LENGTH_DELIMITED, OrderNumberClick.class);
    }

    @Override
    public int encodedSize(OrderNumberClick value) {
      // Each non-null field adds its tag plus value size and null fields add nothing; the kept
      // unknown bytes come last, as in encode.
      return (value.order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id) : 0)
          + (value.total_items != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.total_items) : 0)
          + (value.page_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.page_number) : 0)
          + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(4, value.source_page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderNumberClick value) throws IOException {
      if (value.order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id);
      if (value.total_items != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.total_items);
      if (value.page_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.page_number);
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 4, value.source_page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderNumberClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage goes back to endMessage once nextTag reports -1 at the end of
      // this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.order_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.total_items(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.page_number(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number PageType has no constant for is kept as a varint unknown field under tag
              // 4 rather than set on source_page, so re-encoding still writes it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw with the encoding it carries and kept, so its bytes
            // survive a decode and encode round trip.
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
    public OrderNumberClick redact(OrderNumberClick value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; the four declared fields pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
