/*
 * Immutable Wire protobuf message with one optional PageType at tag 1 naming the page where the
 * LOGIN button was clicked, plus unrecognized wire bytes. The Builder, the constructors and the
 * private adapter's decode all produce it. encode and encodedSize write or count the field, then
 * the unknown bytes.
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
 * A click message that is emitted when the "LOGIN" button is clicked
 *
 * Next tag: 2
 * NEXT AVAILABLE FIELD NUMBER: 2
 */
public final class LoginClick extends Message<LoginClick, LoginClick.Builder> {
  public static final ProtoAdapter<LoginClick> ADAPTER = new ProtoAdapter_LoginClick();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never fall back to this value; a missing source_page is null.
   */
  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  /**
   * Page on which the button was clicked
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  public LoginClick(PageType source_page) {
    this(source_page, ByteString.EMPTY);
  }

  /**
   * Passing ByteString.EMPTY, as the one-argument constructor does, means there are no unknown
   * fields.
   */
  public LoginClick(PageType source_page, ByteString unknownFields) {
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
    if (!(other instanceof LoginClick)) return false;
    LoginClick o = (LoginClick) other;
    // Unknown bytes take part in equality, so two clicks on the same page can still differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(source_page, o.source_page);
  }

  @Override
  public int hashCode() {
    // Zero marks an uncached hash, so a real hash of 0 is recomputed every time.
    if (hashCode != 0) return hashCode;
    int result = unknownFields().hashCode();
    result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
    hashCode = result;
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (source_page != null) builder.append(", source_page=").append(source_page);
    // With source_page null, the empty builder gives "LoginClick{}".
    return builder.replace(0, 2, "LoginClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LoginClick, Builder> {
    public PageType source_page;

    public Builder() {
    }

    /**
     * Page on which the button was clicked
     */
    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    @Override
    public LoginClick build() {
      return new LoginClick(source_page, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LoginClick extends ProtoAdapter<LoginClick> {
    ProtoAdapter_LoginClick() {
      super(FieldEncoding.LENGTH_DELIMITED, LoginClick.class);
    }

    @Override
    public int encodedSize(LoginClick value) {
      // Must equal encode's output, since a containing message writes this number as the length
      // prefix; a null field adds nothing.
      return (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.source_page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginClick value) throws IOException {
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.source_page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoginClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is required by endMessage after the loop ends at tag -1.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A PageType number with no constant throws; the catch keeps the raw number as a
            // VARINT unknown field for tag 1, so it survives re-encoding.
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Tags other than 1 are read raw and kept.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LoginClick redact(LoginClick value) {
      Builder builder = value.newBuilder();
      // The field is kept; only the unknown bytes are removed.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
