/*
 * Models an event message with no declared fields, so its whole content is the unknown fields it
 * carries. The adapter's decode passes every tag into a Builder as an unknown field and build
 * wraps them into a message. encode then writes those bytes back unchanged, so unrecognised data
 * survives a decode and re-encode round trip. ADAPTER is the single shared codec that encoding,
 * decoding and redaction all go through.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

/**
 * A click event on the VIP Membership Terms link.
 */
public final class MyAccountVipTermsLinkClick extends Message<MyAccountVipTermsLinkClick, MyAccountVipTermsLinkClick.Builder> {
  /**
   * Created once for the class and handed to Message by the constructor, so every instance encodes
   * through this adapter.
   */
  public static final ProtoAdapter<MyAccountVipTermsLinkClick> ADAPTER = new ProtoAdapter_MyAccountVipTermsLinkClick();

  private static final long serialVersionUID = 0L;

  public MyAccountVipTermsLinkClick() {
    this(ByteString.EMPTY);
  }

  public MyAccountVipTermsLinkClick(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Carries the unknown fields over so that a message rebuilt from this builder keeps them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Two instances compare equal when they carry the same unknown fields.
   */
  @Override
  public boolean equals(Object other) {
    return other instanceof MyAccountVipTermsLinkClick
        && unknownFields().equals(((MyAccountVipTermsLinkClick) other).unknownFields());
  }

  @Override
  public int hashCode() {
    // Matches equals, which also looks only at the unknown fields.
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Nothing is appended, so replace on the empty builder just inserts the prefix at offset 0,
    // giving "MyAccountVipTermsLinkClick{}".
    return builder.replace(0, 2, "MyAccountVipTermsLinkClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MyAccountVipTermsLinkClick, Builder> {
    @Override
    public MyAccountVipTermsLinkClick build() {
      return new MyAccountVipTermsLinkClick(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MyAccountVipTermsLinkClick extends ProtoAdapter<MyAccountVipTermsLinkClick> {
    ProtoAdapter_MyAccountVipTermsLinkClick() {
      super(FieldEncoding.LENGTH_DELIMITED, MyAccountVipTermsLinkClick.class);
    }

    @Override
    public int encodedSize(MyAccountVipTermsLinkClick value) {
      // No declared field adds bytes, so the size is just the stored unknown-field bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MyAccountVipTermsLinkClick value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MyAccountVipTermsLinkClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once the end of this message is reached, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
        switch (tag) {
          default: {
            // The switch has no other case, so every tag read lands here and is kept as an unknown
            // field.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            break;
          }
        }
      }
      // The token from beginMessage must be handed back before building, so the reader leaves this
      // message's bounds.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public MyAccountVipTermsLinkClick redact(MyAccountVipTermsLinkClick value) {
      Builder builder = value.newBuilder();
      // With the unknown fields dropped, the result equals a freshly built empty instance.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
