/*
 * Message that carries a list of RecommendationImpression messages as repeated field 1, so many
 * impressions can travel in one payload. Its adapter writes one tag-1 record per element and hands
 * each element to RecommendationImpression.ADAPTER. Decoding appends elements to the builder's
 * list in the order they arrive. As with a single impression, unrecognised fields are held as
 * unknown-field bytes and written back after the list.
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

public final class RecommendationImpressionWrapper extends Message<RecommendationImpressionWrapper, RecommendationImpressionWrapper.Builder> {
    public static final ProtoAdapter<RecommendationImpressionWrapper> ADAPTER;

    private static final long serialVersionUID = 0L;

    /**
     * equals, hashCode and toString call methods on this list without a null check, so it has to
     * hold a list.
     */
    @WireField(
            tag = 1,
            adapter = "com.bridabex.amethyst.website.RecommendationImpression#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RecommendationImpression> recommendation_impression;

    static {
        ADAPTER = new ProtoAdapter_RecommendationImpressionWrapper();
    }

    public RecommendationImpressionWrapper(List<RecommendationImpression> recommendation_impression) {
        this(recommendation_impression, ByteString.EMPTY);
    }

    public RecommendationImpressionWrapper(List<RecommendationImpression> recommendation_impression, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.recommendation_impression = Internal.immutableCopyOf("recommendation_impression", recommendation_impression);
    }

    /**
     * Gives the builder a list made by Internal.copyOf and this message's unknown fields, ready to
     * be edited and rebuilt.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.recommendation_impression = Internal.copyOf("recommendation_impression", this.recommendation_impression);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Equal when the unknown-field bytes match and the lists are equal; List.equals compares
     * elements pairwise in order with RecommendationImpression.equals, so the same impressions in
     * a different order are not equal.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RecommendationImpressionWrapper)) return false;
        other = (RecommendationImpressionWrapper) other;
        if ((!unknownFields().equals(((RecommendationImpressionWrapper) other).unknownFields())) || (!this.recommendation_impression.equals(((RecommendationImpressionWrapper) other).recommendation_impression)))
            return false;
        return true;
    }

    /**
     * The hash is cached in the inherited field, where 0 means not yet computed. Example: if the
     * unknown fields hash to 5 and the list hashes to 100, the result is 5*37 + 100 = 285.
     */
    public int hashCode() {
        int listHash = this.hashCode;
        int result = listHash;
        if (listHash == 0) {
            result = unknownFields().hashCode();
            listHash = this.recommendation_impression.hashCode();
            this.hashCode = (result * 37 + listHash);
            result = this.hashCode;
        }
        return result;
    }

    /**
     * An empty list is left out, so an empty wrapper prints RecommendationImpressionWrapper{};
     * otherwise the leading comma and space give way to the class name.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (!this.recommendation_impression.isEmpty()) {
            builder.append(", recommendation_impression=").append(this.recommendation_impression);
        }
        return builder.replace(0, 2, "RecommendationImpressionWrapper{").append('}').toString();
    }

    private static final class ProtoAdapter_RecommendationImpressionWrapper extends ProtoAdapter<RecommendationImpressionWrapper> {
        ProtoAdapter_RecommendationImpressionWrapper() {
            super(FieldEncoding.LENGTH_DELIMITED, RecommendationImpressionWrapper.class);
        }

        /**
         * The repeated adapter counts one tagged record per element under tag 1, and the unknown
         * bytes are added on top; this total must agree with what encode writes.
         */
        public int encodedSize(RecommendationImpressionWrapper wrapper) {
            return RecommendationImpression.ADAPTER.asRepeated().encodedSizeWithTag(1, wrapper.recommendation_impression) + wrapper.unknownFields().size();
        }

        public void encode(ProtoWriter writer, RecommendationImpressionWrapper wrapper) throws IOException {
            RecommendationImpression.ADAPTER.asRepeated().encodeWithTag(writer, 1, wrapper.recommendation_impression);
            writer.writeBytes(wrapper.unknownFields());
        }

        /**
         * Each tag-1 record decodes one nested impression and appends it, so two records give a
         * two-element list in wire order; any other tag becomes an unknown field.
         */
        public RecommendationImpressionWrapper decode(ProtoReader reader) throws IOException {
            RecommendationImpressionWrapper.Builder builder = new RecommendationImpressionWrapper.Builder();
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                    case 1:
                        builder.recommendation_impression.add(RecommendationImpression.ADAPTER.decode(reader));
                        break;
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        /**
         * Redacts every element with RecommendationImpression.ADAPTER, which drops each element's
         * unknown fields, then clears the wrapper's own unknown fields.
         */
        public RecommendationImpressionWrapper redact(RecommendationImpressionWrapper wrapper) {
            Builder builder = wrapper.newBuilder();
            Internal.redactElements(builder.recommendation_impression, RecommendationImpression.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static final class Builder extends Message.Builder<RecommendationImpressionWrapper, Builder> {
        /**
         * Starts as an empty mutable list so that decode can append to it directly without going
         * through the setter.
         */
        public List<RecommendationImpression> recommendation_impression = Internal.newMutableList();

        public RecommendationImpressionWrapper build() {
            return new RecommendationImpressionWrapper(this.recommendation_impression, super.buildUnknownFields());
        }

        /**
         * Keeps a reference to the caller's list itself, so changes the caller makes to that list
         * before build are picked up by build.
         */
        public Builder recommendation_impression(List<RecommendationImpression> recommendation_impression) {
            Internal.checkElementsNotNull(recommendation_impression);
            this.recommendation_impression = recommendation_impression;
            return this;
        }
    }
}
