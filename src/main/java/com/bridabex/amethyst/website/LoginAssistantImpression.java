/*
 * Immutable Wire protobuf message with one optional PageType at tag 1 naming where the login
 * assistant was shown, plus unrecognized wire bytes. The private adapter decodes into a Builder,
 * and it encodes or sizes the field and then the unknown bytes. newBuilder and build copy values
 * between the message and the Builder.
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
 * An impression message that is emitted when the login assistant
 * is visible on the page.
 *
 * Next tag: 2
 * NEXT AVAILABLE FIELD NUMBER: 2
 */
public final class LoginAssistantImpression extends Message<LoginAssistantImpression, LoginAssistantImpression.Builder> {
  public static final ProtoAdapter<LoginAssistantImpression> ADAPTER = new ProtoAdapter_LoginAssistantImpression();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructors; an unset source_page stays null.
   */
  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  /**
   * Page on which the login assistant was shown
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  public LoginAssistantImpression(PageType source_page) {
    this(source_page, ByteString.EMPTY);
  }

  /**
   * The unknown bytes passed here are what encode writes after tag 1.
   */
  public LoginAssistantImpression(PageType source_page, ByteString unknownFields) {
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
    if (!(other instanceof LoginAssistantImpression)) return false;
    LoginAssistantImpression o = (LoginAssistantImpression) other;
    // Equal only when both the unknown bytes and source_page match, with null matching null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(source_page, o.source_page);
  }

  @Override
  public int hashCode() {
    // A computed hash of 0 fails this check and is recomputed on each call.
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
    // replace turns the leading ", " into the prefix, e.g. ", source_page=X" becomes
    // "LoginAssistantImpression{source_page=X}".
    return builder.replace(0, 2, "LoginAssistantImpression{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<LoginAssistantImpression, Builder> {
    public PageType source_page;

    public Builder() {
    }

    /**
     * Page on which the login assistant was shown
     */
    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    @Override
    public LoginAssistantImpression build() {
      return new LoginAssistantImpression(source_page, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_LoginAssistantImpression extends ProtoAdapter<LoginAssistantImpression> {
    ProtoAdapter_LoginAssistantImpression() {
      super(FieldEncoding.LENGTH_DELIMITED, LoginAssistantImpression.class);
    }

    @Override
    public int encodedSize(LoginAssistantImpression value) {
      // For a constant whose number is below 128, this is 2 bytes: one for the tag 1 key and one
      // for the varint value. The total must match what encode writes.
      return (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.source_page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, LoginAssistantImpression value) throws IOException {
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.source_page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public LoginAssistantImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop with a shared token; nextTag gives -1 once
      // the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An unrecognized PageType number throws; the catch stores it as a VARINT unknown
            // field under tag 1, so re-encoding keeps it, while source_page keeps its prior value.
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other tags are decoded raw in their own encoding and kept unchanged.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public LoginAssistantImpression redact(LoginAssistantImpression value) {
      Builder builder = value.newBuilder();
      // source_page is kept as it is; only the unknown bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
