/*
 * Holds one ad impression as an immutable protobuf message: where it was seen, what kind of ad it
 * was, and at most one of two detail payloads. Values are built through the nested Builder, whose
 * two detail setters clear each other, and the constructor rejects any instance that has both
 * details set. The private adapter sizes and writes the present fields in tag order, then appends
 * the stored unknown bytes. It decodes by sending each tag to a Builder setter and redacts by
 * recursing into the detail messages. Unknown tags and unrecognised enum numbers are kept as
 * unknown fields, so they survive re-encoding.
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

public final class AdvertisementImpression extends Message<AdvertisementImpression, AdvertisementImpression.Builder> {
  /**
   * Shared adapter for this type; the constructor passes it to the superclass, and every encode,
   * decode and redact of an instance goes through it.
   */
  public static final ProtoAdapter<AdvertisementImpression> ADAPTER = new ProtoAdapter_AdvertisementImpression();

  private static final long serialVersionUID = 0L;

  public static final PageType DEFAULT_PAGE_TYPE = PageType.UNKNOWN_PAGE_TYPE;

  public static final AdvertisementType DEFAULT_ADVERTISEMENT_TYPE = AdvertisementType.UNKNOWN_ADVERTISEMENT_TYPE;

  /**
   * A null value means the field is absent; encodedSize and encode skip it.
   */
  @WireField(
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER",
      tag = 1
  )
  public final PageType page_type;

  @WireField(
      adapter = "com.bridabex.amethyst.website.AdvertisementType#ADAPTER",
      tag = 2
  )
  public final AdvertisementType advertisement_type;

  /**
   * Shares a one-of rule with sponsored_product_details (tag 4): at most one of the two may be
   * non-null.
   */
  @WireField(
      adapter = "com.bridabex.amethyst.website.AdDetails#ADAPTER",
      tag = 3
  )
  public final AdDetails ad_details;

  @WireField(
      adapter = "com.bridabex.amethyst.website.SponsoredProductDetails#ADAPTER",
      tag = 4
  )
  public final SponsoredProductDetails sponsored_product_details;

  public AdvertisementImpression(PageType page_type, AdvertisementType advertisement_type, AdDetails ad_details, SponsoredProductDetails sponsored_product_details) {
    // Builds a message with no unknown fields.
    this(page_type, advertisement_type, ad_details, sponsored_product_details, ByteString.EMPTY);
  }

  public AdvertisementImpression(PageType page_type, AdvertisementType advertisement_type, AdDetails ad_details, SponsoredProductDetails sponsored_product_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Enforces the one-of rule for every instance, including ones built without the Builder. With
    // both details set the count is 2 > 1 and construction throws; with zero or one set it passes.
    if (Internal.countNonNull(ad_details, sponsored_product_details) > 1) {
      throw new IllegalArgumentException("at most one of ad_details, sponsored_product_details may be non-null");
    }
    this.page_type = page_type;
    this.advertisement_type = advertisement_type;
    this.ad_details = ad_details;
    this.sponsored_product_details = sponsored_product_details;
  }

  /**
   * Assigns the fields directly rather than through the setters, so copying both details cannot
   * trigger their mutual clearing. The unknown bytes are copied too, so building the result
   * unchanged reproduces this message.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.page_type = page_type;
    builder.advertisement_type = advertisement_type;
    builder.ad_details = ad_details;
    builder.sponsored_product_details = sponsored_product_details;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof AdvertisementImpression)) return false;
    AdvertisementImpression o = (AdvertisementImpression) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unknown bytes are not equal. Internal.equals compares the nullable fields.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(page_type, o.page_type)
        && Internal.equals(advertisement_type, o.advertisement_type)
        && Internal.equals(ad_details, o.ad_details)
        && Internal.equals(sponsored_product_details, o.sponsored_product_details);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, where 0 means not yet computed. A hash that
    // really is 0 is simply recomputed on each call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (page_type != null ? page_type.hashCode() : 0);
      result = result * 37 + (advertisement_type != null ? advertisement_type.hashCode() : 0);
      result = result * 37 + (ad_details != null ? ad_details.hashCode() : 0);
      result = result * 37 + (sponsored_product_details != null ? sponsored_product_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (page_type != null) builder.append(", page_type=").append(page_type);
    if (advertisement_type != null) builder.append(", advertisement_type=").append(advertisement_type);
    if (ad_details != null) builder.append(", ad_details=").append(ad_details);
    if (sponsored_product_details != null) builder.append(", sponsored_product_details=").append(sponsored_product_details);
    // Each part starts with ", ", and replace(0, 2, …) swaps the first separator for the class
    // name. Example: only page_type set gives "AdvertisementImpression{page_type=X}". With nothing
    // set the buffer is empty, replace clamps its end to length 0, and the result is
    // "AdvertisementImpression{}".
    return builder.replace(0, 2, "AdvertisementImpression{").append('}').toString();
  }

  /**
   * The fields are public, so assigning both detail fields directly bypasses the setters'
   * clearing; build() then throws.
   */
  public static final class Builder extends Message.Builder<AdvertisementImpression, Builder> {
    public PageType page_type;

    public AdvertisementType advertisement_type;

    public AdDetails ad_details;

    public SponsoredProductDetails sponsored_product_details;

    public Builder() {
    }

    /**
     * A value indicating where the user viewed this ad.
     */
    public Builder page_type(PageType page_type) {
      this.page_type = page_type;
      return this;
    }

    /**
     * A value indicating what type of ad this was
     */
    public Builder advertisement_type(AdvertisementType advertisement_type) {
      this.advertisement_type = advertisement_type;
      return this;
    }

    /**
     * If populated, information about the ad the user viewed. NOTE: At most one of
     * ad_details, sponsored_product_details may be populated; setting this clears the other.
     */
    public Builder ad_details(AdDetails ad_details) {
      // Passing null here leaves both detail fields null, because the other one is cleared
      // regardless.
      this.ad_details = ad_details;
      this.sponsored_product_details = null;
      return this;
    }

    /**
     * If populated, information about the sponsored product the user viewed.
     * NOTE: At most one of ad_details, sponsored_product_details may be populated;
     * setting this clears the other.
     */
    public Builder sponsored_product_details(SponsoredProductDetails sponsored_product_details) {
      this.sponsored_product_details = sponsored_product_details;
      this.ad_details = null;
      return this;
    }

    @Override
    public AdvertisementImpression build() {
      // Throws IllegalArgumentException if both details were set by direct field assignment.
      return new AdvertisementImpression(page_type, advertisement_type, ad_details, sponsored_product_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdvertisementImpression extends ProtoAdapter<AdvertisementImpression> {
    ProtoAdapter_AdvertisementImpression() {
      // LENGTH_DELIMITED because this message is written as a length-prefixed byte block when
      // nested in another message.
      super(FieldEncoding.LENGTH_DELIMITED, AdvertisementImpression.class);
    }

    @Override
    public int encodedSize(AdvertisementImpression value) {
      // Starts from the unknown bytes' length because encode writes them verbatim. Each term must
      // match the matching write in encode, or the length prefixes written by enclosing messages
      // would be wrong.
      int size = value.unknownFields().size();
      size += (value.page_type != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.page_type) : 0);
      size += (value.advertisement_type != null ? AdvertisementType.ADAPTER.encodedSizeWithTag(2, value.advertisement_type) : 0);
      size += (value.ad_details != null ? AdDetails.ADAPTER.encodedSizeWithTag(3, value.ad_details) : 0);
      size += (value.sponsored_product_details != null ? SponsoredProductDetails.ADAPTER.encodedSizeWithTag(4, value.sponsored_product_details) : 0);
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, AdvertisementImpression value) throws IOException {
      if (value.page_type != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.page_type);
      if (value.advertisement_type != null) AdvertisementType.ADAPTER.encodeWithTag(writer, 2, value.advertisement_type);
      if (value.ad_details != null) AdDetails.ADAPTER.encodeWithTag(writer, 3, value.ad_details);
      if (value.sponsored_product_details != null) SponsoredProductDetails.ADAPTER.encodeWithTag(writer, 4, value.sponsored_product_details);
      // Unknown bytes go after the known fields, so a decoded and re-encoded message keeps fields
      // this type does not declare.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public AdvertisementImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be handed to endMessage to close this message's bounds in the
      // stream.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.page_type(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.advertisement_type(AdvertisementType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Decoding through the setters means that if both tags 3 and 4 appear, the later one
          // wins and the earlier is cleared, so build() never throws on such input.
          case 3: builder.ad_details(AdDetails.ADAPTER.decode(reader)); break;
          case 4: builder.sponsored_product_details(SponsoredProductDetails.ADAPTER.decode(reader)); break;
          // Any other tag is read raw with its own wire encoding and kept as an unknown field.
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
    public AdvertisementImpression redact(AdvertisementImpression value) {
      // The two enum fields are kept as they are; only the nested detail messages are redacted, by
      // their own adapters, and unknown bytes are dropped.
      Builder builder = value.newBuilder();
      if (builder.ad_details != null) builder.ad_details = AdDetails.ADAPTER.redact(builder.ad_details);
      if (builder.sponsored_product_details != null) builder.sponsored_product_details = SponsoredProductDetails.ADAPTER.redact(builder.sponsored_product_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
