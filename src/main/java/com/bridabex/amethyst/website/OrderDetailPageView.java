/*
 * Holds one order detail page view as an immutable Wire protobuf message: an optional
 * CheckoutDetails, two lists of ProductIdentifiers and RecommendationImpression values, and any
 * unknown field bytes. Values are made through Builder, whose build() hands everything to the
 * four-argument constructor, and newBuilder() turns a message back into an editable Builder. The
 * nested adapter writes field 1, then the repeated fields 2 and 3, then the unknown bytes, and its
 * decode fills a fresh Builder from the same tags.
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

public final class OrderDetailPageView extends Message<OrderDetailPageView, OrderDetailPageView.Builder> {
  public static final ProtoAdapter<OrderDetailPageView> ADAPTER = new ProtoAdapter_OrderDetailPageView();

  private static final long serialVersionUID = 0L;

  /**
   * Optional; null means tag 1 is absent, and encodedSize and encode then skip it.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.CheckoutDetails#ADAPTER"
  )
  public final CheckoutDetails order_details;

  /**
   * Each element is written as its own tag 2 record, and decode appends one element per record, so
   * wire order is kept.
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProductIdentifiers> ordered_items;

  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.RecommendationImpression#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RecommendationImpression> recommendation_impression;

  public OrderDetailPageView(CheckoutDetails order_details, List<ProductIdentifiers> ordered_items, List<RecommendationImpression> recommendation_impression) {
    // Passing ByteString.EMPTY means a message made this way carries no unknown fields.
    this(order_details, ordered_items, recommendation_impression, ByteString.EMPTY);
  }

  public OrderDetailPageView(CheckoutDetails order_details, List<ProductIdentifiers> ordered_items, List<RecommendationImpression> recommendation_impression, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.order_details = order_details;
    // Internal.immutableCopyOf gives the message its own unmodifiable list, so a builder list
    // changed after build() does not alter this message.
    this.ordered_items = Internal.immutableCopyOf("ordered_items", ordered_items);
    this.recommendation_impression = Internal.immutableCopyOf("recommendation_impression", recommendation_impression);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.order_details = order_details;
    // The builder gets a mutable copy, so adding to builder.ordered_items leaves this message's
    // list untouched.
    builder.ordered_items = Internal.copyOf("ordered_items", ordered_items);
    builder.recommendation_impression = Internal.copyOf("recommendation_impression", recommendation_impression);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrderDetailPageView)) return false;
    OrderDetailPageView o = (OrderDetailPageView) other;
    // Unknown fields count, so two messages with the same three fields but different unknown bytes
    // are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(order_details, o.order_details)
        && ordered_items.equals(o.ordered_items)
        && recommendation_impression.equals(o.recommendation_impression);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field from Message; 0 means not yet computed, so a hash that really
    // comes out 0 is recomputed on each call, with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (order_details != null ? order_details.hashCode() : 0);
      result = result * 37 + ordered_items.hashCode();
      result = result * 37 + recommendation_impression.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (order_details != null) builder.append(", order_details=").append(order_details);
    if (!ordered_items.isEmpty()) builder.append(", ordered_items=").append(ordered_items);
    if (!recommendation_impression.isEmpty()) builder.append(", recommendation_impression=").append(recommendation_impression);
    // Every present field is appended with a leading ", " and replace(0, 2, ...) swaps the first
    // one for the class name. With no fields set the builder is empty, replace clamps its end to
    // length 0, and the result is "OrderDetailPageView{}".
    return builder.replace(0, 2, "OrderDetailPageView{").append('}').toString();
  }

  private static final class ProtoAdapter_OrderDetailPageView extends ProtoAdapter<OrderDetailPageView> {
    ProtoAdapter_OrderDetailPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, OrderDetailPageView.class);
    }

    @Override
    public int encodedSize(OrderDetailPageView value) {
      // Must add up the same parts, with the same tags and null checks, as encode below; an empty
      // list adds 0.
      return (value.order_details != null ? CheckoutDetails.ADAPTER.encodedSizeWithTag(1, value.order_details) : 0)
          + ProductIdentifiers.ADAPTER.asRepeated().encodedSizeWithTag(2, value.ordered_items)
          + RecommendationImpression.ADAPTER.asRepeated().encodedSizeWithTag(3, value.recommendation_impression)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderDetailPageView value) throws IOException {
      if (value.order_details != null) CheckoutDetails.ADAPTER.encodeWithTag(writer, 1, value.order_details);
      ProductIdentifiers.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ordered_items);
      RecommendationImpression.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.recommendation_impression);
      // Unknown bytes go out last, exactly as they were read, so fields this class does not know
      // survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderDetailPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; tags may come in any order and
      // more than once.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A later tag 1 replaces the value set by an earlier one.
          case 1: builder.order_details(CheckoutDetails.ADAPTER.decode(reader)); break;
          case 2: builder.ordered_items.add(ProductIdentifiers.ADAPTER.decode(reader)); break;
          case 3: builder.recommendation_impression.add(RecommendationImpression.ADAPTER.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // The field's own wire encoding is read raw and stored under its tag, so it can be
            // written back unchanged.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Must be given the token from beginMessage above, closing the same nested message.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public OrderDetailPageView redact(OrderDetailPageView value) {
      Builder builder = value.newBuilder();
      // Works on a Builder copy, so the given message is not changed; nested values and list
      // elements are redacted by their own adapters.
      if (builder.order_details != null) builder.order_details = CheckoutDetails.ADAPTER.redact(builder.order_details);
      Internal.redactElements(builder.ordered_items, ProductIdentifiers.ADAPTER);
      Internal.redactElements(builder.recommendation_impression, RecommendationImpression.ADAPTER);
      // Unknown bytes cannot be redacted field by field, so they are dropped entirely.
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<OrderDetailPageView, Builder> {
    public CheckoutDetails order_details;

    public List<ProductIdentifiers> ordered_items;

    public List<RecommendationImpression> recommendation_impression;

    public Builder() {
      // Both lists start empty and mutable so decode can add elements straight into them.
      ordered_items = Internal.newMutableList();
      recommendation_impression = Internal.newMutableList();
    }

    public Builder order_details(CheckoutDetails order_details) {
      this.order_details = order_details;
      return this;
    }

    public Builder ordered_items(List<ProductIdentifiers> ordered_items) {
      Internal.checkElementsNotNull(ordered_items);
      // Keeps the given list itself rather than a copy, so changes to it before build() show up in
      // the built message.
      this.ordered_items = ordered_items;
      return this;
    }

    public Builder recommendation_impression(List<RecommendationImpression> recommendation_impression) {
      Internal.checkElementsNotNull(recommendation_impression);
      this.recommendation_impression = recommendation_impression;
      return this;
    }

    @Override
    public OrderDetailPageView build() {
      // buildUnknownFields collects everything added by addUnknownField(s) into the bytes the
      // message keeps.
      return new OrderDetailPageView(order_details, ordered_items, recommendation_impression, super.buildUnknownFields());
    }
  }
}
