/*
 * Holds one advertisement click as an immutable Wire protobuf message made of two enum fields for
 * page and ad type, plus a pair of detail fields, tags 3 and 4, of which at most one may be set.
 * The Builder setters for that pair clear the other one, and the full constructor throws when both
 * are non-null, so the rule is enforced on every build. ADAPTER decodes tags into a Builder,
 * encodes the non-null fields in tag order followed by unknown fields, and redacts only the nested
 * detail messages.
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

public final class AdvertisementClick extends Message<AdvertisementClick, AdvertisementClick.Builder> {
  public static final ProtoAdapter<AdvertisementClick> ADAPTER = new ProtoAdapter_AdvertisementClick();

  private static final long serialVersionUID = 0L;

  /**
   * Protobuf defaults for the two enums; decode does not fill them in, so an absent or
   * unrecognized tag leaves the field null.
   */
  public static final PageType DEFAULT_PAGE_TYPE = PageType.UNKNOWN_PAGE_TYPE;

  public static final AdvertisementType DEFAULT_ADVERTISEMENT_TYPE = AdvertisementType.UNKNOWN_ADVERTISEMENT_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType page_type;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.AdvertisementType#ADAPTER"
  )
  public final AdvertisementType advertisement_type;

  /**
   * ad_details and sponsored_product_details behave as a oneof: a valid message has zero or one of
   * them set.
   */
  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.AdDetails#ADAPTER"
  )
  public final AdDetails ad_details;

  @WireField(
      tag = 4,
      adapter = "com.bridabex.amethyst.website.SponsoredProductDetails#ADAPTER"
  )
  public final SponsoredProductDetails sponsored_product_details;

  public AdvertisementClick(PageType page_type, AdvertisementType advertisement_type,
      AdDetails ad_details, SponsoredProductDetails sponsored_product_details) {
    // Delegates with ByteString.EMPTY, so the same at-most-one check applies.
    this(page_type, advertisement_type, ad_details, sponsored_product_details, ByteString.EMPTY);
  }

  public AdvertisementClick(PageType page_type, AdvertisementType advertisement_type,
      AdDetails ad_details, SponsoredProductDetails sponsored_product_details,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // countNonNull counts how many detail arguments are set: both set gives 2 and throws, while
    // zero or one passes. Because build and decode both reach this constructor, no instance can
    // hold both details.
    if (Internal.countNonNull(ad_details, sponsored_product_details) > 1) {
      throw new IllegalArgumentException("at most one of ad_details, sponsored_product_details may be non-null");
    }
    this.page_type = page_type;
    this.advertisement_type = advertisement_type;
    this.ad_details = ad_details;
    this.sponsored_product_details = sponsored_product_details;
  }

  @Override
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
    if (!(other instanceof AdvertisementClick)) return false;
    AdvertisementClick o = (AdvertisementClick) other;
    // Unknown fields count toward equality just like the known ones.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(page_type, o.page_type)
        && Internal.equals(advertisement_type, o.advertisement_type)
        && Internal.equals(ad_details, o.ad_details)
        && Internal.equals(sponsored_product_details, o.sponsored_product_details);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not yet computed; each null field
    // contributes 0 before the multiply by 37.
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
    // Each field is listed with a leading ", " that replace swaps for the prefix; with nothing set
    // the output is AdvertisementClick{}.
    StringBuilder builder = new StringBuilder();
    if (page_type != null) builder.append(", page_type=").append(page_type);
    if (advertisement_type != null) builder.append(", advertisement_type=").append(advertisement_type);
    if (ad_details != null) builder.append(", ad_details=").append(ad_details);
    if (sponsored_product_details != null) builder.append(", sponsored_product_details=").append(sponsored_product_details);
    return builder.replace(0, 2, "AdvertisementClick{").append('}').toString();
  }

  /**
   * The fields are public, so code that assigns both detail fields directly bypasses the clearing
   * setters, and build then throws IllegalArgumentException.
   */
  public static final class Builder extends Message.Builder<AdvertisementClick, Builder> {
    public PageType page_type;

    public AdvertisementType advertisement_type;

    public AdDetails ad_details;

    public SponsoredProductDetails sponsored_product_details;

    public Builder() {
    }

    public Builder page_type(PageType page_type) {
      this.page_type = page_type;
      return this;
    }

    public Builder advertisement_type(AdvertisementType advertisement_type) {
      this.advertisement_type = advertisement_type;
      return this;
    }

    /**
     * Setting one detail clears the other, so the last call wins; calling ad_details(null) leaves
     * neither detail set.
     */
    public Builder ad_details(AdDetails ad_details) {
      this.ad_details = ad_details;
      this.sponsored_product_details = null;
      return this;
    }

    public Builder sponsored_product_details(SponsoredProductDetails sponsored_product_details) {
      this.sponsored_product_details = sponsored_product_details;
      this.ad_details = null;
      return this;
    }

    @Override
    public AdvertisementClick build() {
      return new AdvertisementClick(page_type, advertisement_type, ad_details, sponsored_product_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_AdvertisementClick extends ProtoAdapter<AdvertisementClick> {
    ProtoAdapter_AdvertisementClick() {
      super(FieldEncoding.LENGTH_DELIMITED, AdvertisementClick.class);
    }

    @Override
    public AdvertisementClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Because the detail setters clear each other, input carrying both tags 3 and 4 decodes to
      // whichever came last instead of failing in build.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // An unrecognized PageType or AdvertisementType number is kept as a VARINT unknown field
          // under its own tag, so encode writes it back after the known fields.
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
          case 3: builder.ad_details(AdDetails.ADAPTER.decode(reader)); break;
          case 4: builder.sponsored_product_details(SponsoredProductDetails.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is stored verbatim with the wire encoding the reader reports.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, AdvertisementClick value) throws IOException {
      if (value.page_type != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.page_type);
      if (value.advertisement_type != null) AdvertisementType.ADAPTER.encodeWithTag(writer, 2, value.advertisement_type);
      if (value.ad_details != null) AdDetails.ADAPTER.encodeWithTag(writer, 3, value.ad_details);
      if (value.sponsored_product_details != null) SponsoredProductDetails.ADAPTER.encodeWithTag(writer, 4, value.sponsored_product_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(AdvertisementClick value) {
      // Has to match encode byte for byte: the same null checks and tags, then the unknown-field
      // length.
      return (value.page_type != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.page_type) : 0)
          + (value.advertisement_type != null ? AdvertisementType.ADAPTER.encodedSizeWithTag(2, value.advertisement_type) : 0)
          + (value.ad_details != null ? AdDetails.ADAPTER.encodedSizeWithTag(3, value.ad_details) : 0)
          + (value.sponsored_product_details != null ? SponsoredProductDetails.ADAPTER.encodedSizeWithTag(4, value.sponsored_product_details) : 0)
          + value.unknownFields().size();
    }

    @Override
    public AdvertisementClick redact(AdvertisementClick value) {
      // Both detail messages go through their own adapters' redact, the enum fields are copied
      // unchanged, and unknown fields are dropped; since at most one detail is set, at most one
      // nested redact runs.
      Builder builder = value.newBuilder();
      if (builder.ad_details != null) builder.ad_details = AdDetails.ADAPTER.redact(builder.ad_details);
      if (builder.sponsored_product_details != null) builder.sponsored_product_details = SponsoredProductDetails.ADAPTER.redact(builder.sponsored_product_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
