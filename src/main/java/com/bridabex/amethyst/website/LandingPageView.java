/*
 * Holds a page name, a page-type enum and a list of recommendation impressions as an immutable
 * protobuf message on the Wire runtime, plus any unrecognized bytes kept as unknown fields.
 * Messages come from the constructors or the nested Builder. The nested adapter turns them to and
 * from protobuf bytes, and its decode fills a Builder field by field and calls build at the end.
 * newBuilder and build each copy the list, so editing a builder never changes a message that
 * already exists.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class LandingPageView extends Message<LandingPageView, LandingPageView.Builder> {
    /**
     * Passed to the superclass by the constructor, so encoding through the message itself goes
     * through this adapter.
     */
    public static final ProtoAdapter<LandingPageView> ADAPTER = new ProtoAdapter_LandingPageView();

    private static final long serialVersionUID = 0L;

    /**
     * The constructors don't apply these defaults; a field that is never set stays null and is
     * left out when encoded.
     */
    public static final String DEFAULT_PAGE_NAME = "";

    public static final LandingPageType DEFAULT_LANDING_PAGE_TYPE = LandingPageType.UNKNOWN_PAGE_TYPE;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String page_name;

    @WireField(
            tag = 2,
            adapter = "com.bridabex.amethyst.website.LandingPageView$LandingPageType#ADAPTER"
    )
    public final LandingPageType landing_page_type;

    /**
     * Never null after construction, because the constructor stores a copy; an absent field shows
     * up as an empty list.
     */
    @WireField(
            tag = 3,
            adapter = "com.bridabex.amethyst.website.RecommendationImpression#ADAPTER",
            label = WireField.Label.REPEATED
    )
    public final List<RecommendationImpression> recommendation_impression;

    public LandingPageView(String page_name, LandingPageType landing_page_type, List<RecommendationImpression> recommendation_impression) {
        this(page_name, landing_page_type, recommendation_impression, ByteString.EMPTY);
    }

    public LandingPageView(String page_name, LandingPageType landing_page_type, List<RecommendationImpression> recommendation_impression, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.page_name = page_name;
        this.landing_page_type = landing_page_type;
        // Internal.immutableCopyOf stores a read-only copy, so later changes to the caller's or
        // the builder's list don't reach this message.
        this.recommendation_impression = Internal.immutableCopyOf("recommendation_impression", recommendation_impression);
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.page_name = this.page_name;
        builder.landing_page_type = this.landing_page_type;
        // Takes a mutable copy, because the builder's list gets appended to while the message's
        // own list is read-only.
        builder.recommendation_impression = Internal.copyOf("recommendation_impression", this.recommendation_impression);
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof LandingPageView)) {
            return false;
        } else {
            LandingPageView o = (LandingPageView)other;
            // Compares unknown fields first, then each declared field in tag order;
            // Internal.equals counts two nulls as equal, and the list needs no null check since
            // the constructor never leaves it null.
            return !this.unknownFields().equals(o.unknownFields())?false:(!Internal.equals(this.page_name, o.page_name)?false:(!Internal.equals(this.landing_page_type, o.landing_page_type)?false:this.recommendation_impression.equals(o.recommendation_impression)));
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a message whose hash really is 0 is recomputed on every call.
        if(result == 0) {
            result = this.unknownFields().hashCode();
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0;
            // for example, an unknown-fields hash of 1 and a page_name hash of 2 give 1*37+2 = 39.
            result = result * 37 + (this.page_name != null?this.page_name.hashCode():0);
            result = result * 37 + (this.landing_page_type != null?this.landing_page_type.hashCode():0);
            result = result * 37 + this.recommendation_impression.hashCode();
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if(this.page_name != null) {
            builder.append(", page_name=");
            builder.append(this.page_name);
        }

        if(this.landing_page_type != null) {
            builder.append(", landing_page_type=");
            builder.append(this.landing_page_type);
        }

        if(!this.recommendation_impression.isEmpty()) {
            builder.append(", recommendation_impression=");
            builder.append(this.recommendation_impression);
        }

        // Each appended part starts with ", ", so replacing the first two characters drops the
        // extra separator: page_name "home" alone gives LandingPageView{page_name=home}, and with
        // nothing set the result is LandingPageView{}.
        return builder.replace(0, 2, "LandingPageView{").append('}').toString();
    }

    private static final class ProtoAdapter_LandingPageView extends ProtoAdapter<LandingPageView> {
        ProtoAdapter_LandingPageView() {
            super(FieldEncoding.LENGTH_DELIMITED, LandingPageView.class);
        }

        public int encodedSize(LandingPageView value) {
            // Must agree with encode: it skips the same null fields and counts the unknown-field
            // bytes that encode writes back unchanged.
            return (value.page_name != null?ProtoAdapter.STRING.encodedSizeWithTag(1, value.page_name):0) + (value.landing_page_type != null?LandingPageView.LandingPageType.ADAPTER.encodedSizeWithTag(2, value.landing_page_type):0) + RecommendationImpression.ADAPTER.asRepeated().encodedSizeWithTag(3, value.recommendation_impression) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, LandingPageView value) throws IOException {
            if(value.page_name != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.page_name);
            }

            if(value.landing_page_type != null) {
                LandingPageView.LandingPageType.ADAPTER.encodeWithTag(writer, 2, value.landing_page_type);
            }

            // Writes one tag-3 record for each list element; an empty list writes nothing.
            RecommendationImpression.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.recommendation_impression);
            // Unknown fields are written last, so tags this class doesn't recognize survive a
            // decode and re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public LandingPageView decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();

            while(true) {
                while(true) {
                    // nextTag returns -1 once this message's bytes are used up, which is the only
                    // way out of the loop; endMessage needs the token from beginMessage before the
                    // builder is built.
                    int tag = reader.nextTag();
                    if(tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch(tag) {
                        case 1:
                            // If tag 1 appears more than once, the setter overwrites it, so the
                            // last value read wins.
                            builder.page_name(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 2:
                            try {
                                builder.landing_page_type(LandingPageView.LandingPageType.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // A page-type number the enum adapter can't map doesn't fail the
                                // decode; it is kept as a raw varint unknown field under tag 2, so
                                // it is written out again on re-encoding.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 3:
                            // Each tag-3 record adds one element, so elements build up in the
                            // order they appear on the wire.
                            builder.recommendation_impression.add(RecommendationImpression.ADAPTER.decode(reader));
                            break;
                        default:
                            // Any other tag is read with the raw adapter for its wire encoding and
                            // stored as an unknown field.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
        }

        public LandingPageView redact(LandingPageView value) {
            // Each nested impression is redacted through its own adapter and unknown fields are
            // dropped; page_name and landing_page_type are copied unchanged.
            Builder builder = value.newBuilder();
            Internal.redactElements(builder.recommendation_impression, RecommendationImpression.ADAPTER);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    public static enum LandingPageType implements WireEnum {
        UNKNOWN_PAGE_TYPE(0),
        BRAND_PAGE(1),
        VERTICAL(2);

        public static final ProtoAdapter<LandingPageType> ADAPTER = ProtoAdapter.newEnumAdapter(LandingPageType.class);
        private final int value;

        LandingPageType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Returns null for any number other than 0, 1 or 2.
         */
        public static LandingPageType fromValue(int value) {
            switch(value) {
                case 0:
                    return UNKNOWN_PAGE_TYPE;
                case 1:
                    return BRAND_PAGE;
                case 2:
                    return VERTICAL;
                default:
                    return null;
            }
        }
    }

    public static final class Builder extends Message.Builder<LandingPageView, LandingPageView.Builder> {
        public String page_name;
        public LandingPageView.LandingPageType landing_page_type;
        public List<RecommendationImpression> recommendation_impression;

        public Builder() {
            // Starts with an empty mutable list so decode can append to it directly.
            this.recommendation_impression = Internal.newMutableList();
        }

        public LandingPageView.Builder page_name(String page_name) {
            this.page_name = page_name;
            return this;
        }

        public LandingPageView.Builder landing_page_type(LandingPageView.LandingPageType landing_page_type) {
            this.landing_page_type = landing_page_type;
            return this;
        }

        public LandingPageView.Builder recommendation_impression(List<RecommendationImpression> recommendation_impression) {
            // Rejects null elements up front, but stores the given list itself; the copy is made
            // only when build calls the constructor.
            Internal.checkElementsNotNull(recommendation_impression);
            this.recommendation_impression = recommendation_impression;
            return this;
        }

        public LandingPageView build() {
            // buildUnknownFields gathers the unknown fields added so far; the constructor copies
            // the list, so the builder can still be used afterwards.
            return new LandingPageView(this.page_name, this.landing_page_type, this.recommendation_impression, this.buildUnknownFields());
        }
    }
}
