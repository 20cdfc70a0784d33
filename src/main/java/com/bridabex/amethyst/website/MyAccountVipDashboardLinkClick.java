/*
 * A message with no declared fields, whose only content is the unknown-field bytes it carries
 * through decode and encode. The constructors, Builder, equals, hashCode, toString and the adapter
 * all work on those bytes alone.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class MyAccountVipDashboardLinkClick extends Message<MyAccountVipDashboardLinkClick, MyAccountVipDashboardLinkClick.Builder> {
  public static final ProtoAdapter<MyAccountVipDashboardLinkClick> ADAPTER = new ProtoAdapter_MyAccountVipDashboardLinkClick();

  private static final long serialVersionUID = 0L;

  public MyAccountVipDashboardLinkClick() {
    this(ByteString.EMPTY);
  }

  public MyAccountVipDashboardLinkClick(ByteString unknownFields) {
    super(ADAPTER, unknownFields);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Equality rests only on unknown fields, so any two instances built with no unknown bytes are
    // equal.
    return other instanceof MyAccountVipDashboardLinkClick
        && unknownFields().equals(((MyAccountVipDashboardLinkClick) other).unknownFields());
  }

  @Override
  public int hashCode() {
    return unknownFields().hashCode();
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The builder is always empty, so replace(0, 2, ...) just inserts the name and the result is
    // always MyAccountVipDashboardLinkClick{}.
    return builder.replace(0, 2, "MyAccountVipDashboardLinkClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MyAccountVipDashboardLinkClick, Builder> {
    public Builder() {
    }

    @Override
    public MyAccountVipDashboardLinkClick build() {
      return new MyAccountVipDashboardLinkClick(super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MyAccountVipDashboardLinkClick extends ProtoAdapter<MyAccountVipDashboardLinkClick> {
    ProtoAdapter_MyAccountVipDashboardLinkClick() {
      super(FieldEncoding.LENGTH_DELIMITED, MyAccountVipDashboardLinkClick.class);
    }

    @Override
    public int encodedSize(MyAccountVipDashboardLinkClick value) {
      // There are no declared fields to write, so the size is just the unknown bytes.
      return value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MyAccountVipDashboardLinkClick value) throws IOException {
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MyAccountVipDashboardLinkClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // With only a default branch, every tag read is kept as an unknown field by its wire type.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          default: {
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
    public MyAccountVipDashboardLinkClick redact(MyAccountVipDashboardLinkClick value) {
      // Dropping the unknown fields leaves nothing, so redaction yields an instance equal to new
      // MyAccountVipDashboardLinkClick().
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
