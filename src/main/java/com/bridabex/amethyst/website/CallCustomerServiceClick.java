/*
 * Carries the page from which a customer-service call was clicked, as a one-field protobuf
 * message. Builder gathers the page and any unknown bytes, build() makes the immutable message,
 * and newBuilder() copies it back out for edits. The nested adapter writes tag 1 and then the
 * unknown bytes. On reading, it routes tags back through the builder and keeps any tag it does not
 * map.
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

public final class CallCustomerServiceClick
    extends Message<CallCustomerServiceClick, CallCustomerServiceClick.Builder> {
  public static final ProtoAdapter<CallCustomerServiceClick> ADAPTER = new ProtoAdapter_CallCustomerServiceClick();

  private static final long serialVersionUID = 0L;

  /**
   * Neither construction nor decoding applies this default, so an absent page stays null.
   */
  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  public CallCustomerServiceClick(PageType source_page) {
    this(source_page, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of tags other than 1, so encode() can write them back.
   */
  public CallCustomerServiceClick(PageType source_page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.source_page = source_page;
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.source_page = source_page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CallCustomerServiceClick)) return false;
    CallCustomerServiceClick o = (CallCustomerServiceClick) other;
    // Equal only when the page and the unknown bytes both match; two null pages count as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(source_page, o.source_page);
  }

  @Override
  public int hashCode() {
    // Cached hash: the unknown bytes' hash times 37, plus the page's hash, or plus 0 when the page
    // is null. A computed 0 is indistinguishable from "not cached", so it is recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (source_page != null)
      builder.append(", source_page=").append(source_page);
    // With no page the builder is empty; replace() clamps its end to length 0 and only inserts the
    // prefix, giving "CallCustomerServiceClick{}".
    return builder.replace(0, 2, "CallCustomerServiceClick{").append('}').toString();
  }

  public static final class Builder
      extends Message.Builder<CallCustomerServiceClick, Builder> {
    public PageType source_page;

    public Builder() {
    }

    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    @Override
    public CallCustomerServiceClick build() {
      // No field is required, so an empty builder yields a message with a null page.
      return new CallCustomerServiceClick(source_page, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CallCustomerServiceClick extends ProtoAdapter<CallCustomerServiceClick> {
    ProtoAdapter_CallCustomerServiceClick() {
      super(FieldEncoding.LENGTH_DELIMITED, CallCustomerServiceClick.class);
    }

    @Override
    public int encodedSize(CallCustomerServiceClick value) {
      // Must stay in step with encode() so that a parent's length prefix matches the bytes
      // actually written.
      return (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.source_page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CallCustomerServiceClick value) throws IOException {
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.source_page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CallCustomerServiceClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A page number this enum lacks is kept as a VARINT unknown field under tag 1, so it
            // is written back out on encode rather than dropped.
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are read raw by their declared wire encoding and kept as unknown fields.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CallCustomerServiceClick redact(CallCustomerServiceClick value) {
      // Only the unknown bytes are removed; the page is kept as it was.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
