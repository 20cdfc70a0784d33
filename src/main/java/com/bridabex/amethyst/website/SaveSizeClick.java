/*
 * Carries a list of saved size facets and converts it to and from protobuf bytes. The Builder
 * collects TaxonomyFacet entries in a mutable list, build() passes that list to the constructor,
 * and newBuilder gives the builder a fresh list built from the message's. The adapter writes every
 * element as its own tag-1 record, and decode appends each tag-1 record it meets to the builder's
 * list, so element order survives a round trip.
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

public final class SaveSizeClick extends Message<SaveSizeClick, SaveSizeClick.Builder> {
  public static final ProtoAdapter<SaveSizeClick> ADAPTER = new ProtoAdapter_SaveSizeClick();

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.TaxonomyFacet#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<TaxonomyFacet> saved_sizes;

  public SaveSizeClick(List<TaxonomyFacet> saved_sizes) {
    this(saved_sizes, ByteString.EMPTY);
  }

  public SaveSizeClick(List<TaxonomyFacet> saved_sizes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.saved_sizes = Internal.immutableCopyOf("saved_sizes", saved_sizes);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.saved_sizes = Internal.copyOf("saved_sizes", saved_sizes);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SaveSizeClick)) return false;
    SaveSizeClick o = (SaveSizeClick) other;
    // List equality compares elements in order, so the same sizes in a different order make
    // unequal messages.
    return unknownFields().equals(o.unknownFields())
        && saved_sizes.equals(o.saved_sizes);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + saved_sizes.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out, giving "SaveSizeClick{}".
    if (!saved_sizes.isEmpty()) builder.append(", saved_sizes=").append(saved_sizes);
    return builder.replace(0, 2, "SaveSizeClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SaveSizeClick, Builder> {
    public List<TaxonomyFacet> saved_sizes;

    public Builder() {
      // The list is created here so decode can append to it directly with add.
      saved_sizes = Internal.newMutableList();
    }

    public Builder saved_sizes(List<TaxonomyFacet> saved_sizes) {
      // This rejects a list holding null elements; the list itself is then held by reference, so
      // later edits to it show up in the next build().
      Internal.checkElementsNotNull(saved_sizes);
      this.saved_sizes = saved_sizes;
      return this;
    }

    @Override
    public SaveSizeClick build() {
      return new SaveSizeClick(saved_sizes, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SaveSizeClick extends ProtoAdapter<SaveSizeClick> {
    ProtoAdapter_SaveSizeClick() {
      super(FieldEncoding.LENGTH_DELIMITED, SaveSizeClick.class);
    }

    @Override
    public int encodedSize(SaveSizeClick value) {
      // Each facet counts as its own tag-1 length-delimited record, and an empty list adds 0
      // bytes. Example: two facets of 3 and 4 encoded bytes give (1+1+3)+(1+1+4) = 11 bytes, plus
      // any unknown bytes.
      return TaxonomyFacet.ADAPTER.asRepeated().encodedSizeWithTag(1, value.saved_sizes)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SaveSizeClick value) throws IOException {
      TaxonomyFacet.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.saved_sizes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SaveSizeClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Repeated tag-1 records accumulate in arrival order.
          case 1: builder.saved_sizes.add(TaxonomyFacet.ADAPTER.decode(reader)); break;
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
    public SaveSizeClick redact(SaveSizeClick value) {
      Builder builder = value.newBuilder();
      // Unlike the messages with scalar fields, each facet here also passes through
      // TaxonomyFacet's own redaction before the unknown bytes are cleared.
      Internal.redactElements(builder.saved_sizes, TaxonomyFacet.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
