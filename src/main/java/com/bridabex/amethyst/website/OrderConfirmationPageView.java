/*
 * Holds an order confirmation page view as an immutable protobuf message: an optional
 * CheckoutDetails and a repeated list of RecommendationImpression messages. The nested Builder
 * collects the fields in a mutable list, build passes them to the constructor, which stores an
 * immutable list, and newBuilder gives back a fresh mutable copy. ADAPTER writes each list element
 * as its own tag-2 field and reads them back in stream order. It keeps unrecognised tags as
 * unknown bytes, and its redact step cleans both nested message types recursively.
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

public final class OrderConfirmationPageView extends Message<OrderConfirmationPageView, OrderConfirmationPageView.Builder> {
  public static final ProtoAdapter<OrderConfirmationPageView> ADAPTER = new ProtoAdapter_OrderConfirmationPageView();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.CheckoutDetails#ADAPTER"
  )
  public final CheckoutDetails order_details;

  /**
   * REPEATED: each element goes on the wire as a separate tag-2 field, and an empty list writes
   * nothing.
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.RecommendationImpression#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RecommendationImpression> recommendation_impression;

  public OrderConfirmationPageView(CheckoutDetails order_details,
      List<RecommendationImpression> recommendation_impression) {
    this(order_details, recommendation_impression, ByteString.EMPTY);
  }

  public OrderConfirmationPageView(CheckoutDetails order_details,
      List<RecommendationImpression> recommendation_impression, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.order_details = order_details;
    // Internal.immutableCopyOf stores the list as an unmodifiable copy, so a builder that later
    // changes its own list does not alter this message.
    this.recommendation_impression = Internal.immutableCopyOf("recommendation_impression", recommendation_impression);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.order_details = order_details;
    // Internal.copyOf gives the builder its own mutable list, so adding elements there leaves this
    // message's list untouched.
    builder.recommendation_impression = Internal.copyOf("recommendation_impression", recommendation_impression);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OrderConfirmationPageView)) return false;
    OrderConfirmationPageView o = (OrderConfirmationPageView) other;
    // The list is compared with List.equals, element by element in order, and the unknown bytes
    // must also match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(order_details, o.order_details)
        && recommendation_impression.equals(o.recommendation_impression);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (order_details != null ? order_details.hashCode() : 0);
      // The list's hash folds in every element in order, so reordering the impressions changes the
      // message hash.
      result = result * 37 + recommendation_impression.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (order_details != null) builder.append(", order_details=").append(order_details);
    // An empty list is left out of the text, in the same way that null single fields are.
    if (!recommendation_impression.isEmpty()) builder.append(", recommendation_impression=").append(recommendation_impression);
    return builder.replace(0, 2, "OrderConfirmationPageView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OrderConfirmationPageView, Builder> {
    public CheckoutDetails order_details;

    public List<RecommendationImpression> recommendation_impression;

    public Builder() {
      // Starts with an empty mutable list so decode can append to it directly, one element per
      // tag-2 field.
      recommendation_impression = Internal.newMutableList();
    }

    public Builder order_details(CheckoutDetails order_details) {
      this.order_details = order_details;
      return this;
    }

    public Builder recommendation_impression(List<RecommendationImpression> recommendation_impression) {
      // checkElementsNotNull rejects a list that holds null elements; the list itself is stored as
      // given, and the copy only happens in the constructor when build is called.
      Internal.checkElementsNotNull(recommendation_impression);
      this.recommendation_impression = recommendation_impression;
      return this;
    }

    @Override
    public OrderConfirmationPageView build() {
      return new OrderConfirmationPageView(order_details, recommendation_impression, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OrderConfirmationPageView extends ProtoAdapter<OrderConfirmationPageView> {
    ProtoAdapter_OrderConfirmationPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, OrderConfirmationPageView.class);
    }

    @Override
    public int encodedSize(OrderConfirmationPageView value) {
      // asRepeated adds up the tagged size of each element, so an empty list adds 0; this must
      // match encode.
      return (value.order_details != null ? CheckoutDetails.ADAPTER.encodedSizeWithTag(1, value.order_details) : 0)
          + RecommendationImpression.ADAPTER.asRepeated().encodedSizeWithTag(2, value.recommendation_impression)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OrderConfirmationPageView value) throws IOException {
      if (value.order_details != null) CheckoutDetails.ADAPTER.encodeWithTag(writer, 1, value.order_details);
      // Called even when the list is empty, in which case the repeated adapter writes no bytes.
      RecommendationImpression.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.recommendation_impression);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OrderConfirmationPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.order_details(CheckoutDetails.ADAPTER.decode(reader)); break;
          // Each tag-2 occurrence appends one decoded element, so the list keeps the order of the
          // input stream.
          case 2: builder.recommendation_impression.add(RecommendationImpression.ADAPTER.decode(reader)); break;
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
    public OrderConfirmationPageView redact(OrderConfirmationPageView value) {
      Builder builder = value.newBuilder();
      // Both nested message types are redacted through their own adapters rather than being
      // dropped.
      if (builder.order_details != null) builder.order_details = CheckoutDetails.ADAPTER.redact(builder.order_details);
      // Internal.redactElements applies the element adapter to each entry of the builder's list;
      // that list is the copy made by newBuilder, so the original message's list is not changed.
      Internal.redactElements(builder.recommendation_impression, RecommendationImpression.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
