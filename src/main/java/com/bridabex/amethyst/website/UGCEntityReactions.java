/*
 * Immutable protobuf message that pairs one UGCEntity with a list of ReactionCount entries,
 * encoded and decoded through ADAPTER on the Wire runtime. The entity may be null. The list goes
 * through Internal.immutableCopyOf in the constructor and Internal.copyOf in newBuilder, and the
 * rest of the class uses it with no null check. Decoding appends one ReactionCount for each tag-2
 * record in the order read, and encoding writes them back in list order. Redaction works through
 * the nested entity and each list element as well as removing this message's own unknown fields.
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

public final class UGCEntityReactions extends Message<UGCEntityReactions, UGCEntityReactions.Builder> {
    public static final ProtoAdapter<UGCEntityReactions> ADAPTER = new ProtoAdapter_UGCEntityReactions();

    private static final long serialVersionUID = 0L;

    @WireField(
            adapter = "com.bridabex.amethyst.website.UGCEntity#ADAPTER",
            tag = 1
    )
    public final UGCEntity entity;

    @WireField(
            adapter = "com.bridabex.amethyst.website.ReactionCount#ADAPTER",
            label = WireField.Label.REPEATED,
            tag = 2
    )
    public final List<ReactionCount> reactions;

    public UGCEntityReactions(UGCEntity entity, List<ReactionCount> reactions) {
        this(entity, reactions, ByteString.EMPTY);
    }

    public UGCEntityReactions(UGCEntity entity, List<ReactionCount> reactions, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.entity = entity;
        // Unlike entity, reactions is used in equals, hashCode, toString and the adapter with no
        // null check.
        this.reactions = Internal.immutableCopyOf("reactions", reactions);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.entity = entity;
        // The builder needs a list it can change, because decode appends to builder.reactions and
        // redact passes it to the void method Internal.redactElements, which works on the list in
        // place.
        builder.reactions = Internal.copyOf("reactions", reactions);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UGCEntityReactions)) return false;
        UGCEntityReactions o = (UGCEntityReactions) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(entity, o.entity)
                && reactions.equals(o.reactions);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (entity != null ? entity.hashCode() : 0);
            // The list's own hash is mixed in directly, and an empty List has hash 1 under the
            // java.util.List contract.
            result = result * 37 + reactions.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (entity != null) builder.append(", entity=").append(entity);
        // An empty list is left out, so an instance with no entity and no reactions prints as
        // UGCEntityReactions{}.
        if (!reactions.isEmpty()) builder.append(", reactions=").append(reactions);
        return builder.replace(0, 2, "UGCEntityReactions{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UGCEntityReactions, Builder> {
        public UGCEntity entity;

        public List<ReactionCount> reactions;

        public Builder() {
            // The Builder starts with an empty mutable list so that decode can append elements
            // without setting a list first.
            reactions = Internal.newMutableList();
        }

        public Builder entity(UGCEntity entity) {
            this.entity = entity;
            return this;
        }

        /**
         * Each element is checked to be non-null, and the caller's list is then stored as it is;
         * build passes it to the constructor, which runs it through immutableCopyOf.
         */
        public Builder reactions(List<ReactionCount> reactions) {
            Internal.checkElementsNotNull(reactions);
            this.reactions = reactions;
            return this;
        }

        @Override
        public UGCEntityReactions build() {
            return new UGCEntityReactions(entity, reactions, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UGCEntityReactions extends ProtoAdapter<UGCEntityReactions> {
        ProtoAdapter_UGCEntityReactions() {
            super(FieldEncoding.LENGTH_DELIMITED, UGCEntityReactions.class);
        }

        @Override
        public int encodedSize(UGCEntityReactions value) {
            // Each element counts as its own tag-2 record, made of a key byte, a length and a
            // body. For example, two 3-byte ReactionCount bodies give 2 x (1 + 1 + 3) = 10 bytes,
            // and an empty list adds 0.
            return (value.entity != null ? UGCEntity.ADAPTER.encodedSizeWithTag(1, value.entity) : 0)
                    + ReactionCount.ADAPTER.asRepeated().encodedSizeWithTag(2, value.reactions)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UGCEntityReactions value) throws IOException {
            if (value.entity != null) UGCEntity.ADAPTER.encodeWithTag(writer, 1, value.entity);
            // This is called with no guard because an empty list writes no bytes.
            ReactionCount.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.reactions);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UGCEntityReactions decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            final long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        // A second tag-1 record replaces the entity read earlier; the two are not
                        // merged.
                        builder.entity(UGCEntity.ADAPTER.decode(reader));
                        break;
                    }
                    case 2: {
                        // Each tag-2 record is appended, so the order on the wire is kept and
                        // duplicates remain.
                        builder.reactions.add(ReactionCount.ADAPTER.decode(reader));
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
        public UGCEntityReactions redact(UGCEntityReactions value) {
            Builder builder = value.newBuilder();
            // The nested entity is passed through its own adapter's redact, which removes its
            // unknown fields.
            if (builder.entity != null) builder.entity = UGCEntity.ADAPTER.redact(builder.entity);
            // Each element of the builder's list is replaced in place by its redacted form.
            Internal.redactElements(builder.reactions, ReactionCount.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
