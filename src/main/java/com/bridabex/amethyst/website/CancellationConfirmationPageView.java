/*
 * Holds a cancellation confirmation page view as an immutable Wire protobuf message: the items
 * being cancelled, the recommendation impressions shown, and the order id. Messages come from the
 * constructors or from Builder.build, and newBuilder turns a message back into an editable
 * builder. The nested adapter writes a message to bytes and reads it back using tags 1 to 3. Tags
 * it does not recognize are kept in unknownFields, so they survive a decode and re-encode. Its
 * redact method returns a copy with nested items redacted and unknown fields dropped.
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

public final class CancellationConfirmationPageView extends Message<CancellationConfirmationPageView, CancellationConfirmationPageView.Builder> {
  /**
   * Shared codec for this type. The base constructor receives it, and message fields of this type
   * elsewhere refer to it by the string "Class#ADAPTER", as the annotations here do for other
   * types.
   */
  public static final ProtoAdapter<CancellationConfirmationPageView> ADAPTER = new ProtoAdapter_CancellationConfirmationPageView();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AMAZON_ORDER_ID = "";

  /**
   * Item details for the items being cancelled
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProductIdentifiers> items_to_cancel;

  /**
   * Details about which recommendations were served/viewed
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.RecommendationImpression#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RecommendationImpression> recommendation_impression;

  /**
   * ID of the order being cancelled
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String amazon_order_id;

  public CancellationConfirmationPageView(List<ProductIdentifiers> items_to_cancel, List<RecommendationImpression> recommendation_impression, String amazon_order_id) {
    // Starts with no unknown fields, as for messages built in code rather than decoded.
    this(items_to_cancel, recommendation_impression, amazon_order_id, ByteString.EMPTY);
  }

  public CancellationConfirmationPageView(List<ProductIdentifiers> items_to_cancel, List<RecommendationImpression> recommendation_impression, String amazon_order_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Both lists pass through Internal.immutableCopyOf, so the message's lists cannot be changed
    // after construction. The order id may stay null, meaning it is unset.
    this.items_to_cancel = Internal.immutableCopyOf("items_to_cancel", items_to_cancel);
    this.recommendation_impression = Internal.immutableCopyOf("recommendation_impression", recommendation_impression);
    this.amazon_order_id = amazon_order_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder gets its own mutable lists through Internal.copyOf, so adding to them does not
    // alter this message. Unknown fields are carried over so a rebuilt message still re-encodes
    // them.
    builder.items_to_cancel = Internal.copyOf("items_to_cancel", items_to_cancel);
    builder.recommendation_impression = Internal.copyOf("recommendation_impression", recommendation_impression);
    builder.amazon_order_id = amazon_order_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CancellationConfirmationPageView)) return false;
    CancellationConfirmationPageView o = (CancellationConfirmationPageView) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognized bytes are not equal. The list fields are never null after
    // construction, so they are compared directly.
    return unknownFields().equals(o.unknownFields())
        && items_to_cancel.equals(o.items_to_cancel)
        && recommendation_impression.equals(o.recommendation_impression)
        && Internal.equals(amazon_order_id, o.amazon_order_id);
  }

  @Override
  public int hashCode() {
    // hashCode is a cached field inherited from Message, where 0 means not yet computed. A message
    // whose hash really is 0 therefore recomputes it on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 before adding the next field. With two empty lists (an empty
      // List hashes to 1) and no order id, a value u from the unknown fields becomes
      // ((u*37+1)*37+1)*37+0.
      result = result * 37 + items_to_cancel.hashCode();
      result = result * 37 + recommendation_impression.hashCode();
      result = result * 37 + (amazon_order_id != null ? amazon_order_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-empty or non-null fields are printed, each led by ", ".
    if (!items_to_cancel.isEmpty()) builder.append(", items_to_cancel=").append(items_to_cancel);
    if (!recommendation_impression.isEmpty()) builder.append(", recommendation_impression=").append(recommendation_impression);
    if (amazon_order_id != null) builder.append(", amazon_order_id=").append(amazon_order_id);
    // The first two characters, the leading ", ", are swapped for the type name. With every field
    // empty the builder is empty, replace clamps its end to 0, and the result is
    // CancellationConfirmationPageView{}.
    return builder.replace(0, 2, "CancellationConfirmationPageView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CancellationConfirmationPageView, Builder> {
    public List<ProductIdentifiers> items_to_cancel;

    public List<RecommendationImpression> recommendation_impression;

    public String amazon_order_id;

    public Builder() {
      // The lists start empty and mutable so decode can append elements one at a time.
      items_to_cancel = Internal.newMutableList();
      recommendation_impression = Internal.newMutableList();
    }

    /**
     * Item details for the items being cancelled
     */
    public Builder items_to_cancel(List<ProductIdentifiers> items_to_cancel) {
      // Rejects null elements up front. The list itself is stored by reference as given until
      // build.
      Internal.checkElementsNotNull(items_to_cancel);
      this.items_to_cancel = items_to_cancel;
      return this;
    }

    /**
     * Details about which recommendations were served/viewed
     */
    public Builder recommendation_impression(List<RecommendationImpression> recommendation_impression) {
      Internal.checkElementsNotNull(recommendation_impression);
      this.recommendation_impression = recommendation_impression;
      return this;
    }

    /**
     * ID of the order being cancelled
     */
    public Builder amazon_order_id(String amazon_order_id) {
      this.amazon_order_id = amazon_order_id;
      return this;
    }

    @Override
    public CancellationConfirmationPageView build() {
      // Combines the current lists, order id and collected unknown fields into a new immutable
      // message.
      return new CancellationConfirmationPageView(items_to_cancel, recommendation_impression, amazon_order_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CancellationConfirmationPageView extends ProtoAdapter<CancellationConfirmationPageView> {
    ProtoAdapter_CancellationConfirmationPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, CancellationConfirmationPageView.class);
    }

    @Override
    public int encodedSize(CancellationConfirmationPageView value) {
      // Must equal exactly what encode writes. Each list element adds its own tag-1 or tag-2
      // record, empty lists add 0, a null order id adds 0, and unknown bytes are counted as they
      // are.
      return ProductIdentifiers.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items_to_cancel)
          + RecommendationImpression.ADAPTER.asRepeated().encodedSizeWithTag(2, value.recommendation_impression)
          + (value.amazon_order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.amazon_order_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CancellationConfirmationPageView value) throws IOException {
      // Repeated message fields are written as one record per element, in list order. Unknown
      // fields are appended last.
      ProductIdentifiers.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items_to_cancel);
      RecommendationImpression.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.recommendation_impression);
      if (value.amazon_order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.amazon_order_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CancellationConfirmationPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must bracket the loop, because the token ties them to this
      // message's bounds. nextTag returns -1 at its end.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          // Each occurrence of tag 1 or 2 appends one decoded element, so repeats accumulate. A
          // repeated tag 3 overwrites the earlier value, so the last one wins.
          case 1: builder.items_to_cancel.add(ProductIdentifiers.ADAPTER.decode(reader)); break;
          case 2: builder.recommendation_impression.add(RecommendationImpression.ADAPTER.decode(reader)); break;
          case 3: builder.amazon_order_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Tags not known here are read with their wire encoding and kept as unknown fields, so
            // encode writes them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CancellationConfirmationPageView redact(CancellationConfirmationPageView value) {
      Builder builder = value.newBuilder();
      // Nested items are redacted through their own adapters. The order id is kept as it is, and
      // all unknown fields are dropped.
      Internal.redactElements(builder.items_to_cancel, ProductIdentifiers.ADAPTER);
      Internal.redactElements(builder.recommendation_impression, RecommendationImpression.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
