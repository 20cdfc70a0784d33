/*
 * Immutable Wire protobuf message carrying a list of UGCEntityReactions (repeated tag 1), a
 * PageType enum (tag 2) and a boolean flag (tag 3). Builder collects the values, and build()
 * passes them with the collected unknown fields to the full constructor. The nested adapter writes
 * the fields in tag order followed by the preserved unknown bytes. Decoding appends each tag-1
 * element to the builder's list in arrival order and keeps enum numbers with no PageType constant
 * as unknown fields. Redaction runs each nested element through its own adapter and clears unknown
 * fields.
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

public final class ReactionImpression extends Message<ReactionImpression, ReactionImpression.Builder> {
  public static final ProtoAdapter<ReactionImpression> ADAPTER = new ProtoAdapter_ReactionImpression();

  private static final long serialVersionUID = 0L;

  /**
   * Neither constructor applies these defaults; null page_type or viewable_impression stays null
   * and is skipped when encoding.
   */
  public static final PageType DEFAULT_PAGE_TYPE = PageType.UNKNOWN_PAGE_TYPE;

  public static final Boolean DEFAULT_VIEWABLE_IMPRESSION = false;

  @WireField(
      adapter = "com.bridabex.amethyst.website.UGCEntityReactions#ADAPTER",
      label = WireField.Label.REPEATED,
      tag = 1
  )
  public final List<UGCEntityReactions> reactions;

  @WireField(
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER",
      tag = 2
  )
  public final PageType page_type;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 3
  )
  public final Boolean viewable_impression;

  public ReactionImpression(List<UGCEntityReactions> reactions, PageType page_type,
      Boolean viewable_impression) {
    this(reactions, page_type, viewable_impression, ByteString.EMPTY);
  }

  public ReactionImpression(List<UGCEntityReactions> reactions, PageType page_type,
      Boolean viewable_impression, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // equals, hashCode and toString call methods on reactions without a null check, so they rely
    // on this field being non-null once construction finishes.
    this.reactions = Internal.immutableCopyOf("reactions", reactions);
    this.page_type = page_type;
    this.viewable_impression = viewable_impression;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reactions = Internal.copyOf("reactions", reactions);
    builder.page_type = page_type;
    builder.viewable_impression = viewable_impression;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReactionImpression)) return false;
    ReactionImpression o = (ReactionImpression) other;
    // List equality compares elements pairwise in order, so the same reactions in a different
    // order make two messages unequal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && reactions.equals(o.reactions)
        && Internal.equals(page_type, o.page_type)
        && Internal.equals(viewable_impression, o.viewable_impression);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + reactions.hashCode();
      result = result * 37 + (page_type != null ? page_type.hashCode() : 0);
      result = result * 37 + (viewable_impression != null ? viewable_impression.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out just like a null scalar, so a message with nothing set prints
    // "ReactionImpression{}".
    if (!this.reactions.isEmpty()) builder.append(", reactions=").append(this.reactions);
    if (page_type != null) builder.append(", page_type=").append(page_type);
    if (viewable_impression != null) {
      builder.append(", viewable_impression=").append(viewable_impression);
    }
    return builder.replace(0, 2, "ReactionImpression{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReactionImpression, Builder> {
    /**
     * Starts as an empty mutable list so that decode can add elements directly without going
     * through reactions().
     */
    public List<UGCEntityReactions> reactions = Internal.newMutableList();

    public PageType page_type;

    public Boolean viewable_impression;

    public Builder() {
    }

    /**
     * The elements are checked first, then the given list is stored by reference. Later adds,
     * including decode's, therefore act on the caller's own list object.
     */
    public Builder reactions(List<UGCEntityReactions> reactions) {
      Internal.checkElementsNotNull(reactions);
      this.reactions = reactions;
      return this;
    }

    public Builder page_type(PageType page_type) {
      this.page_type = page_type;
      return this;
    }

    public Builder viewable_impression(Boolean viewable_impression) {
      this.viewable_impression = viewable_impression;
      return this;
    }

    @Override
    public ReactionImpression build() {
      return new ReactionImpression(reactions, page_type, viewable_impression, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReactionImpression extends ProtoAdapter<ReactionImpression> {
    ProtoAdapter_ReactionImpression() {
      super(FieldEncoding.LENGTH_DELIMITED, ReactionImpression.class);
    }

    @Override
    public int encodedSize(ReactionImpression value) {
      // The repeated adapter sizes every element with its own tag-1 header, and an empty list
      // contributes 0. For example, one element whose encoding is 5 bytes adds 1 tag byte + 1
      // length byte + 5 = 7.
      return UGCEntityReactions.ADAPTER.asRepeated().encodedSizeWithTag(1, value.reactions)
          + (value.page_type != null ? PageType.ADAPTER.encodedSizeWithTag(2, value.page_type) : 0)
          + (value.viewable_impression != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.viewable_impression) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReactionImpression value) throws IOException {
      // Each element is written as a separate tag-1 record in list order; nothing at all is
      // written for an empty list.
      UGCEntityReactions.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.reactions);
      if (value.page_type != null) PageType.ADAPTER.encodeWithTag(writer, 2, value.page_type);
      if (value.viewable_impression != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.viewable_impression);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReactionImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Elements are appended in the order they appear on the wire, which keeps list order
          // across a round trip.
          case 1: builder.reactions.add(UGCEntityReactions.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              builder.page_type(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no PageType constant is not lost. It is stored as a VARINT unknown
              // field under tag 2, and page_type keeps any earlier value, or null if there was
              // none. Re-encoding then writes the number back after the known fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.viewable_impression(ProtoAdapter.BOOL.decode(reader)); break;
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
    public ReactionImpression redact(ReactionImpression value) {
      Builder builder = value.newBuilder();
      // Nested elements are redacted with their own adapter before unknown fields are cleared;
      // page_type and viewable_impression pass through unchanged.
      Internal.redactElements(builder.reactions, UGCEntityReactions.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
