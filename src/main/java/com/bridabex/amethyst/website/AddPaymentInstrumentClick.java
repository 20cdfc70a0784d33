/*
 * Represents a click event with one optional field, a PageType naming the page where the click
 * happened, and converts it to and from the protocol buffer wire format. Builder and newBuilder
 * copy source_page and any unknown fields back and forth, so an instance can be edited and
 * rebuilt. The adapter writes tag 1 only when source_page is non-null, followed by the stored
 * unknown bytes. On decode, a page number this PageType does not define is kept as raw data rather
 * than lost.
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

public final class AddPaymentInstrumentClick
    extends Message<AddPaymentInstrumentClick, AddPaymentInstrumentClick.Builder> {
  public static final ProtoAdapter<AddPaymentInstrumentClick> ADAPTER = new ProtoAdapter_AddPaymentInstrumentClick();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build() nor the constructors fill this in, so an unset source_page stays null and tag
   * 1 is omitted when encoding.
   */
  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  /**
   * Page type where the event triggered.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  public AddPaymentInstrumentClick(PageType source_page) {
    // Starts with no unknown fields, so only tag 1 can appear in the encoding.
    this(source_page, ByteString.EMPTY);
  }

  public AddPaymentInstrumentClick(PageType source_page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.source_page = source_page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.source_page = source_page;
    // Copying the unknown fields lets a rebuilt message re-encode tags this class does not
    // declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AddPaymentInstrumentClick)) return false;
    AddPaymentInstrumentClick o = (AddPaymentInstrumentClick) other;
    // Two clicks with the same source_page still differ if their unknown-field bytes differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(source_page, o.source_page);
  }

  @Override
  public int hashCode() {
    // Stored in the inherited hashCode field, with 0 meaning "not computed". A hash that truly
    // equals 0 is recomputed on each call.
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
    // The leading ", " is replaced by the class name. For example, ", source_page=" plus the page
    // value becomes "AddPaymentInstrumentClick{source_page=...}", and a null source_page gives
    // "AddPaymentInstrumentClick{}".
    return builder.replace(0, 2, "AddPaymentInstrumentClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AddPaymentInstrumentClick, Builder> {
    public PageType source_page;

    public Builder() {
    }

    /**
     * Page type where the event triggered.
     */
    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    @Override
    public AddPaymentInstrumentClick build() {
      return new AddPaymentInstrumentClick(source_page, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AddPaymentInstrumentClick extends ProtoAdapter<AddPaymentInstrumentClick> {
    ProtoAdapter_AddPaymentInstrumentClick() {
      super(FieldEncoding.LENGTH_DELIMITED, AddPaymentInstrumentClick.class);
    }

    @Override
    public int encodedSize(AddPaymentInstrumentClick value) {
      // This sum becomes the length prefix for the length-delimited encoding, so it applies the
      // same null check as encode and adds the unknown-field size.
      return (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.source_page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AddPaymentInstrumentClick value) throws IOException {
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.source_page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AddPaymentInstrumentClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage's token goes back to endMessage to close this message; nextTag yields -1 at
      // its end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognized PageType number leaves source_page null but is stored as an
              // unknown varint under tag 1, so encoding the result writes the same number again.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tags other than 1 are read raw by wire type and kept as unknown fields.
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
    public AddPaymentInstrumentClick redact(AddPaymentInstrumentClick value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped; source_page survives, since its annotation does not mark
      // it as redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
