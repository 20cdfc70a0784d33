/*
 * Defines a protobuf message, serialized through the Wire runtime, that pairs a URL string under
 * tag 1 with a MediaType under tag 2. Encoding writes each non-null field with its tag, then any
 * carried unknown-field bytes. Decoding dispatches on tag and sends anything it does not recognise
 * into the Builder's unknown fields, including enum numbers that MediaType cannot map. newBuilder
 * copies all state, so build reproduces an equal instance, and equality and the cached hash cover
 * both fields plus the unknown bytes.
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

public final class Media extends Message<Media, Media.Builder> {
  public static final ProtoAdapter<Media> ADAPTER = new ProtoAdapter_Media();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_MEDIA_URL = "";

  public static final MediaType DEFAULT_MEDIA_TYPE = MediaType.IMAGE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String media_url;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.MediaType#ADAPTER"
  )
  public final MediaType media_type;

  public Media(String media_url, MediaType media_type) {
    this(media_url, media_type, ByteString.EMPTY);
  }

  public Media(String media_url, MediaType media_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.media_url = media_url;
    this.media_type = media_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.media_url = media_url;
    builder.media_type = media_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Media)) return false;
    Media o = (Media) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(media_url, o.media_url)
        && Internal.equals(media_type, o.media_type);
  }

  @Override
  public int hashCode() {
    // hashCode is the superclass's cache slot and holds 0 until first computed, so a computed
    // result of exactly 0 is never remembered and is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in with multiplier 37, in declaration order; for example, with both
      // fields null and an unknown-field hash of h, the result is h*37*37.
      result = result * 37 + (media_url != null ? media_url.hashCode() : 0);
      result = result * 37 + (media_type != null ? media_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", " so that the replace below can swap the
    // first two characters for the opening text. A url of a alone gives Media{media_url=a}, and
    // with both fields null the output is Media{}.
    if (media_url != null) builder.append(", media_url=").append(media_url);
    if (media_type != null) builder.append(", media_type=").append(media_type);
    return builder.replace(0, 2, "Media{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Media, Builder> {
    public String media_url;

    public MediaType media_type;

    public Builder() {
    }

    /**
     * Setters return the builder for chaining and do not check for null; a null argument just
     * leaves that field out when the message is encoded.
     */
    public Builder media_url(String media_url) {
      this.media_url = media_url;
      return this;
    }

    public Builder media_type(MediaType media_type) {
      this.media_type = media_type;
      return this;
    }

    @Override
    public Media build() {
      // buildUnknownFields hands over everything that addUnknownField or addUnknownFields
      // gathered; decode relies on this to keep unrecognised tags and unmapped enum numbers.
      return new Media(media_url, media_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Media extends ProtoAdapter<Media> {
    ProtoAdapter_Media() {
      super(FieldEncoding.LENGTH_DELIMITED, Media.class);
    }

    @Override
    public int encodedSize(Media value) {
      // Counts only the non-null fields plus the unknown bytes, mirroring encode term by term; the
      // two must agree, because this size becomes the length prefix when the message is nested.
      return (value.media_url != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.media_url) : 0)
          + (value.media_type != null ? MediaType.ADAPTER.encodedSizeWithTag(2, value.media_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Media value) throws IOException {
      if (value.media_url != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.media_url);
      if (value.media_type != null) MediaType.ADAPTER.encodeWithTag(writer, 2, value.media_type);
      // Unknown bytes, including an unmapped enum number stored by decode, come after the known
      // fields, so the output's field order can differ from the input's.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Media decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.media_url(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.media_type(MediaType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no MediaType constant leaves media_type unset and is stored as a
              // varint unknown field under tag 2, so encoding emits it again rather than dropping
              // it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw under its wire encoding and kept, so data from fields this
            // message does not declare survives a decode and encode cycle.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Media redact(Media value) {
      Builder builder = value.newBuilder();
      // Only the unknown bytes are dropped; neither field's annotation marks it as redacted, so
      // media_url and media_type pass through unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
