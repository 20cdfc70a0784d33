/*
 * Wraps a repeated list of ad impression messages under tag 1 as a single protobuf message. The
 * constructor stores the list returned by Internal.immutableCopyOf, and newBuilder hands out a
 * list from Internal.copyOf that can be edited and rebuilt. Decoding appends each tag-1 entry to
 * the builder's list in stream order. Unknown tags are kept and written after the list. Redaction
 * redacts each element and drops the unknown bytes.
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
import java.util.List;

import okio.ByteString;

public final class AdvertisementImpressionWrapper extends Message<AdvertisementImpressionWrapper, AdvertisementImpressionWrapper.Builder> {
  public static final ProtoAdapter<AdvertisementImpressionWrapper> ADAPTER = new ProtoAdapter_AdvertisementImpressionWrapper();

  private static final long serialVersionUID = 0L;

  @WireField(
      adapter = "com.bridabex.amethyst.website.AdvertisementImpression#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<AdvertisementImpression> advertisement_impression;

  public AdvertisementImpressionWrapper(List<AdvertisementImpression> advertisement_impression) {
    this(advertisement_impression, ByteString.EMPTY);
  }

  public AdvertisementImpressionWrapper(List<AdvertisementImpression> advertisement_impression, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode, toString and the adapter call methods on this list directly, so they
    // depend on it being non-null.
    this.advertisement_impression = Internal.immutableCopyOf("advertisement_impression", advertisement_impression);
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    // Paired with the unknown bytes, this lets build() on an unchanged builder reproduce this
    // message.
    builder.advertisement_impression = Internal.copyOf("advertisement_impression", advertisement_impression);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdvertisementImpressionWrapper)) return false;
    AdvertisementImpressionWrapper o = (AdvertisementImpressionWrapper) other;
    return unknownFields().equals(o.unknownFields())
        && advertisement_impression.equals(o.advertisement_impression);
  }

  @Override
  public int hashCode() {
    // Same lazy caching as in AdvertisementImpression: 0 means not yet computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + advertisement_impression.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is omitted, giving "AdvertisementImpressionWrapper{}".
    if (!advertisement_impression.isEmpty()) builder.append(", advertisement_impression=").append(advertisement_impression);
    return builder.replace(0, 2, "AdvertisementImpressionWrapper{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdvertisementImpressionWrapper, Builder> {
    public List<AdvertisementImpression> advertisement_impression;

    public Builder() {
      // Starts with an empty mutable list so decode can add elements to it directly.
      advertisement_impression = Internal.newMutableList();
    }

    public Builder advertisement_impression(List<AdvertisementImpression> advertisement_impression) {
      // Elements are checked, but the caller's list itself is stored, so changes the caller makes
      // to it before build() appear in the built message.
      Internal.checkElementsNotNull(advertisement_impression);
      this.advertisement_impression = advertisement_impression;
      return this;
    }

    @Override
    public AdvertisementImpressionWrapper build() {
      return new AdvertisementImpressionWrapper(advertisement_impression, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdvertisementImpressionWrapper extends ProtoAdapter<AdvertisementImpressionWrapper> {
    ProtoAdapter_AdvertisementImpressionWrapper() {
      super(FieldEncoding.LENGTH_DELIMITED, AdvertisementImpressionWrapper.class);
    }

    @Override
    public int encodedSize(AdvertisementImpressionWrapper value) {
      // Counts each element as its own tag-1 entry plus the unknown bytes; this must match what
      // encode writes.
      return AdvertisementImpression.ADAPTER.asRepeated().encodedSizeWithTag(1, value.advertisement_impression) + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdvertisementImpressionWrapper value) throws IOException {
      AdvertisementImpression.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.advertisement_impression);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdvertisementImpressionWrapper decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 occurrence is one impression. Entries are appended in the order they
          // appear, even when other tags sit between them.
          case 1: builder.advertisement_impression.add(AdvertisementImpression.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public AdvertisementImpressionWrapper redact(AdvertisementImpressionWrapper value) {
      Builder builder = value.newBuilder();
      // Applies AdvertisementImpression's redaction to every element in the builder's list before
      // the unknown bytes are cleared.
      Internal.redactElements(builder.advertisement_impression, AdvertisementImpression.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
