/*
 * Models a press of the "Return items" button as a protobuf message with one optional enum field,
 * source_page, at tag 1. Instances cannot change; newBuilder copies the field and the unknown
 * fields into a mutable Builder, and its build makes a new instance. The nested adapter, shared as
 * ADAPTER, sizes, encodes, decodes and redacts the message. Fields it does not recognise are kept
 * as raw unknown fields, so they survive a decode and re-encode.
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
 * The customer has pushed the "Return items" button.
 */
public final class ReturnItemsButtonClick extends Message<ReturnItemsButtonClick, ReturnItemsButtonClick.Builder> {
  public static final ProtoAdapter<ReturnItemsButtonClick> ADAPTER = new ProtoAdapter_ReturnItemsButtonClick();

  private static final long serialVersionUID = 0L;

  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  /**
   * The page where the "Return items" button was pushed.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  public ReturnItemsButtonClick(PageType source_page) {
    this(source_page, ByteString.EMPTY);
  }

  public ReturnItemsButtonClick(PageType source_page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.source_page = source_page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.source_page = source_page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReturnItemsButtonClick)) return false;
    ReturnItemsButtonClick o = (ReturnItemsButtonClick) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(source_page, o.source_page);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, and zero means not yet computed, so a
    // hash that works out to zero is recomputed on every call.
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
    if (source_page != null) builder.append(", source_page=").append(source_page);
    // Each present field adds a leading ", " and replace swaps those two characters for the class
    // name and brace; with source_page null the builder is empty and the result is
    // ReturnItemsButtonClick{}.
    return builder.replace(0, 2, "ReturnItemsButtonClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReturnItemsButtonClick, Builder> {
    public PageType source_page;

    public Builder() {
    }

    /**
     * The page where the "Return items" button was pushed.
     */
    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    @Override
    public ReturnItemsButtonClick build() {
      return new ReturnItemsButtonClick(source_page, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReturnItemsButtonClick extends ProtoAdapter<ReturnItemsButtonClick> {
    ProtoAdapter_ReturnItemsButtonClick() {
      super(FieldEncoding.LENGTH_DELIMITED, ReturnItemsButtonClick.class);
    }

    @Override
    public int encodedSize(ReturnItemsButtonClick value) {
      // This must count exactly the bytes encode writes, unknown fields included, because the size
      // becomes the length prefix when this message is embedded in another.
      return (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.source_page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReturnItemsButtonClick value) throws IOException {
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.source_page);
      // Unknown fields are written after the known field, so preserved fields end up at the end
      // after a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReturnItemsButtonClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A number with no PageType constant throws here; it is kept as an unknown varint
            // under tag 1, so source_page stays null but re-encoding writes the number back.
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Reading the raw value moves the reader past the unrecognised field, so the loop
            // resumes at the next tag.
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
    public ReturnItemsButtonClick redact(ReturnItemsButtonClick value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; source_page is carried over unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
