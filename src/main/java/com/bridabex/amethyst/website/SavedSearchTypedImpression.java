/*
 * Immutable protobuf message holding an optional search_term string under tag 1 and a list of
 * SavedSearch messages under repeated tag 2, with a mutable Builder and a private codec exposed as
 * ADAPTER. Decoding starts a Builder with an empty list, sets the term, appends one element per
 * tag-2 record, and then calls build(). newBuilder() turns a message back into a Builder.
 * Unrecognised tags are preserved as unknown fields.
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

public final class SavedSearchTypedImpression extends Message<SavedSearchTypedImpression, SavedSearchTypedImpression.Builder> {
  /**
   * Shared codec instance; each constructor passes it to the Message base class.
   */
  public static final ProtoAdapter<SavedSearchTypedImpression> ADAPTER = new ProtoAdapter_SavedSearchTypedImpression();

  public static final String DEFAULT_SEARCH_TERM = "";

  private static final long serialVersionUID = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String search_term;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.SavedSearch#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SavedSearch> saved_searches;

  public SavedSearchTypedImpression(String search_term, List<SavedSearch> saved_searches) {
    this(search_term, saved_searches, ByteString.EMPTY);
  }

  public SavedSearchTypedImpression(String search_term, List<SavedSearch> saved_searches,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.search_term = search_term;
    // Unlike search_term, saved_searches is read by toString, equals and hashCode without a null
    // check.
    this.saved_searches = Internal.immutableCopyOf("saved_searches", saved_searches);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.search_term = search_term;
    // redact later edits this builder list in place, element by element.
    builder.saved_searches = Internal.copyOf("saved_searches", saved_searches);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SavedSearchTypedImpression)) return false;
    SavedSearchTypedImpression o = (SavedSearchTypedImpression) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(search_term, o.search_term)
        && saved_searches.equals(o.saved_searches);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (search_term != null ? search_term.hashCode() : 0);
      // Folded in after search_term with multiplier 37 and cached in the inherited hashCode field,
      // where 0 means not yet computed.
      result = result * 37 + saved_searches.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (search_term != null) builder.append(", search_term=").append(search_term);
    // A null search_term and an empty list are both omitted; with neither present, the result is
    // SavedSearchTypedImpression{}.
    if (!saved_searches.isEmpty()) builder.append(", saved_searches=").append(saved_searches);
    return builder.replace(0, 2, "SavedSearchTypedImpression{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SavedSearchTypedImpression, Builder> {
    public String search_term;

    public List<SavedSearch> saved_searches;

    public Builder() {
      // An empty mutable list lets decode append to it without any setup.
      saved_searches = Internal.newMutableList();
    }

    public Builder search_term(String search_term) {
      this.search_term = search_term;
      return this;
    }

    public Builder saved_searches(List<SavedSearch> saved_searches) {
      // Null elements are rejected, and the caller's list is stored as given, so later changes to
      // it before build() are seen.
      Internal.checkElementsNotNull(saved_searches);
      this.saved_searches = saved_searches;
      return this;
    }

    @Override
    public SavedSearchTypedImpression build() {
      return new SavedSearchTypedImpression(search_term, saved_searches, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SavedSearchTypedImpression extends ProtoAdapter<SavedSearchTypedImpression> {
    ProtoAdapter_SavedSearchTypedImpression() {
      super(FieldEncoding.LENGTH_DELIMITED, SavedSearchTypedImpression.class);
    }

    @Override
    public int encodedSize(SavedSearchTypedImpression value) {
      // Sums the tagged string size, when present, with the tagged size of each list element and
      // the unknown-field bytes; an empty list contributes nothing.
      return (value.search_term != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.search_term) : 0)
          + SavedSearch.ADAPTER.asRepeated().encodedSizeWithTag(2, value.saved_searches)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SavedSearchTypedImpression value) throws IOException {
      if (value.search_term != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.search_term);
      // Each element becomes a separate tag-2 record in list order, matching how decode rebuilds
      // the list.
      SavedSearch.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.saved_searches);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SavedSearchTypedImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.search_term(ProtoAdapter.STRING.decode(reader)); break;
          // Appends rather than replaces, so every tag-2 record is kept even when the records are
          // interleaved with tag 1.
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
    public SavedSearchTypedImpression redact(SavedSearchTypedImpression value) {
      Builder builder = value.newBuilder();
      // Redacts each list element through SavedSearch's adapter and leaves search_term unchanged;
      // unknown fields are then cleared.
      Internal.redactElements(builder.saved_searches, SavedSearch.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
