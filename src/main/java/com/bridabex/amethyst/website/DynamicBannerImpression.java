/*
 * Holds an immutable protobuf message that pairs an optional DynamicBannerContent (tag 1) with
 * optional SymphonyComponentDetails (tag 2). Its tags, builder, equality, hashing and adapter
 * behave exactly like DynamicBannerClick, so the two differ only in type. Unknown tags met while
 * decoding are kept and written back on encode.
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

public final class DynamicBannerImpression extends Message<DynamicBannerImpression, DynamicBannerImpression.Builder> {
  public static final ProtoAdapter<DynamicBannerImpression> ADAPTER = new ProtoAdapter_DynamicBannerImpression();

  private static final long serialVersionUID = 0L;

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

  public DynamicBannerImpression(DynamicBannerContent content, SymphonyComponentDetails symphony_details) {
    this(content, symphony_details, ByteString.EMPTY);
  }

  public DynamicBannerImpression(DynamicBannerContent content,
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
    // The unknown bytes are copied so a rebuilt message keeps them; redact calls this and then
    // clears them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DynamicBannerImpression)) return false;
    DynamicBannerImpression o = (DynamicBannerImpression) other;
    // Unknown bytes take part in equality, and Internal.equals counts two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(content, o.content)
        && Internal.equals(symphony_details, o.symphony_details);
  }

  @Override
  public int hashCode() {
    // A cached value of 0 means the hash has not been computed yet.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // For example, unknown hash 2, content null and symphony_details hash 3 give (2*37+0)*37+3 =
      // 2741; each step wraps on int overflow.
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
    // Replacing the first two characters swaps the leading ", " for the class name. With no fields
    // set, the result is "DynamicBannerImpression{}".
    return builder.replace(0, 2, "DynamicBannerImpression{").append('}').toString();
  }

  /**
   * Setters return this for chaining and accept null without checks.
   */
  public static final class Builder extends Message.Builder<DynamicBannerImpression, Builder> {
    public DynamicBannerContent content;

    public SymphonyComponentDetails symphony_details;

    public Builder() {
    }

    public Builder content(DynamicBannerContent content) {
      this.content = content;
      return this;
    }

    public Builder symphony_details(SymphonyComponentDetails symphony_details) {
      this.symphony_details = symphony_details;
      return this;
    }

    @Override
    public DynamicBannerImpression build() {
      return new DynamicBannerImpression(content, symphony_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DynamicBannerImpression extends ProtoAdapter<DynamicBannerImpression> {
    ProtoAdapter_DynamicBannerImpression() {
      super(FieldEncoding.LENGTH_DELIMITED, DynamicBannerImpression.class);
    }

    @Override
    public int encodedSize(DynamicBannerImpression value) {
      // This must equal what encode writes, since an enclosing message uses it as the length
      // prefix. A null field adds 0.
      return (value.content != null ? DynamicBannerContent.ADAPTER.encodedSizeWithTag(1, value.content) : 0)
          + (value.symphony_details != null ? SymphonyComponentDetails.ADAPTER.encodedSizeWithTag(2, value.symphony_details) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DynamicBannerImpression value) throws IOException {
      if (value.content != null) {
        DynamicBannerContent.ADAPTER.encodeWithTag(writer, 1, value.content);
      }
      if (value.symphony_details != null) {
        SymphonyComponentDetails.ADAPTER.encodeWithTag(writer, 2, value.symphony_details);
      }
      // Retained unknown bytes are appended after tags 1 and 2.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DynamicBannerImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop using the same token, so the reader stops
      // exactly at this message's end.
      long token = reader.beginMessage();
      int tag;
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
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognized tag is read raw by its wire type and kept for re-encoding. A
            // repeated known tag simply overwrites its earlier value.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DynamicBannerImpression redact(DynamicBannerImpression value) {
      // Present children are redacted by their own adapters before the copied unknown bytes are
      // cleared.
      Builder builder = value.newBuilder();
      if (builder.content != null) builder.content = DynamicBannerContent.ADAPTER.redact(builder.content);
      if (builder.symphony_details != null) builder.symphony_details = SymphonyComponentDetails.ADAPTER.redact(builder.symphony_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
