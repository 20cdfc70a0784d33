/*
 * Holds a protobuf message whose only field is a repeated list of TaxonomyFacet messages at tag 1.
 * Tags it does not recognise are kept as raw bytes. The constructor stores an immutable copy of
 * the list, newBuilder copies it back into a mutable list, and build() hands the Builder's list to
 * the constructor again. The nested ADAPTER encodes each facet as its own tag-1 entry, decode
 * appends entries in the order they are read, and redact redacts every facet and drops the unknown
 * bytes.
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

public final class ResetSavedSizeClick extends Message<ResetSavedSizeClick, ResetSavedSizeClick.Builder> {
    public static final ProtoAdapter<ResetSavedSizeClick> ADAPTER = new ProtoAdapter_ResetSavedSizeClick();
    private static final long serialVersionUID = 0;

    @WireField(
            tag = 1,
            adapter = "com.bridabex.amethyst.website.TaxonomyFacet#ADAPTER",
            label = WireField.Label.REPEATED
    )

    public final List<TaxonomyFacet> saved_sizes;

    public ResetSavedSizeClick(List<TaxonomyFacet> saved_sizes) {
        this(saved_sizes, ByteString.EMPTY);
    }

    public ResetSavedSizeClick(List<TaxonomyFacet> saved_sizes, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        // The message keeps an immutable copy, so later changes to the caller's list do not reach
        // it.
        this.saved_sizes = Internal.immutableCopyOf("saved_sizes", saved_sizes);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The Builder gets its own mutable copy, so editing that list leaves this message's list
        // untouched.
        builder.saved_sizes = Internal.copyOf("saved_sizes", saved_sizes);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ResetSavedSizeClick)) return false;
        ResetSavedSizeClick o = (ResetSavedSizeClick) other;
        // List equality is element by element and in order. The same facets in a different order
        // make two messages unequal.
        return unknownFields().equals(o.unknownFields())
                && saved_sizes.equals(o.saved_sizes);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose real hash is 0 is recomputed on every call.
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
        // An empty list is left out, so a message with no facets and nothing else prints as
        // "ResetSavedSizeClick{}".
        if (!saved_sizes.isEmpty()) builder.append(", saved_sizes=").append(saved_sizes);
        return builder.replace(0, 2, "ResetSavedSizeClick{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ResetSavedSizeClick, Builder> {
        public List<TaxonomyFacet> saved_sizes;

        public Builder() {
            // The Builder starts with an empty mutable list so that decode can append to it
            // directly.
            saved_sizes = Internal.newMutableList();
        }

        public Builder saved_sizes(List<TaxonomyFacet> saved_sizes) {
            // Null elements are rejected here, but the list itself is stored without copying. Any
            // changes the caller makes to it before build() are therefore included.
            Internal.checkElementsNotNull(saved_sizes);
            this.saved_sizes = saved_sizes;
            return this;
        }

        @Override
        public ResetSavedSizeClick build() {
            return new ResetSavedSizeClick(saved_sizes, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ResetSavedSizeClick extends ProtoAdapter<ResetSavedSizeClick> {
        ProtoAdapter_ResetSavedSizeClick() {
            super(FieldEncoding.LENGTH_DELIMITED, ResetSavedSizeClick.class);
        }

        @Override
        public int encodedSize(ResetSavedSizeClick value) {
            // Each facet is sized as a separate tag-1 entry, and an empty list adds 0 bytes.
            return TaxonomyFacet.ADAPTER.asRepeated().encodedSizeWithTag(1, value.saved_sizes)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ResetSavedSizeClick value) throws IOException {
            TaxonomyFacet.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.saved_sizes);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ResetSavedSizeClick decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // Each tag-1 entry holds one facet and entries accumulate. Three entries yield
                    // a three-element list in wire order.
                    case 1: builder.saved_sizes.add(TaxonomyFacet.ADAPTER.decode(reader)); break;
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
        public ResetSavedSizeClick redact(ResetSavedSizeClick value) {
            Builder builder = value.newBuilder();
            // The facets are redacted in place in the Builder's list, which newBuilder made as a
            // separate copy, so the original message is unchanged.
            Internal.redactElements(builder.saved_sizes, TaxonomyFacet.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
