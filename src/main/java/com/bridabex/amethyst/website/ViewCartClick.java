/*
 * Holds one optional PageType value, source_page, as an immutable protobuf message that the Wire
 * runtime encodes and decodes. Instances come from the constructors or from Builder. The nested
 * ProtoAdapter writes source_page under tag 1 and then any retained unknown bytes, and it decodes
 * by filling a Builder. Unrecognised tags and unrecognised enum numbers are kept as unknown
 * fields, so a decode followed by an encode does not drop them.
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

public final class ViewCartClick extends Message<ViewCartClick, ViewCartClick.Builder> {
  /**
   * Shared codec for this type. Every constructor also hands it to the Message superclass.
   */
  public static final ProtoAdapter<ViewCartClick> ADAPTER = new ProtoAdapter_ViewCartClick();

  private static final long serialVersionUID = 0L;

  /**
   * No method here substitutes this constant for a null source_page. Encode simply leaves the
   * field out.
   */
  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  /**
   * page from which the user clicked on "view your cart"
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  public ViewCartClick(PageType source_page) {
    // Starting from ByteString.EMPTY means a directly built instance carries no unknown fields.
    this(source_page, ByteString.EMPTY);
  }

  public ViewCartClick(PageType source_page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.source_page = source_page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.source_page = source_page;
    // Copying the unknown bytes lets a builder round trip keep data this type could not decode.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ViewCartClick)) return false;
    ViewCartClick o = (ViewCartClick) other;
    // Unknown bytes take part in equality, so two messages with the same source_page but different
    // retained bytes are unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(source_page, o.source_page);
  }

  @Override
  public int hashCode() {
    // Caches into the hashCode field inherited from Message, where zero means not yet computed.
    // For example, with unknown-field hash h and enum hash e the result is h * 37 + e, or h * 37
    // when source_page is null.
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
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // class name. When source_page is null the buffer is empty, the end index is clamped to 0, and
    // the result is ViewCartClick{}.
    return builder.replace(0, 2, "ViewCartClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ViewCartClick, Builder> {
    public PageType source_page;

    public Builder() {
    }

    /**
     * page from which the user clicked on "view your cart"
     */
    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    @Override
    public ViewCartClick build() {
      // Nothing is validated, so source_page may stay null.
      return new ViewCartClick(source_page, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ViewCartClick extends ProtoAdapter<ViewCartClick> {
    ProtoAdapter_ViewCartClick() {
      super(FieldEncoding.LENGTH_DELIMITED, ViewCartClick.class);
    }

    @Override
    public int encodedSize(ViewCartClick value) {
      // Must count exactly the bytes encode writes: the tagged field only when it is non-null,
      // plus the raw unknown bytes. Otherwise a parent's length prefix would be wrong.
      return (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.source_page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ViewCartClick value) throws IOException {
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.source_page);
      // Unknown bytes always follow the known field.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ViewCartClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed to endMessage after the loop. nextTag returns -1 once this
      // message's bytes are used up.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            try {
              // If tag 1 repeats, each read overwrites the last one, so the final occurrence wins.
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number PageType does not recognise leaves source_page unset. Its raw value is
              // kept as a VARINT unknown field under tag 1, so re-encoding writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read by wire type alone and kept verbatim.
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
    public ViewCartClick redact(ViewCartClick value) {
      Builder builder = value.newBuilder();
      // Redaction only drops unknown fields and keeps source_page.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
