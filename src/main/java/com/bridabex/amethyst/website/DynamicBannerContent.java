/*
 * Holds a banner's content type plus three strings (text, image_url, link) as an immutable
 * protobuf message read and written through the Wire library. Builder collects values, build()
 * freezes them together with any unknown bytes, and newBuilder() turns an instance back into an
 * editable Builder. The nested adapter writes tags 1 to 4 in order, skipping nulls, then appends
 * the retained unknown bytes. Decoding reads the same tags back and keeps both unrecognized tags
 * and enum numbers that DynamicBannerContentType cannot map.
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
 * Dynamic banner content.
 */
public final class DynamicBannerContent extends Message<DynamicBannerContent, DynamicBannerContent.Builder> {
  public static final ProtoAdapter<DynamicBannerContent> ADAPTER = new ProtoAdapter_DynamicBannerContent();

  /**
   * The constructor and build() never apply these DEFAULT_ constants: an absent field stays null,
   * so a caller that wants a default must substitute it.
   */
  public static final DynamicBannerContentType DEFAULT_CONTENT_TYPE = DynamicBannerContentType.UNKNOWN_DYNAMIC_BANNER_CONTENT_TYPE;

  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_IMAGE_URL = "";

  public static final String DEFAULT_LINK = "";

  private static final long serialVersionUID = 0L;

  /**
   * Dynamic banner content type.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.DynamicBannerContentType#ADAPTER"
  )
  public final DynamicBannerContentType content_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String image_url;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String link;

  public DynamicBannerContent(DynamicBannerContentType content_type, String text, String image_url, String link) {
    this(content_type, text, image_url, link, ByteString.EMPTY);
  }

  public DynamicBannerContent(DynamicBannerContentType content_type, String text, String image_url,
      String link, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.content_type = content_type;
    this.text = text;
    this.image_url = image_url;
    this.link = link;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.content_type = content_type;
    builder.text = text;
    builder.image_url = image_url;
    builder.link = link;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DynamicBannerContent)) return false;
    DynamicBannerContent o = (DynamicBannerContent) other;
    // All four fields and the unknown bytes take part. An empty string and null are unequal here,
    // even though encode writes an empty string and skips null entirely.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(content_type, o.content_type)
        && Internal.equals(text, o.text)
        && Internal.equals(image_url, o.image_url)
        && Internal.equals(link, o.link);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // This uses the same chain of multiplying by 37 and adding each hash, with null adding 0. If
      // only content_type is set, with hash h, and the unknown bytes hash to 0, the result is
      // h*37*37*37 = h*50653, wrapping on int overflow.
      result = result * 37 + (content_type != null ? content_type.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      result = result * 37 + (image_url != null ? image_url.hashCode() : 0);
      result = result * 37 + (link != null ? link.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (content_type != null) builder.append(", content_type=").append(content_type);
    if (text != null) builder.append(", text=").append(text);
    if (image_url != null) builder.append(", image_url=").append(image_url);
    if (link != null) builder.append(", link=").append(link);
    // Each part is prefixed by ", " and the first one is swapped for the class name. With only
    // link set to "x", the result is "DynamicBannerContent{link=x}".
    return builder.replace(0, 2, "DynamicBannerContent{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DynamicBannerContent, Builder> {
    public DynamicBannerContentType content_type;

    public String text;

    public String image_url;

    public String link;

    public Builder() {
    }

    /**
     * Dynamic banner content type.
     */
    public Builder content_type(DynamicBannerContentType content_type) {
      this.content_type = content_type;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder image_url(String image_url) {
      this.image_url = image_url;
      return this;
    }

    public Builder link(String link) {
      this.link = link;
      return this;
    }

    @Override
    public DynamicBannerContent build() {
      return new DynamicBannerContent(content_type, text, image_url, link, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DynamicBannerContent extends ProtoAdapter<DynamicBannerContent> {
    ProtoAdapter_DynamicBannerContent() {
      super(FieldEncoding.LENGTH_DELIMITED, DynamicBannerContent.class);
    }

    @Override
    public int encodedSize(DynamicBannerContent value) {
      // This must match encode field for field, since it sets a nested message's length prefix.
      // Each null field contributes 0 bytes.
      return (value.content_type != null ? DynamicBannerContentType.ADAPTER.encodedSizeWithTag(1, value.content_type) : 0)
          + (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.text) : 0)
          + (value.image_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.image_url) : 0)
          + (value.link != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.link) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DynamicBannerContent value) throws IOException {
      if (value.content_type != null) {
        DynamicBannerContentType.ADAPTER.encodeWithTag(writer, 1, value.content_type);
      }
      if (value.text != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text);
      }
      if (value.image_url != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.image_url);
      }
      if (value.link != null) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.link);
      }
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DynamicBannerContent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage goes to endMessage after the loop so the reader finishes
      // exactly this message's bytes.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            try {
              // A number that fromValue cannot map makes the enum adapter throw
              // EnumConstantNotFoundException. The catch stores the raw number as a VARINT unknown
              // field under tag 1. For example, with 7 on the wire, content_type stays null (or
              // keeps an earlier decoded value), and re-encoding writes tag 1 with 7 again from
              // the unknown bytes.
              builder.content_type(DynamicBannerContentType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            builder.text(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 3: {
            builder.image_url(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            builder.link(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept, so encode
            // writes it back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public DynamicBannerContent redact(DynamicBannerContent value) {
      // Only unknown fields are dropped; content_type, text, image_url and link are copied by
      // newBuilder and kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
