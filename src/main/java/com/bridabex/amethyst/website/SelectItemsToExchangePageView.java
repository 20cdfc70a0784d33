/*
 * Wraps the ordered exchange_not_available list of ProductIdentifiers as a Wire protobuf message.
 * The constructor stores the list through Internal.immutableCopyOf. The Builder starts with a
 * mutable list, to which decode appends one element for each tag-1 occurrence. Encoding writes
 * every element as its own tag-1 field followed by the unknown bytes. Redaction rebuilds the
 * message through newBuilder with each element redacted.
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

public final class SelectItemsToExchangePageView extends Message<SelectItemsToExchangePageView, SelectItemsToExchangePageView.Builder> {
  public static final ProtoAdapter<SelectItemsToExchangePageView> ADAPTER = new ProtoAdapter_SelectItemsToExchangePageView();

  private static final long serialVersionUID = 0L;

  /**
   * An empty list encodes to nothing and is left out of toString, so an empty list is this field's
   * unset state.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProductIdentifiers> exchange_not_available;

  public SelectItemsToExchangePageView(List<ProductIdentifiers> exchange_not_available) {
    this(exchange_not_available, ByteString.EMPTY);
  }

  public SelectItemsToExchangePageView(List<ProductIdentifiers> exchange_not_available,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Internal.immutableCopyOf stores the list instead of the caller's reference.
    this.exchange_not_available = Internal.immutableCopyOf("exchange_not_available", exchange_not_available);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // The builder receives the list returned by Internal.copyOf rather than this instance's field,
    // so adds made through the builder go to that list.
    builder.exchange_not_available = Internal.copyOf("exchange_not_available", exchange_not_available);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SelectItemsToExchangePageView)) return false;
    SelectItemsToExchangePageView o = (SelectItemsToExchangePageView) other;
    // Lists are compared with List.equals, so element order matters: the same products in another
    // order are not equal.
    return unknownFields().equals(o.unknownFields())
        && exchange_not_available.equals(o.exchange_not_available);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // The list's own hashCode is order-sensitive, matching equals; with an empty list and
      // unknown-field hash U, the result is U * 37 + 1.
      result = result * 37 + exchange_not_available.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list adds nothing, giving SelectItemsToExchangePageView{}.
    if (!exchange_not_available.isEmpty()) builder.append(", exchange_not_available=").append(exchange_not_available);
    return builder.replace(0, 2, "SelectItemsToExchangePageView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SelectItemsToExchangePageView, Builder> {
    public List<ProductIdentifiers> exchange_not_available;

    public Builder() {
      // Starts with an empty mutable list, so decode can call add on it directly without first
      // setting the field.
      exchange_not_available = Internal.newMutableList();
    }

    public Builder exchange_not_available(List<ProductIdentifiers> exchange_not_available) {
      // The passed list itself becomes the builder's list, not a copy, so changes the caller makes
      // to it before build() are included.
      Internal.checkElementsNotNull(exchange_not_available);
      this.exchange_not_available = exchange_not_available;
      return this;
    }

    @Override
    public SelectItemsToExchangePageView build() {
      return new SelectItemsToExchangePageView(exchange_not_available, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SelectItemsToExchangePageView extends ProtoAdapter<SelectItemsToExchangePageView> {
    ProtoAdapter_SelectItemsToExchangePageView() {
      super(FieldEncoding.LENGTH_DELIMITED, SelectItemsToExchangePageView.class);
    }

    @Override
    public SelectItemsToExchangePageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            // Each occurrence of tag 1 appends one element, keeping wire order; input with no tag
            // 1 leaves the list empty.
            builder.exchange_not_available.add(ProductIdentifiers.ADAPTER.decode(reader));
            break;
          }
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
    public void encode(ProtoWriter writer, SelectItemsToExchangePageView value) throws IOException {
      // asRepeated writes each element as a separate tag-1 field, so an empty list writes nothing.
      ProductIdentifiers.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.exchange_not_available);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(SelectItemsToExchangePageView value) {
      return ProductIdentifiers.ADAPTER.asRepeated().encodedSizeWithTag(1, value.exchange_not_available) + value.unknownFields().size();
    }

    @Override
    public SelectItemsToExchangePageView redact(SelectItemsToExchangePageView value) {
      Builder builder = value.newBuilder();
      // Redacts the elements of the builder's list, then drops unknown fields before building.
      Internal.redactElements(builder.exchange_not_available, ProductIdentifiers.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
