/*
 * Holds an immutable ad record with three optional fields (keyword text, a ComponentLocation for
 * where the ad sits, and endpoint text) and converts it to and from the protocol buffer wire
 * format. Instances come from the constructors, from Builder.build(), or from the adapter's
 * decode, which fills a Builder one tag at a time. newBuilder goes the other way, so a copy can be
 * edited and rebuilt. encodedSize and encode walk the same fields in tag order and skip nulls,
 * then append the unknown-field bytes kept from decoding, so those bytes survive a round trip.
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
 * Details regarding ads to pass in events.
 */
public final class AdDetails extends Message<AdDetails, AdDetails.Builder> {
  /**
   * The codec for this type; each constructor hands it to the Message superclass, so every
   * instance can serialize itself.
   */
  public static final ProtoAdapter<AdDetails> ADAPTER = new ProtoAdapter_AdDetails();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_KEYWORD = "";

  /**
   * This is the default for tag 2, but neither the constructors nor build() substitute it, so an
   * unset ad_location stays null and is left out of the encoding.
   */
  public static final ComponentLocation DEFAULT_AD_LOCATION = ComponentLocation.UNKNOWN_COMPONENT_LOCATION;

  public static final String DEFAULT_ENDPOINT = "";

  /**
   * Keyword of the ad.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String keyword;

  /**
   * Location on the page of the ad.
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.ComponentLocation#ADAPTER"
  )
  public final ComponentLocation ad_location;

  /**
   * Endpoint of the ad.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String endpoint;

  public AdDetails(String keyword, ComponentLocation ad_location, String endpoint) {
    // Starts with no unknown fields, so encoding writes only the declared fields that are
    // non-null.
    this(keyword, ad_location, endpoint, ByteString.EMPTY);
  }

  public AdDetails(String keyword, ComponentLocation ad_location, String endpoint,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.keyword = keyword;
    this.ad_location = ad_location;
    this.endpoint = endpoint;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.keyword = keyword;
    builder.ad_location = ad_location;
    builder.endpoint = endpoint;
    // Carrying the unknown fields over means a message rebuilt from this builder still re-encodes
    // tags this class does not declare.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdDetails)) return false;
    AdDetails o = (AdDetails) other;
    // Unknown fields count toward equality, so two messages with the same three fields differ if
    // only one was decoded with extra tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(keyword, o.keyword)
        && Internal.equals(ad_location, o.ad_location)
        && Internal.equals(endpoint, o.endpoint);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, and 0 means "not computed yet".
    // A hash that really works out to 0 is therefore recomputed on every call. The cache stays
    // valid because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (keyword != null ? keyword.hashCode() : 0);
      result = result * 37 + (ad_location != null ? ad_location.hashCode() : 0);
      result = result * 37 + (endpoint != null ? endpoint.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (keyword != null) builder.append(", keyword=").append(keyword);
    if (ad_location != null) builder.append(", ad_location=").append(ad_location);
    if (endpoint != null) builder.append(", endpoint=").append(endpoint);
    // Each present field is prefixed with ", ", and the first two characters are then swapped for
    // the class name. For example, keyword "shoes" alone gives ", keyword=shoes", which becomes
    // "AdDetails{keyword=shoes}". With all fields null, the replace clamps to the empty text and
    // yields "AdDetails{}".
    return builder.replace(0, 2, "AdDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<AdDetails, Builder> {
    public String keyword;

    public ComponentLocation ad_location;

    public String endpoint;

    public Builder() {
    }

    /**
     * Keyword of the ad.
     */
    public Builder keyword(String keyword) {
      this.keyword = keyword;
      return this;
    }

    /**
     * Location on the page of the ad.
     */
    public Builder ad_location(ComponentLocation ad_location) {
      this.ad_location = ad_location;
      return this;
    }

    /**
     * Endpoint of the ad.
     */
    public Builder endpoint(String endpoint) {
      this.endpoint = endpoint;
      return this;
    }

    @Override
    public AdDetails build() {
      // buildUnknownFields gathers what decode or newBuilder stored, so the rebuilt message keeps
      // them.
      return new AdDetails(keyword, ad_location, endpoint, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdDetails extends ProtoAdapter<AdDetails> {
    ProtoAdapter_AdDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, AdDetails.class);
    }

    @Override
    public int encodedSize(AdDetails value) {
      // encodeWithTag for this length-delimited type writes this number as the length prefix, so
      // it must count exactly the bytes encode writes. That means the same null checks and the
      // unknown-field size.
      return (value.keyword != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.keyword) : 0)
          + (value.ad_location != null ? ComponentLocation.ADAPTER.encodedSizeWithTag(2, value.ad_location) : 0)
          + (value.endpoint != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.endpoint) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, AdDetails value) throws IOException {
      if (value.keyword != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.keyword);
      if (value.ad_location != null) ComponentLocation.ADAPTER.encodeWithTag(writer, 2, value.ad_location);
      if (value.endpoint != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.endpoint);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage is handed back to endMessage to close this message. nextTag
      // returns -1 once the message's bytes are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.keyword(ProtoAdapter.STRING.decode(reader)); break;
          case 2: {
            try {
              builder.ad_location(ComponentLocation.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no matching ComponentLocation constant leaves ad_location null. It
              // is kept instead as an unknown varint under tag 2, so re-encoding still writes that
              // number.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.endpoint(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Any other tag is read raw according to its wire type and stored as an unknown field,
            // not dropped.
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
    public AdDetails redact(AdDetails value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; keyword, ad_location and endpoint pass through, since
      // none of their annotations marks them as redacted.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
