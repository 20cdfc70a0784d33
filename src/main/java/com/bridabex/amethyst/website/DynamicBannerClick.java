/*
 * Holds an immutable protobuf message that pairs an optional DynamicBannerContent (tag 1) with
 * optional SymphonyComponentDetails (tag 2), read and written through the Wire library. To edit
 * one, call newBuilder(), which copies both fields and any retained unknown bytes into a mutable
 * Builder; its build() returns a new instance. The nested adapter writes tag 1, then tag 2, then
 * the unknown bytes. Decoding walks the tags back into a Builder, so tags this class does not know
 * survive a decode and re-encode.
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
 * Dynamic banner click, including banner info and symphony info.
 */
public final class DynamicBannerClick extends Message<DynamicBannerClick, DynamicBannerClick.Builder> {
  public static final ProtoAdapter<DynamicBannerClick> ADAPTER = new ProtoAdapter_DynamicBannerClick();

  private static final long serialVersionUID = 0L;

  /**
   * Dynamic banner content.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.DynamicBannerContent#ADAPTER"
  )
  public final DynamicBannerContent content;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.SymphonyComponentDetails#ADAPTER"
  )
  public final SymphonyComponentDetails symphony_details;

  public DynamicBannerClick(DynamicBannerContent content, SymphonyComponentDetails symphony_details) {
    this(content, symphony_details, ByteString.EMPTY);
  }

  public DynamicBannerClick(DynamicBannerContent content,
      SymphonyComponentDetails symphony_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.content = content;
    this.symphony_details = symphony_details;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.content = content;
    builder.symphony_details = symphony_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DynamicBannerClick)) return false;
    DynamicBannerClick o = (DynamicBannerClick) other;
    // Unknown bytes count toward equality, so two messages with equal fields but different
    // retained unknown tags are not equal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(content, o.content)
        && Internal.equals(symphony_details, o.symphony_details);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message stays 0 until the hash is first computed, so a
    // hash that truly is 0 is worked out again on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next hash, with null counting as 0 and int
      // overflow wrapping. For example, unknown hash 1, content hash 5 and symphony_details null
      // give (1*37+5)*37 = 1554.
      result = result * 37 + (content != null ? content.hashCode() : 0);
      result = result * 37 + (symphony_details != null ? symphony_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (content != null) builder.append(", content=").append(content);
    if (symphony_details != null) builder.append(", symphony_details=").append(symphony_details);
    // Every part starts with ", ", so replacing the first two characters turns the leading
    // separator into the class name. With both fields null the builder is empty and the result is
    // "DynamicBannerClick{}".
    return builder.replace(0, 2, "DynamicBannerClick{").append('}').toString();
  }

  /**
   * Setters return this for chaining and check nothing, so build() accepts null for either field.
   */
  public static final class Builder extends Message.Builder<DynamicBannerClick, Builder> {
    public DynamicBannerContent content;

    public SymphonyComponentDetails symphony_details;

    public Builder() {
    }

    /**
     * Dynamic banner content.
     */
    public Builder content(DynamicBannerContent content) {
      this.content = content;
      return this;
    }

    public Builder symphony_details(SymphonyComponentDetails symphony_details) {
      this.symphony_details = symphony_details;
      return this;
    }

    @Override
    public DynamicBannerClick build() {
      return new DynamicBannerClick(content, symphony_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DynamicBannerClick extends ProtoAdapter<DynamicBannerClick> {
    ProtoAdapter_DynamicBannerClick() {
      super(FieldEncoding.LENGTH_DELIMITED, DynamicBannerClick.class);
    }

    @Override
    public int encodedSize(DynamicBannerClick value) {
      // This must add up to exactly what encode writes, because a nested message's length prefix
      // comes from this size. A null field adds 0 because encode skips it.
      return (value.content != null ? DynamicBannerContent.ADAPTER.encodedSizeWithTag(1, value.content) : 0)
          + (value.symphony_details != null ? SymphonyComponentDetails.ADAPTER.encodedSizeWithTag(2, value.symphony_details) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DynamicBannerClick value) throws IOException {
      if (value.content != null) {
        DynamicBannerContent.ADAPTER.encodeWithTag(writer, 1, value.content);
      }
      if (value.symphony_details != null) {
        SymphonyComponentDetails.ADAPTER.encodeWithTag(writer, 2, value.symphony_details);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DynamicBannerClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 at the end of this message. If a tag appears twice it is decoded twice,
      // and the later value replaces the earlier one in the builder.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            builder.content(DynamicBannerContent.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            builder.symphony_details(SymphonyComponentDetails.ADAPTER.decode(reader));
            break;
          }
          default: {
            // An unrecognized tag is read with the raw adapter for its wire type and kept, so
            // encode writes it back after the known tags.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DynamicBannerClick redact(DynamicBannerClick value) {
      // Each present child is redacted by its own adapter, then the unknown bytes that newBuilder
      // copied are cleared, so the result holds only known fields.
      Builder builder = value.newBuilder();
      if (builder.content != null) builder.content = DynamicBannerContent.ADAPTER.redact(builder.content);
      if (builder.symphony_details != null) builder.symphony_details = SymphonyComponentDetails.ADAPTER.redact(builder.symphony_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
