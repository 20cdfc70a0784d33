/*
 * Holds an immutable protobuf message about a reaction on a content entity, with the entity, the
 * reaction string, a removal flag and the page type it came from, and moves it to and from bytes
 * with the Wire library. Fields are declared and written in the order entity, reaction, remove,
 * added_from, while their tags are 1, 3, 4 and 2, so tag numbers, not position, tie each field to
 * the wire. Builder gathers fields and unknown fields for the five-argument constructor. The
 * adapter decodes into a fresh Builder and encodes each non-null field followed by the unknown
 * bytes, keeping a page-type number it cannot map as an unknown field instead of failing.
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

import okio.ByteString;

/**
 * Reaction click event
 */
public final class ReactionClick extends Message<ReactionClick, ReactionClick.Builder> {
  public static final ProtoAdapter<ReactionClick> ADAPTER = new ProtoAdapter_ReactionClick();

  public static final String DEFAULT_REACTION = "";

  public static final Boolean DEFAULT_REMOVE = false;

  public static final PageType DEFAULT_ADDED_FROM = PageType.UNKNOWN_PAGE_TYPE;

  private static final long serialVersionUID = 0L;

  /**
   * The entity on which the reaction occurred
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.UGCEntity#ADAPTER"
  )
  public final UGCEntity entity;

  /**
   * The reaction that was selected by the user.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String reaction;

  /**
   * Determines whether the user is removing a reaction they had previously added. If false, the
   * user is adding a new reaction.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean remove;

  /**
   * The page type this content was added from.
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType added_from;

  public ReactionClick(UGCEntity entity, String reaction, Boolean remove, PageType added_from) {
    // Convenience form for values made in code, so no unknown fields are carried.
    this(entity, reaction, remove, added_from, ByteString.EMPTY);
  }

  public ReactionClick(UGCEntity entity, String reaction, Boolean remove, PageType added_from, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.entity = entity;
    this.reaction = reaction;
    this.remove = remove;
    this.added_from = added_from;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.entity = entity;
    builder.reaction = reaction;
    builder.remove = remove;
    builder.added_from = added_from;
    // Unknown fields are copied so a rebuilt message keeps them, including any page-type number
    // decode could not map.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReactionClick)) return false;
    ReactionClick o = (ReactionClick) other;
    // Unknown fields count toward equality, so a decoded message holding an unmapped page-type
    // number differs from one built in code with added_from null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(entity, o.entity)
        && Internal.equals(reaction, o.reaction)
        && Internal.equals(remove, o.remove)
        && Internal.equals(added_from, o.added_from);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose real hash is 0 recomputes each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies the running value by 37 and adds the field's hash, a null field
      // adding 0; a running value of 4 and an entity hash of 1 give 149.
      result = result * 37 + (entity != null ? entity.hashCode() : 0);
      result = result * 37 + (reaction != null ? reaction.hashCode() : 0);
      result = result * 37 + (remove != null ? remove.hashCode() : 0);
      result = result * 37 + (added_from != null ? added_from.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (entity != null) builder.append(", entity=").append(entity);
    if (reaction != null) builder.append(", reaction=").append(reaction);
    if (remove != null) builder.append(", remove=").append(remove);
    if (added_from != null) builder.append(", added_from=").append(added_from);
    // With reaction "like" and remove false set, the buffer ", reaction=like, remove=false"
    // becomes "ReactionClick{reaction=like, remove=false}"; with nothing set the result is
    // "ReactionClick{}".
    return builder.replace(0, 2, "ReactionClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReactionClick, Builder> {
    public UGCEntity entity;

    public String reaction;

    public Boolean remove;

    public PageType added_from;

    /**
     * Every field starts null; a null remove means unset and is not written, which differs from an
     * explicit false.
     */
    public Builder() {
    }

    /**
     * The entity on which the reaction occurred
     */
    public Builder entity(UGCEntity entity) {
      this.entity = entity;
      return this;
    }

    /**
     * The reaction that was selected by the user.
     */
    public Builder reaction(String reaction) {
      this.reaction = reaction;
      return this;
    }

    /**
     * Determines whether the user is removing a reaction they had previously added. If false, the
     * user is adding a new reaction.
     */
    public Builder remove(Boolean remove) {
      this.remove = remove;
      return this;
    }

    /**
     * The page type this content was added from.
     */
    public Builder added_from(PageType added_from) {
      this.added_from = added_from;
      return this;
    }

    @Override
    public ReactionClick build() {
      // buildUnknownFields returns what addUnknownField collected during decode or what newBuilder
      // copied in.
      return new ReactionClick(entity, reaction, remove, added_from, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReactionClick extends ProtoAdapter<ReactionClick> {
    ProtoAdapter_ReactionClick() {
      // Length-delimited encoding is used when this message is nested inside another.
      super(FieldEncoding.LENGTH_DELIMITED, ReactionClick.class);
    }

    @Override
    public ReactionClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token goes back to endMessage after the loop, closing the scope that beginMessage
      // opened.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end; the switch matches by tag, so the order of its cases does
      // not matter.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.entity(UGCEntity.ADAPTER.decode(reader)); break;
          case 3: builder.reaction(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.remove(ProtoAdapter.BOOL.decode(reader)); break;
          // Tag 2 carries a PageType enum number.
          case 2: {
            try {
              // If the number has no PageType constant, decode throws
              // EnumConstantNotFoundException.
              builder.added_from(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // The raw number is kept as an unknown VARINT field under tag 2 and added_from stays
              // as it was, so encoding the result still writes that number.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Other unrecognized tags are read raw and kept for re-encoding.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, ReactionClick value) throws IOException {
      if (value.entity != null) UGCEntity.ADAPTER.encodeWithTag(writer, 1, value.entity);
      if (value.reaction != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reaction);
      if (value.remove != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.remove);
      // added_from, tag 2, is written last of the known fields; decode matches by tag, so this
      // order does not change what is read back.
      if (value.added_from != null) PageType.ADAPTER.encodeWithTag(writer, 2, value.added_from);
      // Unknown bytes go last, and any unmapped page-type number recorded during decode comes back
      // out here under tag 2.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(ReactionClick value) {
      // This must equal the bytes encode writes, so it applies the same null checks and tags.
      return (value.entity != null ? UGCEntity.ADAPTER.encodedSizeWithTag(1, value.entity) : 0)
          + (value.reaction != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.reaction) : 0)
          + (value.remove != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.remove) : 0)
          + (value.added_from != null ? PageType.ADAPTER.encodedSizeWithTag(2, value.added_from) : 0)
          + value.unknownFields().size();
    }

    @Override
    public ReactionClick redact(ReactionClick value) {
      Builder builder = value.newBuilder();
      // Only the nested entity is redacted; reaction, remove and added_from are kept, and unknown
      // fields, including any unmapped page-type number, are dropped.
      if (builder.entity != null) builder.entity = UGCEntity.ADAPTER.redact(builder.entity);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
