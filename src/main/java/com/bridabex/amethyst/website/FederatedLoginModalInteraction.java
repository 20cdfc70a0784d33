/*
 * Models one protocol-buffer message whose single optional field, under tag 1, is a seven-constant
 * enum, with unrecognized fields kept as raw bytes. The Builder sets that value and build() passes
 * it to the constructor, while newBuilder() copies a message back into a builder. The nested
 * InteractionType enum pairs each constant with a fixed wire number, and its adapter converts
 * between numbers and constants. The private adapter writes the field only when it is set, and
 * during decoding keeps numbers it cannot map as unknown varint fields instead of failing.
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

import okio.ByteString;

public final class FederatedLoginModalInteraction extends Message<FederatedLoginModalInteraction, FederatedLoginModalInteraction.Builder> {
    public static final ProtoAdapter<FederatedLoginModalInteraction> ADAPTER = new ProtoAdapter_FederatedLoginModalInteraction();

    private static final long serialVersionUID = 0L;

    /**
     * Assigned in the static block below to CLOSE_MODAL_BTN, the constant whose wire number is 0.
     */
    public static final FederatedLoginModalInteraction.InteractionType DEFAULT_INTERACTION_TYPE;

    @WireField(
            tag = 1,
            adapter = "com.bridabex.amethyst.website.FederatedLoginModalInteraction$InteractionType#ADAPTER"
    )
    public final FederatedLoginModalInteraction.InteractionType interaction_type;

    public FederatedLoginModalInteraction(FederatedLoginModalInteraction.InteractionType interaction_type) {
        this(interaction_type, ByteString.EMPTY);
    }

    public FederatedLoginModalInteraction(FederatedLoginModalInteraction.InteractionType interaction_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.interaction_type = interaction_type;
    }

    public Builder newBuilder() {
        FederatedLoginModalInteraction.Builder builder = new FederatedLoginModalInteraction.Builder();
        builder.interaction_type = this.interaction_type;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FederatedLoginModalInteraction)) {
            return false;
        } else {
            FederatedLoginModalInteraction o = (FederatedLoginModalInteraction)other;
            // Because unknown fields take part in equality, an unmapped enum number held there
            // makes two messages differ even when both have interaction_type null.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.interaction_type, o.interaction_type);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // The enum's hashCode is the identity hash from Object. The cached result is therefore
            // stable within one JVM run but not from one run to the next.
            result = result * 37 + (this.interaction_type != null ? this.interaction_type.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.interaction_type != null) {
            builder.append(", interaction_type=");
            builder.append(this.interaction_type);
        }

        // When interaction_type is null the buffer is empty, and the result is
        // "FederatedLoginModalInteraction{}".
        return builder.replace(0, 2, "FederatedLoginModalInteraction{").append('}').toString();
    }

    static {
        DEFAULT_INTERACTION_TYPE = InteractionType.CLOSE_MODAL_BTN;
    }

    /**
     * Each constant carries its wire number. The adapter from ProtoAdapter.newEnumAdapter relies
     * on getValue() to encode and on fromValue() to decode, so the two must stay in step whenever
     * constants are added or renumbered.
     */
    public static enum InteractionType implements WireEnum {
        CLOSE_MODAL_BTN(0),
        CLOSE_MODAL_MISC(1),
        CREATE_ACCOUNT_BTN(2),
        SIGN_IN_WITH_BRIDABEX_BTN(3),
        SIGN_IN_WITH_AMAZON_BTN(4),
        SIGN_IN_WITH_GOOGLE_BTN(5),
        SIGN_IN_WITH_FACEBOOK_BTN(6);

        /**
         * When fromValue returns null for a decoded number, this adapter throws
         * EnumConstantNotFoundException, which the message adapter's decode catches.
         */
        public static final ProtoAdapter<FederatedLoginModalInteraction.InteractionType> ADAPTER = ProtoAdapter.newEnumAdapter(FederatedLoginModalInteraction.InteractionType.class);
        private final int value;

        private InteractionType(int value) {
            this.value = value;
        }

        public int getValue() {
            return this.value;
        }

        /**
         * Returns null for any number outside 0 to 6. For example, fromValue(7) gives null and
         * does not throw.
         */
        public static FederatedLoginModalInteraction.InteractionType fromValue(int value) {
            switch(value) {
                case 0:
                    return CLOSE_MODAL_BTN;
                case 1:
                    return CLOSE_MODAL_MISC;
                case 2:
                    return CREATE_ACCOUNT_BTN;
                case 3:
                    return SIGN_IN_WITH_BRIDABEX_BTN;
                case 4:
                    return SIGN_IN_WITH_AMAZON_BTN;
                case 5:
                    return SIGN_IN_WITH_GOOGLE_BTN;
                case 6:
                    return SIGN_IN_WITH_FACEBOOK_BTN;
                default:
                    return null;
            }
        }
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<FederatedLoginModalInteraction, FederatedLoginModalInteraction.Builder> {
        public FederatedLoginModalInteraction.InteractionType interaction_type;

        public FederatedLoginModalInteraction.Builder interaction_type(FederatedLoginModalInteraction.InteractionType interaction_type) {
            this.interaction_type = interaction_type;
            return this;
        }

        public FederatedLoginModalInteraction build() {
            // Unknown fields gathered during decode, including any unmapped enum number, go into
            // the new message together with the enum value.
            return new FederatedLoginModalInteraction(this.interaction_type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FederatedLoginModalInteraction extends ProtoAdapter<FederatedLoginModalInteraction> {
        ProtoAdapter_FederatedLoginModalInteraction() {
            super(FieldEncoding.LENGTH_DELIMITED, FederatedLoginModalInteraction.class);
        }

        public int encodedSize(FederatedLoginModalInteraction value) {
            // A set value costs one key byte plus the varint of its number. For example,
            // SIGN_IN_WITH_GOOGLE_BTN (5) takes 1 + 1 = 2 bytes before any unknown fields are
            // added. A null value costs nothing.
            return (value.interaction_type != null ? InteractionType.ADAPTER.encodedSizeWithTag(1, value.interaction_type) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, FederatedLoginModalInteraction value) throws IOException {
            if (value.interaction_type != null) {
                InteractionType.ADAPTER.encodeWithTag(writer, 1, value.interaction_type);
            }

            writer.writeBytes(value.unknownFields());
        }

        public FederatedLoginModalInteraction decode(ProtoReader reader) throws IOException {
            FederatedLoginModalInteraction.Builder builder = new FederatedLoginModalInteraction.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        try {
                            builder.interaction_type(InteractionType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The unmapped number is stored again as a varint under tag 1, so
                            // encode writes it back out unchanged while interaction_type stays
                            // null.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Other tags are read by their wire type and kept as unknown fields, so
                        // they too survive re-encoding.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public FederatedLoginModalInteraction redact(FederatedLoginModalInteraction value) {
            // No known field is redacted here. Only unknown fields are cleared, so the enum value
            // passes through unchanged.
            FederatedLoginModalInteraction.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
