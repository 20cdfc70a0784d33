/*
 * Defines an immutable protobuf message with an optional string as field 1 and a repeated list of
 * RecommendationImpression messages as field 2, plus unknown fields. The list is fixed as
 * unmodifiable when an instance is built. newBuilder hands out an editable copy, so a Builder can
 * change the list without touching the source message. The adapter appends one element per tag 2
 * it reads and writes each element with its own tag. Redaction delegates each element to
 * RecommendationImpression's adapter and drops the unknown fields.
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

public final class TopLevelNavigationClick extends Message<TopLevelNavigationClick, TopLevelNavigationClick.Builder> {
    
    public static final ProtoAdapter<TopLevelNavigationClick> ADAPTER = new ProtoAdapter_TopLevelNavigationClick();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_VALUE_CLICKED = "";

    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String value_clicked;

    /**
     * Never null after construction, and an empty list means no field 2 on the wire.
     */
    @WireField(tag = 2, adapter = "com.bridabex.amethyst.website.RecommendationImpression#ADAPTER", label = WireField.Label.REPEATED)
    public final List<RecommendationImpression> recommendation_impression;

    public TopLevelNavigationClick(String value_clicked, List<RecommendationImpression> recommendation_impression) {
        this(value_clicked, recommendation_impression, ByteString.EMPTY);
    }

    public TopLevelNavigationClick(String value_clicked, List<RecommendationImpression> recommendation_impression, ByteString bs) {
        super(ADAPTER, bs);
        this.value_clicked = value_clicked;
        // immutableCopyOf rejects a null list, and later changes to the caller's list do not reach
        // this message.
        this.recommendation_impression = Internal.immutableCopyOf("recommendation_impression", recommendation_impression);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.value_clicked = value_clicked;
        // An editable copy, so redact and builder edits leave this message's own list as it is.
        builder.recommendation_impression = Internal.copyOf("recommendation_impression", recommendation_impression);
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopLevelNavigationClick)) return false;
        TopLevelNavigationClick o2 = (TopLevelNavigationClick) o;
        return unknownFields().equals(o2.unknownFields())
                && Internal.equals(value_clicked, o2.value_clicked)
                && recommendation_impression.equals(o2.recommendation_impression);
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (value_clicked != null ? value_clicked.hashCode() : 0);
            // The list's own hash already reflects element order. An empty list adds its fixed
            // empty-list hash rather than 0.
            result = result * 37 + recommendation_impression.hashCode();
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (value_clicked != null) builder.append(", value_clicked=").append(value_clicked);
        // An empty list is left out, so with both fields absent the result is
        // TopLevelNavigationClick{}.
        if (!recommendation_impression.isEmpty()) builder.append(", recommendation_impression=").append(recommendation_impression);
        return builder.replace(0, 2, "TopLevelNavigationClick{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TopLevelNavigationClick, Builder> {
        public String value_clicked;

        public List<RecommendationImpression> recommendation_impression;

        public Builder() {
            // Starts empty so decode can add elements straight into it without a null check.
            recommendation_impression = Internal.newMutableList();
        }

        public Builder value_clicked(String value_clicked) {
            this.value_clicked = value_clicked;
            return this;
        }

        public Builder recommendation_impression(List<RecommendationImpression> recommendation_impression) {
            // Throws on a null list or any null element. The list is stored as given, and build
            // fixes it later.
            Internal.checkElementsNotNull(recommendation_impression);
            this.recommendation_impression = recommendation_impression;
            return this;
        }

        @Override
        public TopLevelNavigationClick build() {
            return new TopLevelNavigationClick(value_clicked, recommendation_impression, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TopLevelNavigationClick extends ProtoAdapter<TopLevelNavigationClick> {
        ProtoAdapter_TopLevelNavigationClick() {
            super(FieldEncoding.LENGTH_DELIMITED, TopLevelNavigationClick.class);
        }

        @Override
        public int encodedSize(TopLevelNavigationClick value) {
            // asRepeated sizes each element as tag, length prefix and body, and an empty list adds
            // 0. Example: two elements of 4 bytes each cost (1+1+4)*2 = 12.
            return (value.value_clicked != null ? STRING.encodedSizeWithTag(1, value.value_clicked) : 0)
                    + RecommendationImpression.ADAPTER.asRepeated().encodedSizeWithTag(2, value.recommendation_impression)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TopLevelNavigationClick value) throws IOException {
            if (value.value_clicked != null) STRING.encodeWithTag(writer, 1, value.value_clicked);
            // Each element gets its own tag 2 and length prefix. Nothing is written for an empty
            // list.
            RecommendationImpression.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.recommendation_impression);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TopLevelNavigationClick decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: builder.value_clicked(STRING.decode(reader)); break;
                    // Every tag 2 occurrence appends one decoded impression, so the wire order
                    // becomes the list order.
                    case 2: builder.recommendation_impression.add(RecommendationImpression.ADAPTER.decode(reader)); break;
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
        public TopLevelNavigationClick redact(TopLevelNavigationClick value) {
            Builder builder = value.newBuilder();
            // Replaces each element with its own redacted form, using RecommendationImpression's
            // adapter.
            Internal.redactElements(builder.recommendation_impression, RecommendationImpression.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
