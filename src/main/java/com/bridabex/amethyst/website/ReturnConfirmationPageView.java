/*
 * Carries a return confirmation page view as a Wire protobuf message: items at tag 1 and
 * recommendation impressions at tag 2, both repeated, plus an order id at tag 3 and a confirmation
 * number at tag 4. Messages are made through the Builder, whose lists start empty and are copied
 * into immutable lists on build, or through ADAPTER.decode, which appends each repeated record to
 * the builder's lists and sets the strings. encode writes the fields in tag order, skipping null
 * strings and empty lists, and ends with any retained unknown fields. redact runs the nested
 * adapters over both lists.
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

public final class ReturnConfirmationPageView extends Message<ReturnConfirmationPageView, ReturnConfirmationPageView.Builder> {
  public static final ProtoAdapter<ReturnConfirmationPageView> ADAPTER = new ProtoAdapter_ReturnConfirmationPageView();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default string is applied by the constructors, builder or decoder shown; a message
   * missing tag 3 or 4 keeps that field null.
   */
  public static final String DEFAULT_AMAZON_ORDER_ID = "";

  public static final String DEFAULT_RETURN_CONFIRMATION_NUMBER = "";

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProductIdentifiers> items_to_cancel;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.RecommendationImpression#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RecommendationImpression> recommendation_impression;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String amazon_order_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String return_confirmation_number;

  public ReturnConfirmationPageView(List<ProductIdentifiers> items_to_cancel,
      List<RecommendationImpression> recommendation_impression, String amazon_order_id,
      String return_confirmation_number) {
    this(items_to_cancel, recommendation_impression, amazon_order_id, return_confirmation_number, ByteString.EMPTY);
  }

  public ReturnConfirmationPageView(List<ProductIdentifiers> items_to_cancel,
      List<RecommendationImpression> recommendation_impression, String amazon_order_id,
      String return_confirmation_number, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both lists are stored as immutable copies, independent of the builder's lists, and equals,
    // hashCode and toString use them without null checks.
    this.items_to_cancel = Internal.immutableCopyOf("items_to_cancel", items_to_cancel);
    this.recommendation_impression = Internal.immutableCopyOf("recommendation_impression", recommendation_impression);
    this.amazon_order_id = amazon_order_id;
    this.return_confirmation_number = return_confirmation_number;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Fresh mutable copies let a caller, or redact, add to or rewrite the builder's lists without
    // altering this message.
    builder.items_to_cancel = Internal.copyOf("items_to_cancel", items_to_cancel);
    builder.recommendation_impression = Internal.copyOf("recommendation_impression", recommendation_impression);
    builder.amazon_order_id = amazon_order_id;
    builder.return_confirmation_number = return_confirmation_number;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReturnConfirmationPageView)) return false;
    ReturnConfirmationPageView o = (ReturnConfirmationPageView) other;
    // Lists compare element by element in order, and strings are compared allowing null, so two
    // messages that both lack the order id still match on that field.
    return unknownFields().equals(o.unknownFields())
        && items_to_cancel.equals(o.items_to_cancel)
        && recommendation_impression.equals(o.recommendation_impression)
        && Internal.equals(amazon_order_id, o.amazon_order_id)
        && Internal.equals(return_confirmation_number, o.return_confirmation_number);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      // Starting from the unknown fields' hash, the fields are folded in tag order with factor 37.
      // The result is cached in the inherited hashCode field, where 0 is treated as not yet
      // computed.
      result = unknownFields().hashCode();
      result = result * 37 + items_to_cancel.hashCode();
      result = result * 37 + recommendation_impression.hashCode();
      result = result * 37 + (amazon_order_id != null ? amazon_order_id.hashCode() : 0);
      result = result * 37 + (return_confirmation_number != null ? return_confirmation_number.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists and null strings are omitted; if everything is absent the buffer stays empty and
    // replace produces "ReturnConfirmationPageView{}".
    if (!items_to_cancel.isEmpty()) builder.append(", items_to_cancel=").append(items_to_cancel);
    if (!recommendation_impression.isEmpty()) builder.append(", recommendation_impression=").append(recommendation_impression);
    if (amazon_order_id != null) builder.append(", amazon_order_id=").append(amazon_order_id);
    if (return_confirmation_number != null) builder.append(", return_confirmation_number=").append(return_confirmation_number);
    return builder.replace(0, 2, "ReturnConfirmationPageView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReturnConfirmationPageView, Builder> {
    public List<ProductIdentifiers> items_to_cancel;

    public List<RecommendationImpression> recommendation_impression;

    public String amazon_order_id;

    public String return_confirmation_number;

    public Builder() {
      // Both lists begin empty and mutable so decode can append to them directly.
      items_to_cancel = Internal.newMutableList();
      recommendation_impression = Internal.newMutableList();
    }

    public Builder items_to_cancel(List<ProductIdentifiers> items_to_cancel) {
      // The setter rejects null elements but keeps the caller's list object itself; build takes
      // the copy later.
      Internal.checkElementsNotNull(items_to_cancel);
      this.items_to_cancel = items_to_cancel;
      return this;
    }

    public Builder recommendation_impression(List<RecommendationImpression> recommendation_impression) {
      Internal.checkElementsNotNull(recommendation_impression);
      this.recommendation_impression = recommendation_impression;
      return this;
    }

    public Builder amazon_order_id(String amazon_order_id) {
      this.amazon_order_id = amazon_order_id;
      return this;
    }

    public Builder return_confirmation_number(String return_confirmation_number) {
      this.return_confirmation_number = return_confirmation_number;
      return this;
    }

    @Override
    public ReturnConfirmationPageView build() {
      // Unknown fields added to the builder become a ByteString here, and the constructor copies
      // the lists, so later edits to this builder do not affect the built message.
      return new ReturnConfirmationPageView(items_to_cancel, recommendation_impression, amazon_order_id, return_confirmation_number, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReturnConfirmationPageView extends ProtoAdapter<ReturnConfirmationPageView> {
    ProtoAdapter_ReturnConfirmationPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, ReturnConfirmationPageView.class);
    }

    @Override
    public int encodedSize(ReturnConfirmationPageView value) {
      // The size is the sum of the parts, with nothing counted for empty or null ones; for
      // example, a message holding only the order id "abc" gives 1 key byte, 1 length byte and 3
      // bytes of text, so 5.
      return ProductIdentifiers.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items_to_cancel)
          + RecommendationImpression.ADAPTER.asRepeated().encodedSizeWithTag(2, value.recommendation_impression)
          + (value.amazon_order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.amazon_order_id) : 0)
          + (value.return_confirmation_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.return_confirmation_number) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReturnConfirmationPageView value) throws IOException {
      // Records are written in tag order 1 to 4, followed by the unknown bytes; each list element
      // becomes its own tagged record, in list order.
      ProductIdentifiers.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items_to_cancel);
      RecommendationImpression.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.recommendation_impression);
      if (value.amazon_order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.amazon_order_id);
      if (value.return_confirmation_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.return_confirmation_number);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReturnConfirmationPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // Loops until nextTag gives -1 at the end of the message; beginMessage and endMessage
      // bracket the loop so the reader knows where this message's bytes stop.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // Repeated tags 1 and 2 append to their lists, while a repeated tag 3 or 4 overwrites,
          // so the last string read wins.
          case 1: builder.items_to_cancel.add(ProductIdentifiers.ADAPTER.decode(reader)); break;
          case 2: builder.recommendation_impression.add(RecommendationImpression.ADAPTER.decode(reader)); break;
          case 3: builder.amazon_order_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.return_confirmation_number(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // A tag with no case here is read with the raw adapter for its wire type and kept as
            // an unknown field, so encoding this message again writes it back.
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
    public ReturnConfirmationPageView redact(ReturnConfirmationPageView value) {
      Builder builder = value.newBuilder();
      // Each element of both lists is replaced in place by its redacted version; the two strings
      // are kept unchanged and unknown fields are removed.
      Internal.redactElements(builder.items_to_cancel, ProductIdentifiers.ADAPTER);
      Internal.redactElements(builder.recommendation_impression, RecommendationImpression.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
