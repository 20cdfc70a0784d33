/*
 * Holds one immutable protocol-buffer message made of an optional unsigned count under tag 1 and
 * two repeated sub-message lists under tags 2 and 3, with unrecognized fields kept as raw bytes.
 * The nested Builder collects values into mutable lists, and build() passes them to the
 * constructor, which stores them through Internal.immutableCopyOf. newBuilder() does the reverse
 * and loads a message's state into a fresh builder. The private adapter converts between messages
 * and wire bytes: decode fills a builder tag by tag, encode and encodedSize walk the same fields
 * in the same order, and redact works on a copy made through newBuilder().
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

public final class FavoritesPageView extends Message<FavoritesPageView, FavoritesPageView.Builder> {
    /**
     * Every constructor passes this codec to the Message superclass, so it has to be initialised
     * before any instance is created.
     */
    public static final ProtoAdapter<FavoritesPageView> ADAPTER = new ProtoAdapter_FavoritesPageView();

    private static final long serialVersionUID = 0L;

    public static final Integer DEFAULT_ITEMS_IN_FAVORITES = 0;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer items_in_favorites;

    @WireField(
            tag = 2,
            adapter = "com.bridabex.amethyst.website.RecommendationImpression#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RecommendationImpression> recommendation_impression;

    @WireField(
            tag = 3,
            adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<ProductIdentifiers> favorited_products;

    public FavoritesPageView(Integer items_in_favorites, List<RecommendationImpression> recommendation_impression, List<ProductIdentifiers> favorited_products) {
        this(items_in_favorites, recommendation_impression, favorited_products, ByteString.EMPTY);
    }

    /**
     * Both build() and the three-argument constructor end up here. unknownFields holds the raw
     * bytes of tags this class does not recognize, and encode writes them back out unchanged.
     */
    public FavoritesPageView(Integer items_in_favorites, List<RecommendationImpression> recommendation_impression, List<ProductIdentifiers> favorited_products, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.items_in_favorites = items_in_favorites;
        this.recommendation_impression = Internal.immutableCopyOf("recommendation_impression", recommendation_impression);
        this.favorited_products = Internal.immutableCopyOf("favorited_products", favorited_products);
    }

    /**
     * The builder receives lists from Internal.copyOf instead of this message's own lists. Builder
     * edits, including the in-place element redaction in redact, therefore work on separate lists
     * and leave this message alone.
     */
    public Builder newBuilder() {
        FavoritesPageView.Builder builder = new FavoritesPageView.Builder();
        builder.items_in_favorites = this.items_in_favorites;
        builder.recommendation_impression = Internal.copyOf("recommendation_impression", this.recommendation_impression);
        builder.favorited_products = Internal.copyOf("favorited_products", this.favorited_products);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FavoritesPageView)) {
            return false;
        } else {
            FavoritesPageView o = (FavoritesPageView)other;
            // Unknown fields count toward equality, so two messages with the same known fields but
            // different unrecognized bytes are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.items_in_favorites, o.items_in_favorites) && Internal.equals(this.recommendation_impression, o.recommendation_impression) && Internal.equals(this.favorited_products, o.favorited_products);
        }
    }

    public int hashCode() {
        // The hash is cached in the hashCode field inherited from Message, and 0 means not yet
        // computed. A message whose hash really works out to 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each field is folded in as result*37 + fieldHash, and a null count adds 0. For
            // example, an unknown-fields hash of 0 and a count of 5 give 0*37+5 = 5 before the two
            // lists are folded in.
            result = result * 37 + (this.items_in_favorites != null ? this.items_in_favorites.hashCode() : 0);
            result = result * 37 + this.recommendation_impression.hashCode();
            result = result * 37 + this.favorited_products.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.items_in_favorites != null) {
            builder.append(", items_in_favorites=");
            builder.append(this.items_in_favorites);
        }

        if (!this.recommendation_impression.isEmpty()) {
            builder.append(", recommendation_impression=");
            builder.append(this.recommendation_impression);
        }

        if (!this.favorited_products.isEmpty()) {
            builder.append(", favorited_products=");
            builder.append(this.favorited_products);
        }

        // Every appended part starts with ", ", so replacing the first two characters with the
        // type name gives e.g. "FavoritesPageView{items_in_favorites=3}". When nothing was
        // appended, StringBuilder.replace trims the end index to the empty length and the result
        // is "FavoritesPageView{}".
        return builder.replace(0, 2, "FavoritesPageView{").append('}').toString();
    }

    /**
     * The public fields can be set directly or through the chaining setters. build() may be called
     * more than once, and each call makes a new message from the builder's current state.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<FavoritesPageView, FavoritesPageView.Builder> {
        public Integer items_in_favorites;

        /**
         * Starts as an empty mutable list so that decode can append elements one by one without
         * checking for null.
         */
        public List<RecommendationImpression> recommendation_impression = Internal.newMutableList();

        public List<ProductIdentifiers> favorited_products = Internal.newMutableList();

        public FavoritesPageView.Builder items_in_favorites(Integer items_in_favorites) {
            this.items_in_favorites = items_in_favorites;
            return this;
        }

        /**
         * Rejects a list that contains a null element, then keeps the caller's list itself, not a
         * copy, until build() passes it to the message constructor.
         */
        public FavoritesPageView.Builder recommendation_impression(List<RecommendationImpression> recommendation_impression) {
            Internal.checkElementsNotNull(recommendation_impression);
            this.recommendation_impression = recommendation_impression;
            return this;
        }

        public FavoritesPageView.Builder favorited_products(List<ProductIdentifiers> favorited_products) {
            Internal.checkElementsNotNull(favorited_products);
            this.favorited_products = favorited_products;
            return this;
        }

        public FavoritesPageView build() {
            return new FavoritesPageView(this.items_in_favorites, this.recommendation_impression, this.favorited_products, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FavoritesPageView extends ProtoAdapter<FavoritesPageView> {
        ProtoAdapter_FavoritesPageView() {
            super(FieldEncoding.LENGTH_DELIMITED, FavoritesPageView.class);
        }

        public int encodedSize(FavoritesPageView value) {
            // Must equal exactly the bytes encode writes: the tagged count only when it is
            // non-null, each list element with its own tag and length prefix, and then the raw
            // unknown-field bytes.
            return (value.items_in_favorites != null ? UINT32.encodedSizeWithTag(1, value.items_in_favorites) : 0) + RecommendationImpression.ADAPTER.asRepeated().encodedSizeWithTag(2, value.recommendation_impression) + ProductIdentifiers.ADAPTER.asRepeated().encodedSizeWithTag(3, value.favorited_products) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, FavoritesPageView value) throws IOException {
            if (value.items_in_favorites != null) {
                UINT32.encodeWithTag(writer, 1, value.items_in_favorites);
            }

            RecommendationImpression.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.recommendation_impression);
            ProductIdentifiers.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.favorited_products);
            // Unknown fields are written last and verbatim, so data under tags this class does not
            // understand survives a decode-then-encode round trip.
            writer.writeBytes(value.unknownFields());
        }

        public FavoritesPageView decode(ProtoReader reader) throws IOException {
            FavoritesPageView.Builder builder = new FavoritesPageView.Builder();
            // beginMessage returns a token that must be handed to endMessage once nextTag reports
            // -1, the end of this message's bytes.
            long token = reader.beginMessage();

            while(true) {
                int tag;
                do {
                    tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }
                } while(tag == 1 && builder.items_in_favorites(UINT32.decode(reader)) != null);

                switch(tag) {
                    case 2:
                        // A repeated field arrives as one element per tag occurrence, so each
                        // occurrence appends, and list order follows wire order.
                        builder.recommendation_impression.add(RecommendationImpression.ADAPTER.decode(reader));
                        break;
                    case 3:
                        builder.favorited_products.add(ProductIdentifiers.ADAPTER.decode(reader));
                        break;
                    default:
                        // Any other tag is read according to its wire type and kept as an unknown
                        // field, not discarded.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        /**
         * The count is kept as it is. Each list element is replaced by its redacted form through
         * that element type's adapter, and all unknown fields are dropped.
         */
        public FavoritesPageView redact(FavoritesPageView value) {
            FavoritesPageView.Builder builder = value.newBuilder();
            Internal.redactElements(builder.recommendation_impression, RecommendationImpression.ADAPTER);
            Internal.redactElements(builder.favorited_products, ProductIdentifiers.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
