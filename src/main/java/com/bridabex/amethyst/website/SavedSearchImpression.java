/*
 * Immutable protobuf message holding an optional Boolean toggle under tag 1 and a list of
 * SavedSearch messages under repeated tag 2, with a mutable Builder and a private codec exposed as
 * ADAPTER. Decoding fills a Builder whose list starts empty and gains one element per tag-2
 * record, then build() produces the message. newBuilder() reverses this. Unrecognised tags are
 * kept as unknown fields and written after the known ones.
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

public final class SavedSearchImpression extends Message<SavedSearchImpression, SavedSearchImpression.Builder> {
  public static final ProtoAdapter<SavedSearchImpression> ADAPTER = new ProtoAdapter_SavedSearchImpression();

  public static final Boolean DEFAULT_TOGGLE = false;

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean toggle;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.SavedSearch#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SavedSearch> saved_searches;

  public SavedSearchImpression(Boolean toggle, List<SavedSearch> saved_searches) {
    this(toggle, saved_searches, ByteString.EMPTY);
  }

  public SavedSearchImpression(Boolean toggle, List<SavedSearch> saved_searches, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.toggle = toggle;
    // toggle may be null and is null-checked wherever it is read, but toString, equals and
    // hashCode dereference saved_searches directly.
    this.saved_searches = Internal.immutableCopyOf("saved_searches", saved_searches);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.toggle = toggle;
    builder.saved_searches = Internal.copyOf("saved_searches", saved_searches);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SavedSearchImpression)) return false;
    SavedSearchImpression o = (SavedSearchImpression) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(toggle, o.toggle)
        && saved_searches.equals(o.saved_searches);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (toggle != null ? toggle.hashCode() : 0);
      result = result * 37 + saved_searches.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (toggle != null) builder.append(", toggle=").append(toggle);
    // An empty list is left out of the text; for example, toggle true with no searches prints
    // SavedSearchImpression{toggle=true}.
    if (!saved_searches.isEmpty()) builder.append(", saved_searches=").append(saved_searches);
    return builder.replace(0, 2, "SavedSearchImpression{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SavedSearchImpression, Builder> {
    public Boolean toggle;

    public List<SavedSearch> saved_searches;

    public Builder() {
      // Starts with an empty mutable list so that decode can append elements directly.
      saved_searches = Internal.newMutableList();
    }

    public Builder toggle(Boolean toggle) {
      this.toggle = toggle;
      return this;
    }

    public Builder saved_searches(List<SavedSearch> saved_searches) {
      // Rejects null elements, then stores the caller's list itself, so changes the caller makes
      // to that list before build() reach the builder.
      Internal.checkElementsNotNull(saved_searches);
      this.saved_searches = saved_searches;
      return this;
    }

    @Override
    public SavedSearchImpression build() {
      return new SavedSearchImpression(toggle, saved_searches, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SavedSearchImpression extends ProtoAdapter<SavedSearchImpression> {
    ProtoAdapter_SavedSearchImpression() {
      super(FieldEncoding.LENGTH_DELIMITED, SavedSearchImpression.class);
    }

    @Override
    public int encodedSize(SavedSearchImpression value) {
      // Must agree with encode. For example, toggle true with an empty list and no unknown fields
      // gives 2 bytes: one tag byte plus one varint byte for the boolean. A null toggle adds 0.
      return (value.toggle != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.toggle) : 0)
          + SavedSearch.ADAPTER.asRepeated().encodedSizeWithTag(2, value.saved_searches)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SavedSearchImpression value) throws IOException {
      if (value.toggle != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.toggle);
      // Each element is written as its own tag-2 record, in list order, and decode appends them
      // back in that same order.
      SavedSearch.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.saved_searches);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SavedSearchImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.toggle(ProtoAdapter.BOOL.decode(reader)); break;
          // Appending rather than replacing means tag-2 records interleaved with other tags still
          // all land in the list.
          case 2: builder.saved_searches.add(SavedSearch.ADAPTER.decode(reader)); break;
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
    public SavedSearchImpression redact(SavedSearchImpression value) {
      Builder builder = value.newBuilder();
      // Redacts each SavedSearch in the builder's list in place through its adapter; toggle is
      // kept unchanged and unknown fields are cleared next.
      Internal.redactElements(builder.saved_searches, SavedSearch.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
