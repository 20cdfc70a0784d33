/*
 * Records an impression of a product's question-and-answer entries as an immutable Wire protobuf
 * message. It holds a nested ProductIdentifiers at tag 1, a repeated list of ProductQuestionAnswer
 * at tag 2 and an optional viewable flag at tag 3. Builder starts with an empty mutable list, and
 * decode appends one element to it per tag-2 record. build() passes that list to the constructor,
 * which stores an immutable copy. The adapter writes the non-null fields and every list element in
 * tag order, then the preserved unknown bytes. redact recurses into the identifiers and into each
 * list entry.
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

public final class ProductQuestionAnswerImpression extends Message<ProductQuestionAnswerImpression, ProductQuestionAnswerImpression.Builder> {
  public static final ProtoAdapter<ProductQuestionAnswerImpression> ADAPTER = new ProtoAdapter_ProductQuestionAnswerImpression();

  private static final long serialVersionUID = 0L;

  /**
   * build does not apply this default. A null viewable_impression is left out of the encoding,
   * while an explicit false is written as two bytes.
   */
  public static final Boolean DEFAULT_VIEWABLE_IMPRESSION = false;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.ProductQuestionAnswer#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProductQuestionAnswer> questions;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean viewable_impression;

  public ProductQuestionAnswerImpression(ProductIdentifiers product_identifiers, List<ProductQuestionAnswer> questions, Boolean viewable_impression) {
    this(product_identifiers, questions, viewable_impression, ByteString.EMPTY);
  }

  public ProductQuestionAnswerImpression(ProductIdentifiers product_identifiers, List<ProductQuestionAnswer> questions, Boolean viewable_impression, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_identifiers = product_identifiers;
    // The list is copied into an immutable one, so later changes to the builder's or caller's list
    // cannot reach the message. This also guarantees questions is non-null, which equals, hashCode
    // and toString rely on by using it without null checks.
    this.questions = Internal.immutableCopyOf("questions", questions);
    this.viewable_impression = viewable_impression;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_identifiers = product_identifiers;
    // The builder gets its own mutable copy of the list, so editing builder.questions, or
    // redacting it in place, leaves this message untouched.
    builder.questions = Internal.copyOf("questions", questions);
    builder.viewable_impression = viewable_impression;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductQuestionAnswerImpression)) return false;
    ProductQuestionAnswerImpression o = (ProductQuestionAnswerImpression) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_identifiers, o.product_identifiers)
        && questions.equals(o.questions)
        && Internal.equals(viewable_impression, o.viewable_impression);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
      result = result * 37 + questions.hashCode();
      result = result * 37 + (viewable_impression != null ? viewable_impression.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
    // An empty list is left out of toString, in the same way as a null singular field.
    if (!questions.isEmpty()) builder.append(", questions=").append(questions);
    if (viewable_impression != null) builder.append(", viewable_impression=").append(viewable_impression);
    return builder.replace(0, 2, "ProductQuestionAnswerImpression{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ProductQuestionAnswerImpression, Builder> {
    public ProductIdentifiers product_identifiers;

    public List<ProductQuestionAnswer> questions;

    public Boolean viewable_impression;

    public Builder() {
      // The list starts non-null so that decode can call add on it directly, without a setter.
      questions = Internal.newMutableList();
    }

    public Builder product_identifiers(ProductIdentifiers product_identifiers) {
      this.product_identifiers = product_identifiers;
      return this;
    }

    public Builder questions(List<ProductQuestionAnswer> questions) {
      // This setter rejects null elements but stores the caller's list itself rather than a copy.
      // Changes the caller makes before build() therefore appear in the built message.
      Internal.checkElementsNotNull(questions);
      this.questions = questions;
      return this;
    }

    public Builder viewable_impression(Boolean viewable_impression) {
      this.viewable_impression = viewable_impression;
      return this;
    }

    @Override
    public ProductQuestionAnswerImpression build() {
      return new ProductQuestionAnswerImpression(product_identifiers, questions, viewable_impression, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProductQuestionAnswerImpression extends ProtoAdapter<ProductQuestionAnswerImpression> {
    ProtoAdapter_ProductQuestionAnswerImpression() {
      super(FieldEncoding.LENGTH_DELIMITED, ProductQuestionAnswerImpression.class);
    }

    @Override
    public int encodedSize(ProductQuestionAnswerImpression value) {
      // The repeated size is the sum of each element's own tagged size, so an empty list adds 0.
      // For example, viewable_impression set to true adds 2 bytes: one key byte for tag 3 and one
      // value byte.
      return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
          + ProductQuestionAnswer.ADAPTER.asRepeated().encodedSizeWithTag(2, value.questions)
          + (value.viewable_impression != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.viewable_impression) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProductQuestionAnswerImpression value) throws IOException {
      if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
      // Each element is written as its own tag-2 record in list order, so an empty list writes
      // nothing at all.
      ProductQuestionAnswer.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.questions);
      if (value.viewable_impression != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.viewable_impression);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProductQuestionAnswerImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader)); break;
          // Each tag-2 record appends one entry, so entries build up in wire order even when other
          // tags are interleaved between them.
          case 2: builder.questions.add(ProductQuestionAnswer.ADAPTER.decode(reader)); break;
          case 3: builder.viewable_impression(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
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
    public ProductQuestionAnswerImpression redact(ProductQuestionAnswerImpression value) {
      Builder builder = value.newBuilder();
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      // Each entry in the builder's list is replaced by its redacted form. That list is the copy
      // made by newBuilder, not the list held by the message.
      Internal.redactElements(builder.questions, ProductQuestionAnswer.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
