/*
 * Immutable protobuf message that names one piece of user content by a type enum and a string id,
 * with a Builder to build it and ADAPTER to encode and decode it through the Wire runtime. Both
 * fields are optional, and null means absent, so encode, encodedSize, equals, hashCode and
 * toString all skip null fields. Decoding fills a fresh Builder one tag at a time and keeps
 * unrecognised tags and unrecognised enum numbers as unknown fields, which encode then writes back
 * after the known fields. UGCEntityReactions embeds this message as its tag-1 field.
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

public final class UGCEntity extends Message<UGCEntity, UGCEntity.Builder> {
    public static final ProtoAdapter<UGCEntity> ADAPTER = new ProtoAdapter_UGCEntity();

    private static final long serialVersionUID = 0L;

    /**
     * The constructors and the Builder never apply these DEFAULT_ constants, so a field that is
     * not set stays null.
     */
    public static final UGCEntityType DEFAULT_ENTITY_TYPE = UGCEntityType.UNKNOWN_ENTITY_TYPE;

    public static final String DEFAULT_ENTITY_ID = "";

    @WireField(
            adapter = "com.bridabex.amethyst.website.UGCEntityType#ADAPTER",
            tag = 1
    )
    public final UGCEntityType entity_type;

    @WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            tag = 2
    )
    public final String entity_id;

    public UGCEntity(UGCEntityType entity_type, String entity_id) {
        this(entity_type, entity_id, ByteString.EMPTY);
    }

    /**
     * The fields are stored exactly as given, with no checks, and the raw unknown bytes go to the
     * Message superclass.
     */
    public UGCEntity(UGCEntityType entity_type, String entity_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.entity_type = entity_type;
        this.entity_id = entity_id;
    }

    @Override
    public Builder newBuilder() {
        // The unknown fields are copied along with the known ones, so building an unchanged
        // builder gives an instance equal to this one.
        Builder builder = new Builder();
        builder.entity_type = entity_type;
        builder.entity_id = entity_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof UGCEntity)) return false;
        UGCEntity o = (UGCEntity) other;
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(entity_type, o.entity_type)
                && Internal.equals(entity_id, o.entity_id);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not computed yet. It
        // starts from the unknown fields' hash and applies result*37 plus each field's hash, with
        // null counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (entity_type != null ? entity_type.hashCode() : 0);
            result = result * 37 + (entity_id != null ? entity_id.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        // Each present field is prefixed with ", " and the first two characters are then replaced
        // by the class name. For example, OUTFIT_ENTITY with id 42 gives
        // UGCEntity{entity_type=OUTFIT_ENTITY, entity_id=42}, with the id unquoted, and an
        // instance with no fields set gives UGCEntity{}.
        StringBuilder builder = new StringBuilder();
        if (entity_type != null) builder.append(", entity_type=").append(entity_type);
        if (entity_id != null) builder.append(", entity_id=").append(entity_id);
        return builder.replace(0, 2, "UGCEntity{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<UGCEntity, Builder> {
        public UGCEntityType entity_type;

        public String entity_id;

        public Builder() {
        }

        public Builder entity_type(UGCEntityType entity_type) {
            this.entity_type = entity_type;
            return this;
        }

        public Builder entity_id(String entity_id) {
            this.entity_id = entity_id;
            return this;
        }

        @Override
        public UGCEntity build() {
            return new UGCEntity(entity_type, entity_id, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_UGCEntity extends ProtoAdapter<UGCEntity> {
        ProtoAdapter_UGCEntity() {
            super(FieldEncoding.LENGTH_DELIMITED, UGCEntity.class);
        }

        @Override
        public int encodedSize(UGCEntity value) {
            // This size must equal the bytes encode writes. For example, entity_id "abc" takes one
            // key byte, one length byte and three content bytes, 5 in all; OUTFIT_ENTITY, number
            // 3, takes 2 bytes; with no unknown fields the total is 7.
            return (value.entity_type != null ? UGCEntityType.ADAPTER.encodedSizeWithTag(1, value.entity_type) : 0)
                    + (value.entity_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.entity_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, UGCEntity value) throws IOException {
            // Known fields are written in tag order, and the unknown fields follow as raw bytes.
            if (value.entity_type != null) UGCEntityType.ADAPTER.encodeWithTag(writer, 1, value.entity_type);
            if (value.entity_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.entity_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public UGCEntity decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            final long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    case 1: {
                        try {
                            // An enum number with no UGCEntityType constant is stored as an
                            // unknown varint under tag 1, so it is re-encoded and not lost.
                            builder.entity_type(UGCEntityType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 2: {
                        // A repeated tag 2 calls the setter again, so the last string read wins.
                        builder.entity_id(ProtoAdapter.STRING.decode(reader));
                        break;
                    }
                    default: {
                        // Any other tag is read raw according to its wire encoding and kept as an
                        // unknown field.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public UGCEntity redact(UGCEntity value) {
            // Only the unknown fields are removed; entity_type and entity_id are kept as they are.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
