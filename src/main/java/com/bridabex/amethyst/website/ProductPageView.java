/*
 * Immutable protobuf message, built on the Square Wire library, that holds product identifiers, a
 * float viewed price, an AMP flag, a repeated list of recommendation impressions and a sizing
 * impression. Instances are created only through the full constructor, either directly or from
 * Builder.build(), and the decoder also goes through build(). The nested adapter sizes, writes,
 * reads and redacts instances, and hands each nested message to that message's own ADAPTER. Tags
 * this class does not declare are kept as raw unknown-field bytes and written back on encode, so a
 * decode and encode round trip keeps them.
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

public final class ProductPageView extends Message<ProductPageView, ProductPageView.Builder> {
  /**
   * Shared codec that the constructor passes to the base class; every encode, size and redact call
   * for an instance goes through it.
   */
  public static final ProtoAdapter<ProductPageView> ADAPTER = new ProtoAdapter_ProductPageView();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructor nor decode substitutes these defaults, so a field that is absent from
   * the input stays null rather than taking this value.
   */
  public static final Float DEFAULT_VIEWED_PRICE = 0.0f;

  public static final Boolean DEFAULT_IS_AMP = false;

  /**
   * Tag numbers are the protobuf field numbers; tags 2 to 5 are not declared here, so decode
   * stores them under the unknown fields.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float viewed_price;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_amp;

  /**
   * equals, hashCode and toString call methods on this list without a null check, so the
   * constructor must be given a non-null list; an empty list means no impressions.
   */
  @WireField(
      tag = 8,
      adapter = "com.bridabex.amethyst.website.RecommendationImpression#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RecommendationImpression> recommendation_impression;

  @WireField(
      tag = 9,
      adapter = "com.bridabex.amethyst.website.SizingImpression#ADAPTER"
  )
  public final SizingImpression sizing_impression;

  /**
   * For values made in code with no unknown fields; it delegates with an empty byte string.
   */
  public ProductPageView(ProductIdentifiers product_identifiers, Float viewed_price,
      Boolean is_amp, List<RecommendationImpression> recommendation_impression,
      SizingImpression sizing_impression) {
    this(product_identifiers, viewed_price, is_amp, recommendation_impression, sizing_impression, ByteString.EMPTY);
  }

  public ProductPageView(ProductIdentifiers product_identifiers, Float viewed_price,
      Boolean is_amp, List<RecommendationImpression> recommendation_impression,
      SizingImpression sizing_impression, ByteString unknownFields) {
    // The base class keeps ADAPTER and the unknown-field bytes, which unknownFields(), equals,
    // hashCode and encode read back later.
    super(ADAPTER, unknownFields);
    this.product_identifiers = product_identifiers;
    this.viewed_price = viewed_price;
    this.is_amp = is_amp;
    this.recommendation_impression = Internal.immutableCopyOf("recommendation_impression", recommendation_impression);
    this.sizing_impression = sizing_impression;
  }

  /**
   * Unknown fields are carried into the builder as well, so a caller who edits and rebuilds keeps
   * them; redact clears them explicitly for that reason.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_identifiers = product_identifiers;
    builder.viewed_price = viewed_price;
    builder.is_amp = is_amp;
    builder.recommendation_impression = Internal.copyOf("recommendation_impression", recommendation_impression);
    builder.sizing_impression = sizing_impression;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown fields take part in equality, so two messages with the same declared fields but
   * different unrecognised tags compare unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductPageView)) return false;
    ProductPageView o = (ProductPageView) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_identifiers, o.product_identifiers)
        && Internal.equals(viewed_price, o.viewed_price)
        && Internal.equals(is_amp, o.is_amp)
        && recommendation_impression.equals(o.recommendation_impression)
        && Internal.equals(sizing_impression, o.sizing_impression);
  }

  /**
   * Computed lazily and cached in the inherited hashCode field, where 0 means not yet computed; a
   * message whose hash really is 0 is recomputed on each call and still gives the same result.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
      result = result * 37 + (viewed_price != null ? viewed_price.hashCode() : 0);
      result = result * 37 + (is_amp != null ? is_amp.hashCode() : 0);
      result = result * 37 + recommendation_impression.hashCode();
      result = result * 37 + (sizing_impression != null ? sizing_impression.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  /**
   * Each set field is written with a leading ", " and the first two characters are then replaced
   * by the class name and brace: with only is_amp set, ", is_amp=true" becomes
   * "ProductPageView{is_amp=true}". When nothing is set, replace on the empty buffer inserts the
   * prefix, giving "ProductPageView{}".
   */
  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
    if (viewed_price != null) builder.append(", viewed_price=").append(viewed_price);
    if (is_amp != null) builder.append(", is_amp=").append(is_amp);
    if (!recommendation_impression.isEmpty()) builder.append(", recommendation_impression=").append(recommendation_impression);
    if (sizing_impression != null) builder.append(", sizing_impression=").append(sizing_impression);
    return builder.replace(0, 2, "ProductPageView{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message; the setters return the builder for chaining, and the
   * public fields can be assigned directly, as decode does with the list.
   */
  public static final class Builder extends Message.Builder<ProductPageView, Builder> {
    public ProductIdentifiers product_identifiers;

    public Float viewed_price;

    public Boolean is_amp;

    public List<RecommendationImpression> recommendation_impression;

    public SizingImpression sizing_impression;

    public Builder() {
      // Starting with an empty list lets decode append each tag-8 element without a null check.
      recommendation_impression = Internal.newMutableList();
    }

    public Builder product_identifiers(ProductIdentifiers product_identifiers) {
      this.product_identifiers = product_identifiers;
      return this;
    }

    public Builder viewed_price(Float viewed_price) {
      this.viewed_price = viewed_price;
      return this;
    }

    public Builder is_amp(Boolean is_amp) {
      this.is_amp = is_amp;
      return this;
    }

    /**
     * Replaces the whole list with the caller's own list object, so any change the caller makes to
     * that list before build() also shows up in the message.
     */
    public Builder recommendation_impression(List<RecommendationImpression> recommendation_impression) {
      Internal.checkElementsNotNull(recommendation_impression);
      this.recommendation_impression = recommendation_impression;
      return this;
    }

    public Builder sizing_impression(SizingImpression sizing_impression) {
      this.sizing_impression = sizing_impression;
      return this;
    }

    @Override
    public ProductPageView build() {
      // Passes the accumulated unknown-field bytes, so a message read from bytes keeps the tags
      // that this class does not declare.
      return new ProductPageView(product_identifiers, viewed_price, is_amp, recommendation_impression, sizing_impression, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProductPageView extends ProtoAdapter<ProductPageView> {
    ProtoAdapter_ProductPageView() {
      // LENGTH_DELIMITED because, when embedded in another message, this one is written as a
      // length prefix followed by its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ProductPageView.class);
    }

    @Override
    public int encodedSize(ProductPageView value) {
      // This must match encode byte for byte: each null optional field adds 0 here because encode
      // skips it, and the unknown-field bytes are counted at their raw size.
      return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
          + (value.viewed_price != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.viewed_price) : 0)
          + (value.is_amp != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_amp) : 0)
          + RecommendationImpression.ADAPTER.asRepeated().encodedSizeWithTag(8, value.recommendation_impression)
          + (value.sizing_impression != null ? SizingImpression.ADAPTER.encodedSizeWithTag(9, value.sizing_impression) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProductPageView value) throws IOException {
      // Fields are written in ascending tag order, and the unknown-field bytes are written
      // verbatim after them.
      if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
      if (value.viewed_price != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.viewed_price);
      if (value.is_amp != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_amp);
      RecommendationImpression.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.recommendation_impression);
      if (value.sizing_impression != null) SizingImpression.ADAPTER.encodeWithTag(writer, 9, value.sizing_impression);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProductPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message, so nextTag returns -1 at the end of this
      // message rather than at the end of all input.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader)); break;
          case 6: builder.viewed_price(ProtoAdapter.FLOAT.decode(reader)); break;
          case 7: builder.is_amp(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.recommendation_impression.add(RecommendationImpression.ADAPTER.decode(reader)); break;
          case 9: builder.sizing_impression(SizingImpression.ADAPTER.decode(reader)); break;
          default: {
            // The wire type of the current tag tells the raw adapter how many bytes belong to the
            // field, so the reader stays aligned on the next tag.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ProductPageView redact(ProductPageView value) {
      Builder builder = value.newBuilder();
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      Internal.redactElements(builder.recommendation_impression, RecommendationImpression.ADAPTER);
      if (builder.sizing_impression != null) builder.sizing_impression = SizingImpression.ADAPTER.redact(builder.sizing_impression);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
