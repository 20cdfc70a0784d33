/*
 * Holds a protobuf message with an optional toggle flag (tag 1), a repeated list of TaxonomyFacet
 * entries (tag 2) and an optional no_saved_sizes flag (tag 3), and converts it to and from the
 * wire format. Messages are immutable: newBuilder() copies every field and the unknown fields into
 * a Builder, and build() makes a new message from it. The nested adapter's encode skips null
 * flags, writes each facet under tag 2 and then writes the unknown bytes. Its decode fills a
 * Builder tag by tag.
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

public final class SavedSizeImpression extends Message<SavedSizeImpression, SavedSizeImpression.Builder> {
  public static final ProtoAdapter<SavedSizeImpression> ADAPTER = new ProtoAdapter_SavedSizeImpression();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_TOGGLE = false;

  public static final Boolean DEFAULT_NO_SAVED_SIZES = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean toggle;

  @WireField(
      tag = 2,
      label = WireField.Label.REPEATED,
      adapter = "com.bridabex.amethyst.website.TaxonomyFacet#ADAPTER"
  )
  public final List<TaxonomyFacet> saved_sizes;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean no_saved_sizes;

  public SavedSizeImpression(Boolean toggle, List<TaxonomyFacet> saved_sizes,
      Boolean no_saved_sizes) {
    this(toggle, saved_sizes, no_saved_sizes, ByteString.EMPTY);
  }

  public SavedSizeImpression(Boolean toggle, List<TaxonomyFacet> saved_sizes,
      Boolean no_saved_sizes, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.toggle = toggle;
    // equals, hashCode and toString use saved_sizes with no null check, so this field is expected
    // to be non-null. It holds the Internal.immutableCopyOf result, not the caller's list.
    this.saved_sizes = Internal.immutableCopyOf("saved_sizes", saved_sizes);
    this.no_saved_sizes = no_saved_sizes;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.toggle = toggle;
    // The builder needs a list it can change, so it gets one from Internal.copyOf instead of
    // sharing the message's list.
    builder.saved_sizes = Internal.copyOf("saved_sizes", saved_sizes);
    builder.no_saved_sizes = no_saved_sizes;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SavedSizeImpression)) return false;
    SavedSizeImpression o = (SavedSizeImpression) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(toggle, o.toggle)
        && saved_sizes.equals(o.saved_sizes)
        && Internal.equals(no_saved_sizes, o.no_saved_sizes);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not computed yet. Each
    // step multiplies by 37 and adds the next field's hash, with null counting as 0; for example,
    // toggle=true adds Boolean.TRUE.hashCode(), which is 1231.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (toggle != null ? toggle.hashCode() : 0);
      result = result * 37 + saved_sizes.hashCode();
      result = result * 37 + (no_saved_sizes != null ? no_saved_sizes.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (toggle != null) builder.append(", toggle=").append(toggle);
    if (!saved_sizes.isEmpty()) builder.append(", saved_sizes=").append(saved_sizes);
    if (no_saved_sizes != null) builder.append(", no_saved_sizes=").append(no_saved_sizes);
    // Every set field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class name. So toggle=true alone gives SavedSizeImpression{toggle=true}, and nothing set
    // gives SavedSizeImpression{}.
    return builder.replace(0, 2, "SavedSizeImpression{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SavedSizeImpression, Builder> {
    public Boolean toggle;

    public List<TaxonomyFacet> saved_sizes;

    public Boolean no_saved_sizes;

    public Builder() {
      // Starts with an empty mutable list so that decode can add each tag-2 facet to it directly.
      saved_sizes = Internal.newMutableList();
    }

    public Builder toggle(Boolean toggle) {
      this.toggle = toggle;
      return this;
    }

    public Builder saved_sizes(List<TaxonomyFacet> saved_sizes) {
      // Null elements are rejected, but the caller's list itself is kept. build() passes it to the
      // constructor, which stores its immutable copy.
      Internal.checkElementsNotNull(saved_sizes);
      this.saved_sizes = saved_sizes;
      return this;
    }

    public Builder no_saved_sizes(Boolean no_saved_sizes) {
      this.no_saved_sizes = no_saved_sizes;
      return this;
    }

    @Override
    public SavedSizeImpression build() {
      return new SavedSizeImpression(toggle, saved_sizes, no_saved_sizes, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SavedSizeImpression extends ProtoAdapter<SavedSizeImpression> {
    ProtoAdapter_SavedSizeImpression() {
      super(FieldEncoding.LENGTH_DELIMITED, SavedSizeImpression.class);
    }

    @Override
    public int encodedSize(SavedSizeImpression value) {
      // Must add up to exactly what encode writes: the non-null flags with their tags, every facet
      // as a tag-2 entry, and the raw unknown bytes.
      return (value.toggle != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.toggle) : 0)
          + TaxonomyFacet.ADAPTER.asRepeated().encodedSizeWithTag(2, value.saved_sizes)
          + (value.no_saved_sizes != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.no_saved_sizes) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SavedSizeImpression value) throws IOException {
      if (value.toggle != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.toggle);
      TaxonomyFacet.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.saved_sizes);
      if (value.no_saved_sizes != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.no_saved_sizes);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SavedSizeImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of the message. A repeated tag 1 or 3 keeps the last value
      // read, while each tag-2 occurrence appends one facet in arrival order.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.toggle(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.saved_sizes.add(TaxonomyFacet.ADAPTER.decode(reader)); break;
          case 3: builder.no_saved_sizes(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognized tags are kept together with their own wire encoding, so encode later
            // writes them back out.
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
    public SavedSizeImpression redact(SavedSizeImpression value) {
      Builder builder = value.newBuilder();
      // Only the nested facets are redacted and the unknown fields dropped; the two flags stay as
      // they are.
      Internal.redactElements(builder.saved_sizes, TaxonomyFacet.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
