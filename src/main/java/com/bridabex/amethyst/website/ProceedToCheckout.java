/*
 * Holds a proceed-to-checkout event as an immutable Wire protobuf message with one optional
 * PageType under tag 1, plus unknown field bytes. Builder sets page_type and build() creates the
 * message; newBuilder() goes back. The nested adapter writes the enum by its number and, when
 * decoding, keeps numbers PageType does not know as unknown field bytes instead of failing.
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

public final class ProceedToCheckout extends Message<ProceedToCheckout, ProceedToCheckout.Builder> {
  public static final ProtoAdapter<ProceedToCheckout> ADAPTER = new ProtoAdapter_ProceedToCheckout();

  private static final long serialVersionUID = 0L;

  /**
   * build() does not fill this in; an unset page_type stays null on the message.
   */
  public static final PageType DEFAULT_PAGE_TYPE = PageType.UNKNOWN_PAGE_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType page_type;

  public ProceedToCheckout(PageType page_type) {
    this(page_type, ByteString.EMPTY);
  }

  public ProceedToCheckout(PageType page_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.page_type = page_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.page_type = page_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProceedToCheckout)) return false;
    ProceedToCheckout o = (ProceedToCheckout) other;
    // Unknown bytes count, so a message holding an unrecognised page number under tag 1 differs
    // from one with no page_type.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(page_type, o.page_type);
  }

  @Override
  public int hashCode() {
    // 0 in the cached hashCode field means not yet computed; the hash is the unknown bytes' hash
    // times 37 plus the page_type hash, or 0 when null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (page_type != null ? page_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (page_type != null) builder.append(", page_type=").append(page_type);
    // replace(0, 2, ...) swaps the leading ", " for the class name, so with no page_type the text
    // is "ProceedToCheckout{}".
    return builder.replace(0, 2, "ProceedToCheckout{").append('}').toString();
  }

  private static final class ProtoAdapter_ProceedToCheckout extends ProtoAdapter<ProceedToCheckout> {
    ProtoAdapter_ProceedToCheckout() {
      super(FieldEncoding.LENGTH_DELIMITED, ProceedToCheckout.class);
    }

    @Override
    public int encodedSize(ProceedToCheckout value) {
      // Must cover the same bytes encode writes: the tagged enum number if present, then the
      // unknown bytes.
      return (value.page_type != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.page_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProceedToCheckout value) throws IOException {
      if (value.page_type != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.page_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProceedToCheckout decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag gives -1 at the end of this message; a repeated tag 1 overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.page_type(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number outside PageType, such as 12, is kept as a varint unknown field under tag
              // 1, so re-encoding writes it back while page_type stays unset.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are stored raw with their wire encoding for re-encoding.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ProceedToCheckout redact(ProceedToCheckout value) {
      // page_type has nothing to redact, so only the unknown bytes are removed; the given message
      // is not changed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<ProceedToCheckout, Builder> {
    public PageType page_type;

    public Builder() {
    }

    public Builder page_type(PageType page_type) {
      this.page_type = page_type;
      return this;
    }

    @Override
    public ProceedToCheckout build() {
      return new ProceedToCheckout(page_type, super.buildUnknownFields());
    }
  }
}
