/*
 * Defines an immutable Wire protobuf message for a shopping-cart page view, with five optional
 * fields, a mutable Builder and a nested ProtoAdapter. Values are gathered in the Builder, either
 * by hand or by decode, and then frozen by build() into a CartPageView. The adapter writes each
 * set field under tags 1 to 5, followed by any unknown-field bytes that were kept. Decoding does
 * the reverse, and any tag it does not recognise is saved as an unknown field so it can be written
 * out again. equals, hashCode and toString all skip unset fields in the same way, treating null as
 * "not set".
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

public final class CartPageView extends Message<CartPageView, CartPageView.Builder> {
  /**
   * Single shared adapter. Every constructor passes it to super, so encoding, sizing and redaction
   * of any CartPageView go through this instance.
   */
  public static final ProtoAdapter<CartPageView> ADAPTER = new ProtoAdapter_CartPageView();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied by the constructors, Builder or decode. An unset
   * field stays null, so callers must fall back to these values themselves.
   */
  public static final Integer DEFAULT_ITEMS_IN_CART = 0;

  public static final Float DEFAULT_GRAND_TOTAL = 0.0F;

  public static final Boolean DEFAULT_IS_CART_MODAL = false;

  /**
   * Number of items in the Shopping Cart
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer items_in_cart;

  /**
   * Grand total of all items in the Shopping Cart
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float grand_total;

  /**
   * Repeated field. equals, hashCode, toString and the adapter all call it without a null check,
   * so it is treated as non-null after construction.
   */
  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.RecommendationImpression#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RecommendationImpression> recommendation_impression;

  /**
   * If set to true, this CartPageView is the view from a Shopping Cart Modal
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_cart_modal;

  /**
   * Identifiers of products on the Shopping Cart
   */
  @WireField(
      tag = 5,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers products;

  /**
   * Convenience constructor for messages built in code, which start with no unknown fields.
   */
  public CartPageView(Integer items_in_cart, Float grand_total, List<RecommendationImpression> recommendation_impression, Boolean is_cart_modal, ProductIdentifiers products) {
    this(items_in_cart, grand_total, recommendation_impression, is_cart_modal, products, ByteString.EMPTY);
  }

  public CartPageView(Integer items_in_cart, Float grand_total, List<RecommendationImpression> recommendation_impression, Boolean is_cart_modal, ProductIdentifiers products, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.items_in_cart = items_in_cart;
    this.grand_total = grand_total;
    this.recommendation_impression = Internal.immutableCopyOf("recommendation_impression", recommendation_impression);
    this.is_cart_modal = is_cart_modal;
    this.products = products;
  }

  /**
   * Carries every field and the unknown fields into the new Builder, so calling build() on an
   * unchanged builder gives a message equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.items_in_cart = items_in_cart;
    builder.grand_total = grand_total;
    builder.recommendation_impression = Internal.copyOf("recommendation_impression", recommendation_impression);
    builder.is_cart_modal = is_cart_modal;
    builder.products = products;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CartPageView)) return false;
    CartPageView o = (CartPageView) other;
    // Unknown fields take part in equality. Two views with the same known fields but different
    // leftover bytes from decoding are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(items_in_cart, o.items_in_cart)
        && Internal.equals(grand_total, o.grand_total)
        && recommendation_impression.equals(o.recommendation_impression)
        && Internal.equals(is_cart_modal, o.is_cart_modal)
        && Internal.equals(products, o.products);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning "not computed yet". A
    // real hash of 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field, so the field order here changes
      // the result. A null field adds 0.
      result = result * 37 + (items_in_cart != null ? items_in_cart.hashCode() : 0);
      result = result * 37 + (grand_total != null ? grand_total.hashCode() : 0);
      result = result * 37 + recommendation_impression.hashCode();
      result = result * 37 + (is_cart_modal != null ? is_cart_modal.hashCode() : 0);
      result = result * 37 + (products != null ? products.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (items_in_cart != null) builder.append(", items_in_cart=").append(items_in_cart);
    if (grand_total != null) builder.append(", grand_total=").append(grand_total);
    if (!recommendation_impression.isEmpty()) builder.append(", recommendation_impression=").append(recommendation_impression);
    if (is_cart_modal != null) builder.append(", is_cart_modal=").append(is_cart_modal);
    if (products != null) builder.append(", products=").append(products);
    // Every append starts with ", ", so replacing the first two characters turns that separator
    // into the class prefix. For example, ", items_in_cart=3" becomes
    // "CartPageView{items_in_cart=3}". When nothing is set, StringBuilder.replace clamps its end
    // to the empty length, and the result is "CartPageView{}".
    return builder.replace(0, 2, "CartPageView{").append('}').toString();
  }

  /**
   * Mutable counterpart of the message. The public fields can be set directly or through the
   * chaining setters, and build() turns the current state into an immutable message.
   */
  public static final class Builder extends Message.Builder<CartPageView, Builder> {
    public Integer items_in_cart;

    public Float grand_total;

    public List<RecommendationImpression> recommendation_impression;

    public Boolean is_cart_modal;

    public ProductIdentifiers products;

    public Builder() {
      // Starts with a mutable list because decode appends to this field directly, one element per
      // tag-3 entry.
      recommendation_impression = Internal.newMutableList();
    }

    /**
     * Number of items in the Shopping Cart
     */
    public Builder items_in_cart(Integer items_in_cart) {
      this.items_in_cart = items_in_cart;
      return this;
    }

    /**
     * Grand total of all items in the Shopping Cart
     */
    public Builder grand_total(Float grand_total) {
      this.grand_total = grand_total;
      return this;
    }

    /**
     * Rejects lists that contain null elements. The builder keeps the caller's list reference
     * itself, so a later decode-style add on this field would go into that list.
     */
    public Builder recommendation_impression(List<RecommendationImpression> recommendation_impression) {
      Internal.checkElementsNotNull(recommendation_impression);
      this.recommendation_impression = recommendation_impression;
      return this;
    }

    /**
     * If set to true, this CartPageView is the view from a Shopping Cart Modal
     */
    public Builder is_cart_modal(Boolean is_cart_modal) {
      this.is_cart_modal = is_cart_modal;
      return this;
    }

    /**
     * Identifiers of products on the Shopping Cart
     */
    public Builder products(ProductIdentifiers products) {
      this.products = products;
      return this;
    }

    @Override
    public CartPageView build() {
      // Hands over the unknown fields gathered by addUnknownField or addUnknownFields, so they
      // survive into the built message.
      return new CartPageView(items_in_cart, grand_total, recommendation_impression, is_cart_modal, products, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CartPageView extends ProtoAdapter<CartPageView> {
    ProtoAdapter_CartPageView() {
      // LENGTH_DELIMITED is the wire type used when a CartPageView is nested inside another
      // message.
      super(FieldEncoding.LENGTH_DELIMITED, CartPageView.class);
    }

    @Override
    public int encodedSize(CartPageView value) {
      // Must count exactly what encode writes: the same null checks, the same tags and the
      // trailing unknown bytes. A mismatch would give a wrong length prefix wherever this message
      // is embedded.
      return (value.items_in_cart != null ? UINT32.encodedSizeWithTag(1, value.items_in_cart) : 0)
          + (value.grand_total != null ? FLOAT.encodedSizeWithTag(2, value.grand_total) : 0)
          + RecommendationImpression.ADAPTER.asRepeated().encodedSizeWithTag(3, value.recommendation_impression)
          + (value.is_cart_modal != null ? BOOL.encodedSizeWithTag(4, value.is_cart_modal) : 0)
          + (value.products != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(5, value.products) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CartPageView value) throws IOException {
      if (value.items_in_cart != null) UINT32.encodeWithTag(writer, 1, value.items_in_cart);
      if (value.grand_total != null) FLOAT.encodeWithTag(writer, 2, value.grand_total);
      // Written with no null check, because the repeated adapter handles the list as a whole,
      // including an empty one.
      RecommendationImpression.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.recommendation_impression);
      if (value.is_cart_modal != null) BOOL.encodeWithTag(writer, 4, value.is_cart_modal);
      if (value.products != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 5, value.products);
      // Unknown fields are written last as raw bytes, so tags this class does not know still
      // round-trip through decode and encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CartPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message, which ends the loop.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // For the single-value tags, a later occurrence overwrites an earlier one through its
          // setter. If tag 1 appears twice, the second value is kept.
          case 1: builder.items_in_cart(UINT32.decode(reader)); break;
          case 2: builder.grand_total(FLOAT.decode(reader)); break;
          // Each tag-3 entry appends one decoded RecommendationImpression, so the list keeps the
          // order of the wire.
          case 3: builder.recommendation_impression.add(RecommendationImpression.ADAPTER.decode(reader)); break;
          case 4: builder.is_cart_modal(BOOL.decode(reader)); break;
          case 5: builder.products(ProductIdentifiers.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read using their peeked wire type and stored as unknown
            // fields, rather than being skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // The token taken from reader.beginMessage() before the loop is handed back here, after the last tag.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CartPageView redact(CartPageView value) {
      // Redaction keeps the scalar fields, passes the nested messages through their own adapters'
      // redact, and drops all unknown fields.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.recommendation_impression, RecommendationImpression.ADAPTER);
      if (builder.products != null) builder.products = ProductIdentifiers.ADAPTER.redact(builder.products);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
