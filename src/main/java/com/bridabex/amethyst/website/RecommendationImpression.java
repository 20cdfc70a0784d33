/*
 * Message whose fields are final, recording one recommendation impression as four optional fields:
 * a count encoded as uint32 under tag 1 and three enum values under tags 2 to 4. Instances come
 * from the constructors or from the nested Builder. The nested adapter turns messages into bytes
 * and back, and newBuilder goes the other way so a message can be changed and rebuilt. Fields the
 * decoder does not recognise, including enum numbers with no matching constant, are kept as
 * unknown-field bytes and written out again, so a decode and re-encode keeps data this code cannot
 * name.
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

public final class RecommendationImpression extends Message<RecommendationImpression, RecommendationImpression.Builder> {
    public static final ProtoAdapter<RecommendationImpression> ADAPTER;

    /**
     * Default values for the four fields, each zero or the zero-numbered constant; the
     * constructors do not apply them, so a field left unset stays null rather than taking its
     * default.
     */
    public static final Integer DEFAULT_NUMBER_OF_RECOMMENDATIONS;

    public static final RecommendationType DEFAULT_RECOMMENDATION_TYPE;

    public static final RecommendationSource DEFAULT_RECOMMENDATION_SOURCE;

    public static final RecommendationWidget DEFAULT_WIDGET_TYPE;

    private static final long serialVersionUID = 0L;

    /**
     * Each field may be null, meaning absent; encode writes nothing for a null field, which on the
     * wire differs from an explicit 0 or UNKNOWN constant.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer number_of_recommendations;

    @WireField(
            tag = 2,
            adapter = "com.bridabex.amethyst.website.RecommendationType#ADAPTER"
    )
    public final RecommendationType recommendation_type;

    @WireField(
            tag = 3,
            adapter = "com.bridabex.amethyst.website.RecommendationSource#ADAPTER"
    )
    public final RecommendationSource recommendation_source;

    @WireField(
            tag = 4,
            adapter = "com.bridabex.amethyst.website.RecommendationWidget#ADAPTER"
    )
    public final RecommendationWidget widget_type;

    static {
        ADAPTER = new ProtoAdapter_RecommendationImpression();
        DEFAULT_NUMBER_OF_RECOMMENDATIONS = Integer.valueOf(0);
        DEFAULT_RECOMMENDATION_TYPE = RecommendationType.UNKNOWN_RECOMMENDATION_TYPE;
        DEFAULT_RECOMMENDATION_SOURCE = RecommendationSource.UNKNOWN_RECOMMENDATION_SOURCE;
        DEFAULT_WIDGET_TYPE = RecommendationWidget.UNKNOWN_RECOMMENDATION_WIDGET;
    }

    /**
     * Constructor for messages built in code: it carries no unknown fields, so encoding it writes
     * only the four known fields.
     */
    public RecommendationImpression(Integer number_of_recommendations, RecommendationType recommendation_type, RecommendationSource recommendation_source, RecommendationWidget widget_type) {
        this(number_of_recommendations, recommendation_type, recommendation_source, widget_type, ByteString.EMPTY);
    }

    /**
     * Main constructor, used by Builder.build and so by decode; the four values are stored as
     * given with no null or range check, and unknownFields goes to the superclass, where
     * unknownFields() returns it.
     */
    public RecommendationImpression(Integer number_of_recommendations, RecommendationType recommendation_type, RecommendationSource recommendation_source, RecommendationWidget widget_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.number_of_recommendations = number_of_recommendations;
        this.recommendation_type = recommendation_type;
        this.recommendation_source = recommendation_source;
        this.widget_type = widget_type;
    }

    /**
     * Reverse of build: it loads a Builder with this message's fields and unknown fields, so a
     * caller can change one field and build a new message while this one stays unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.number_of_recommendations = this.number_of_recommendations;
        builder.recommendation_type = this.recommendation_type;
        builder.recommendation_source = this.recommendation_source;
        builder.widget_type = this.widget_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    /**
     * Two messages are equal only when their unknown-field bytes and all four fields match; the
     * chained OR stops at the first mismatch and returns false.
     */
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof RecommendationImpression)) return false;
        other = (RecommendationImpression) other;
        if ((!unknownFields().equals(((RecommendationImpression) other).unknownFields())) || (!Internal.equals(this.number_of_recommendations, ((RecommendationImpression) other).number_of_recommendations)) || (!Internal.equals(this.recommendation_type, ((RecommendationImpression) other).recommendation_type)) || (!Internal.equals(this.recommendation_source, ((RecommendationImpression) other).recommendation_source)) || (!Internal.equals(this.widget_type, ((RecommendationImpression) other).widget_type)))
            return false;
        return true;
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * hash that happens to come out as 0 is recomputed on every call.
     */
    public int hashCode() {
        int hash = this.hashCode;
        int fieldHash = hash;
        if (hash == 0) {
            int nextHash = unknownFields().hashCode();
            int widgetHash = 0;
            if (this.number_of_recommendations != null) {
                fieldHash = this.number_of_recommendations.hashCode();
            } else {
                fieldHash = 0;
            }
            // These steps unfold the chain h = h*37 + field over unknown fields, count, type,
            // source and widget, with a null field counting as 0. Example: if unknownFields hashes
            // to 1, the count is 2 and the three enums are null, this line gives (1*37+2)*37 =
            // 1443 and the widget line gives 1443*37*37 = 1975467.
            hash = (nextHash * 37 + fieldHash) * 37;
            if (this.recommendation_type != null) {
                fieldHash = this.recommendation_type.hashCode();
            } else {
                fieldHash = 0;
            }
            if (this.recommendation_source != null) {
                nextHash = this.recommendation_source.hashCode();
            } else {
                nextHash = 0;
            }
            if (this.widget_type != null) widgetHash = this.widget_type.hashCode();
            // Adds the type hash, multiplies by 37, adds the source hash, multiplies again and
            // finally adds the widget hash already held in widgetHash, which finishes the chain.
            widgetHash += ((hash + fieldHash) * 37 + nextHash) * 37;
            this.hashCode = widgetHash;
            fieldHash = widgetHash;
        }
        return fieldHash;
    }

    /**
     * Lists only the non-null fields, each with a leading comma and space; the first two
     * characters are then replaced by the class name and brace, so a count of 3 alone prints as
     * RecommendationImpression{number_of_recommendations=3} and a message with no fields prints
     * RecommendationImpression{}.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.number_of_recommendations != null) builder.append(", number_of_recommendations=").append(this.number_of_recommendations);
        if (this.recommendation_type != null) builder.append(", recommendation_type=").append(this.recommendation_type);
        if (this.recommendation_source != null) builder.append(", recommendation_source=").append(this.recommendation_source);
        if (this.widget_type != null) builder.append(", widget_type=").append(this.widget_type);
        return builder.replace(0, 2, "RecommendationImpression{").append('}').toString();
    }

    /**
     * Adapter that defines the byte format; encodedSize and encode must agree field for field,
     * because the size is used to frame the message when it is nested inside another.
     */
    private static final class ProtoAdapter_RecommendationImpression extends ProtoAdapter<RecommendationImpression> {
        ProtoAdapter_RecommendationImpression() {
            super(FieldEncoding.LENGTH_DELIMITED, RecommendationImpression.class);
        }

        /**
         * Adds up the tagged size of each non-null field plus the raw length of the unknown-field
         * bytes, mirroring encode exactly; a field added to one method has to be added to the
         * other.
         */
        public int encodedSize(RecommendationImpression impression) {
            int numberSize;
            if (impression.number_of_recommendations != null) {
                numberSize = ProtoAdapter.UINT32.encodedSizeWithTag(1, impression.number_of_recommendations);
            } else {
                numberSize = 0;
            }
            int typeSize;
            if (impression.recommendation_type != null) {
                typeSize = RecommendationType.ADAPTER.encodedSizeWithTag(2, impression.recommendation_type);
            } else {
                typeSize = 0;
            }
            int sourceSize;
            if (impression.recommendation_source != null) {
                sourceSize = RecommendationSource.ADAPTER.encodedSizeWithTag(3, impression.recommendation_source);
            } else {
                sourceSize = 0;
            }
            int widgetSize;
            if (impression.widget_type != null) {
                widgetSize = RecommendationWidget.ADAPTER.encodedSizeWithTag(4, impression.widget_type);
            } else {
                widgetSize = 0;
            }
            return impression.unknownFields().size() + numberSize + typeSize + sourceSize + widgetSize;
        }

        /**
         * Writes the non-null fields in tag order 1 to 4, then appends the stored unknown-field
         * bytes unchanged, so preserved fields come out after the known ones.
         */
        public void encode(ProtoWriter writer, RecommendationImpression impression)
                throws IOException {
            if (impression.number_of_recommendations != null)
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, impression.number_of_recommendations);
            if (impression.recommendation_type != null)
                RecommendationType.ADAPTER.encodeWithTag(writer, 2, impression.recommendation_type);
            if (impression.recommendation_source != null)
                RecommendationSource.ADAPTER.encodeWithTag(writer, 3, impression.recommendation_source);
            if (impression.widget_type != null)
                RecommendationWidget.ADAPTER.encodeWithTag(writer, 4, impression.widget_type);
            writer.writeBytes(impression.unknownFields());
        }

        public RecommendationImpression decode(ProtoReader reader)
                throws IOException {
            RecommendationImpression.Builder builder = new RecommendationImpression.Builder();
            // beginMessage and the matching endMessage bracket the loop, so the reader stops at
            // the end of this message's bytes even when it is nested in another message.
            long token = reader.beginMessage();
            while (true) {
                int tag = reader.nextTag();
                // nextTag returns -1 once this message has no more fields.
                if (tag == -1) {
                    break;
                }
                switch (tag) {
                    // Any tag other than 1 to 4 is read with its own wire encoding and kept as an
                    // unknown field, so it survives re-encoding.
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                        break;
                    // If a tag appears more than once, each setter call overwrites the earlier
                    // value, so the last occurrence wins.
                    case 1:
                        builder.number_of_recommendations(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        // An enum number with no constant, such as 9 here, leaves the field as it
                        // was and stores the raw number as a varint unknown field under the same
                        // tag, so it is written back out rather than lost.
                        try {
                            builder.recommendation_type(RecommendationType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e.value));
                        }
                        break;
                    case 3:
                        try {
                            builder.recommendation_source(RecommendationSource.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e.value));
                        }
                        break;
                    case 4:
                        try {
                            builder.widget_type(RecommendationWidget.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, Long.valueOf(e.value));
                        }
                        break;
                }
            }
            reader.endMessage(token);
            // build also gathers the unknown fields collected in the loop into the new message.
            return builder.build();
        }

        /**
         * Keeps all four fields, since none is marked for redaction, and drops only the unknown
         * fields.
         */
        public RecommendationImpression redact(RecommendationImpression impression) {
            RecommendationImpression.Builder builder = impression.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Mutable counterpart with public fields. Each setter stores its value without checks and
     * returns this so calls can be chained. build can be called repeatedly and each call makes a
     * new message from the current fields.
     */
    public static final class Builder extends Message.Builder<RecommendationImpression, Builder> {
        public Integer number_of_recommendations;

        public RecommendationSource recommendation_source;

        public RecommendationType recommendation_type;

        public RecommendationWidget widget_type;

        public RecommendationImpression build() {
            return new RecommendationImpression(this.number_of_recommendations, this.recommendation_type, this.recommendation_source, this.widget_type, super.buildUnknownFields());
        }

        public Builder number_of_recommendations(Integer number_of_recommendations) {
            this.number_of_recommendations = number_of_recommendations;
            return this;
        }

        public Builder recommendation_source(RecommendationSource recommendation_source) {
            this.recommendation_source = recommendation_source;
            return this;
        }

        public Builder recommendation_type(RecommendationType recommendation_type) {
            this.recommendation_type = recommendation_type;
            return this;
        }

        public Builder widget_type(RecommendationWidget widget_type) {
            this.widget_type = widget_type;
            return this;
        }
    }
}
