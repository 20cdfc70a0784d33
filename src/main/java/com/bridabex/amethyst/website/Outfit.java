/*
 * Represents an outfit as an id plus an ordered list of ProductIdentifiers and converts it to and
 * from protocol buffer bytes. The message keeps an unmodifiable copy of the list, while newBuilder
 * and Builder work on a mutable list that build copies again. Each list element is written as its
 * own tag 2 record, and decode appends every tag 2 record it meets, so wire order becomes list
 * order. Unrecognised tags are kept as unknown fields and written back after the known fields.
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

public final class Outfit extends Message<Outfit, Outfit.Builder> {
  public static final ProtoAdapter<Outfit> ADAPTER = new ProtoAdapter_Outfit();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_OUTFIT_ID = "";

  /**
   * outfit's identifier
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String outfit_id;

  /**
   * products identifications this outfit contains
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProductIdentifiers> items;

  public Outfit(String outfit_id, List<ProductIdentifiers> items) {
    this(outfit_id, items, ByteString.EMPTY);
  }

  public Outfit(String outfit_id, List<ProductIdentifiers> items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.outfit_id = outfit_id;
    // The message keeps its own unmodifiable copy, so later changes to the caller's or the
    // builder's list do not reach it.
    this.items = Internal.immutableCopyOf("items", items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.outfit_id = outfit_id;
    // A mutable copy, so adding to the builder's list leaves this message's items untouched.
    builder.items = Internal.copyOf("items", items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Outfit)) return false;
    Outfit o = (Outfit) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(outfit_id, o.outfit_id)
        && items.equals(o.items);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (outfit_id != null ? outfit_id.hashCode() : 0);
      result = result * 37 + items.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (outfit_id != null) builder.append(", outfit_id=").append(outfit_id);
    // An empty list is left out of the text, e.g. an outfit with only outfit_id "o1" prints
    // "Outfit{outfit_id=o1}".
    if (!items.isEmpty()) builder.append(", items=").append(items);
    return builder.replace(0, 2, "Outfit{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<Outfit, Builder> {
    public String outfit_id;

    public List<ProductIdentifiers> items;

    public Builder() {
      // Starts with an empty mutable list so decode can append elements straight into it.
      items = Internal.newMutableList();
    }

    /**
     * outfit's identifier
     */
    public Builder outfit_id(String outfit_id) {
      this.outfit_id = outfit_id;
      return this;
    }

    /**
     * products identifications this outfit contains
     */
    public Builder items(List<ProductIdentifiers> items) {
      // Null elements are rejected here; the list itself is kept by reference until build copies
      // it.
      Internal.checkElementsNotNull(items);
      this.items = items;
      return this;
    }

    @Override
    public Outfit build() {
      return new Outfit(outfit_id, items, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Outfit extends ProtoAdapter<Outfit> {
    ProtoAdapter_Outfit() {
      super(FieldEncoding.LENGTH_DELIMITED, Outfit.class);
    }

    @Override
    public int encodedSize(Outfit value) {
      // The repeated adapter adds one tagged record per element, so an empty list adds nothing to
      // the size.
      return (value.outfit_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.outfit_id) : 0)
          + ProductIdentifiers.ADAPTER.asRepeated().encodedSizeWithTag(2, value.items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Outfit value) throws IOException {
      if (value.outfit_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.outfit_id);
      ProductIdentifiers.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Outfit decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.outfit_id(ProtoAdapter.STRING.decode(reader)); break;
          // Each tag 2 record decodes one ProductIdentifiers and is appended, so three records
          // give a three-element list in wire order.
          case 2: builder.items.add(ProductIdentifiers.ADAPTER.decode(reader)); break;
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
    public Outfit redact(Outfit value) {
      Builder builder = value.newBuilder();
      // Each element of the builder's copied list is swapped for its redacted form via
      // ProductIdentifiers.ADAPTER, while outfit_id stays as it is.
      Internal.redactElements(builder.items, ProductIdentifiers.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
