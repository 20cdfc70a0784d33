/*
 * Immutable protobuf message carrying a device's viewport and screen width and height as four
 * optional uint32 fields, tags 1 to 4. Instances come from the constructors, from Builder.build,
 * or from ADAPTER.decode, which fills a Builder tag by tag. ADAPTER sizes and writes only the
 * non-null fields in tag order, then appends any unknown fields kept from decoding. Each unset
 * dimension stays null rather than 0, so "not sent" and "sent as 0" remain distinct.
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

public final class DeviceDimensions extends Message<DeviceDimensions, DeviceDimensions.Builder> {
  public static final ProtoAdapter<DeviceDimensions> ADAPTER = new ProtoAdapter_DeviceDimensions();

  private static final long serialVersionUID = 0L;

  /**
   * These zero defaults are never applied by the constructors or Builder; a missing dimension
   * stays null and is omitted on encode.
   */
  public static final Integer DEFAULT_VIEWPORT_WIDTH = 0;

  public static final Integer DEFAULT_VIEWPORT_HEIGHT = 0;

  public static final Integer DEFAULT_SCREEN_WIDTH = 0;

  public static final Integer DEFAULT_SCREEN_HEIGHT = 0;

  /**
   * Uses the UINT32 adapter, so the value goes on the wire as an unsigned varint with no zigzag
   * step.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer viewport_width;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer viewport_height;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer screen_width;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer screen_height;

  public DeviceDimensions(Integer viewport_width, Integer viewport_height, Integer screen_width,
      Integer screen_height) {
    // Starts with no unknown fields, so a message built this way encodes only its four dimensions.
    this(viewport_width, viewport_height, screen_width, screen_height, ByteString.EMPTY);
  }

  public DeviceDimensions(Integer viewport_width, Integer viewport_height, Integer screen_width,
      Integer screen_height, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.viewport_width = viewport_width;
    this.viewport_height = viewport_height;
    this.screen_width = screen_width;
    this.screen_height = screen_height;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.viewport_width = viewport_width;
    builder.viewport_height = viewport_height;
    builder.screen_width = screen_width;
    builder.screen_height = screen_height;
    // Unknown fields are carried into the builder so a build after edits still writes them back.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof DeviceDimensions)) return false;
    DeviceDimensions o = (DeviceDimensions) other;
    // Unknown-field bytes are compared first, so two messages with equal dimensions but different
    // extra tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(viewport_width, o.viewport_width)
        && Internal.equals(viewport_height, o.viewport_height)
        && Internal.equals(screen_width, o.screen_width)
        && Internal.equals(screen_height, o.screen_height);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field and recomputed only while it reads 0,
    // which includes a hash that really is 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (viewport_width != null ? viewport_width.hashCode() : 0);
      result = result * 37 + (viewport_height != null ? viewport_height.hashCode() : 0);
      result = result * 37 + (screen_width != null ? screen_width.hashCode() : 0);
      result = result * 37 + (screen_height != null ? screen_height.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (viewport_width != null) builder.append(", viewport_width=").append(viewport_width);
    if (viewport_height != null) builder.append(", viewport_height=").append(viewport_height);
    if (screen_width != null) builder.append(", screen_width=").append(screen_width);
    if (screen_height != null) builder.append(", screen_height=").append(screen_height);
    // Present fields are joined with a leading ", " whose first two characters are then replaced
    // by the type name: only viewport_width 1280 gives DeviceDimensions{viewport_width=1280}.
    return builder.replace(0, 2, "DeviceDimensions{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<DeviceDimensions, Builder> {
    public Integer viewport_width;

    public Integer viewport_height;

    public Integer screen_width;

    public Integer screen_height;

    public Builder() {
    }

    public Builder viewport_width(Integer viewport_width) {
      this.viewport_width = viewport_width;
      return this;
    }

    public Builder viewport_height(Integer viewport_height) {
      this.viewport_height = viewport_height;
      return this;
    }

    public Builder screen_width(Integer screen_width) {
      this.screen_width = screen_width;
      return this;
    }

    public Builder screen_height(Integer screen_height) {
      this.screen_height = screen_height;
      return this;
    }

    @Override
    public DeviceDimensions build() {
      // Unknown fields gathered through addUnknownField during decode are folded into the message
      // here.
      return new DeviceDimensions(viewport_width, viewport_height, screen_width, screen_height, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_DeviceDimensions extends ProtoAdapter<DeviceDimensions> {
    ProtoAdapter_DeviceDimensions() {
      super(FieldEncoding.LENGTH_DELIMITED, DeviceDimensions.class);
    }

    @Override
    public int encodedSize(DeviceDimensions value) {
      // Must match encode exactly: each non-null field costs its tag plus its varint, so
      // viewport_width 1280 costs 1 tag byte plus 2 varint bytes (1280 is at least 128 and below
      // 16384), 3 bytes in all.
      return (value.viewport_width != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.viewport_width) : 0)
          + (value.viewport_height != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.viewport_height) : 0)
          + (value.screen_width != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.screen_width) : 0)
          + (value.screen_height != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.screen_height) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, DeviceDimensions value) throws IOException {
      if (value.viewport_width != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.viewport_width);
      if (value.viewport_height != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.viewport_height);
      if (value.screen_width != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.screen_width);
      if (value.screen_height != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.screen_height);
      // Unknown fields are written last, after the known tags, whatever their original position in
      // the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public DeviceDimensions decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag reports -1 at the end of this message; a repeated tag overwrites the
      // earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.viewport_width(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.viewport_height(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.screen_width(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.screen_height(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are decoded raw by their peeked wire encoding and kept, so newer
            // fields survive a round trip.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      // endMessage must run before build so the reader leaves this message's bounds correctly.
      return builder.build();
    }

    @Override
    public DeviceDimensions redact(DeviceDimensions value) {
      // Redaction clears only unknown fields; all four dimensions are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
