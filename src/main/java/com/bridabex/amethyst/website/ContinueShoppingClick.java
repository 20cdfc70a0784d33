/*
 * Records a click on a continue-shopping control as an immutable protobuf message whose single
 * optional field is the page type at tag 1. Builder collects that field and any unknown data, and
 * ProtoAdapter_ContinueShoppingClick encodes it and decodes it by looping over tags into a
 * Builder. An enum number that the PageType adapter cannot map is not lost. Decode stores it as a
 * raw varint unknown field and leaves page_type null, so encoding the message again still writes
 * that number.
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

public final class ContinueShoppingClick extends Message<ContinueShoppingClick, ContinueShoppingClick.Builder> {
  public static final ProtoAdapter<ContinueShoppingClick> ADAPTER = new ProtoAdapter_ContinueShoppingClick();

  private static final long serialVersionUID = 0L;

  /**
   * Names the value for the absent case; a message with no page type holds null, and build does
   * not substitute this constant.
   */
  public static final PageType DEFAULT_PAGE_TYPE = PageType.UNKNOWN_PAGE_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType page_type;

  public ContinueShoppingClick(PageType page_type) {
    this(page_type, ByteString.EMPTY);
  }

  public ContinueShoppingClick(PageType page_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.page_type = page_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Copies the unknown fields too, so newBuilder().build() yields a message equal to this one.
    builder.page_type = page_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ContinueShoppingClick)) return false;
    ContinueShoppingClick o = (ContinueShoppingClick) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(page_type, o.page_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Cached in the base class's hashCode field. Example: with unknown-field hash u and page
      // type hash p, the result is u*37+p; a null page type counts as 0.
      result = result * 37 + (page_type != null ? page_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (page_type != null) builder.append(", page_type=").append(page_type);
    // Drops the leading ", " written for a present field; when page_type is null, the buffer is
    // empty and the result is ContinueShoppingClick{}.
    return builder.replace(0, 2, "ContinueShoppingClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ContinueShoppingClick, Builder> {
    public PageType page_type;

    public Builder() {
    }

    public Builder page_type(PageType page_type) {
      this.page_type = page_type;
      return this;
    }

    @Override
    public ContinueShoppingClick build() {
      return new ContinueShoppingClick(page_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ContinueShoppingClick extends ProtoAdapter<ContinueShoppingClick> {
    ProtoAdapter_ContinueShoppingClick() {
      super(FieldEncoding.LENGTH_DELIMITED, ContinueShoppingClick.class);
    }

    @Override
    public int encodedSize(ContinueShoppingClick value) {
      // A null page type contributes nothing, which matches encode, where no tag 1 is written in
      // that case.
      return (value.page_type != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.page_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ContinueShoppingClick value) throws IOException {
      if (value.page_type != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.page_type);
      // Unknown fields, including enum numbers kept by decode, go out after tag 1 exactly as
      // stored.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ContinueShoppingClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.page_type(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The unmatched number e.value is kept under tag 1 as a varint, so it survives a
              // round trip even though no PageType constant exists for it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read in its own wire format and saved raw rather than rejected.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ContinueShoppingClick redact(ContinueShoppingClick value) {
      Builder builder = value.newBuilder();
      // page_type is kept; redaction removes only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
