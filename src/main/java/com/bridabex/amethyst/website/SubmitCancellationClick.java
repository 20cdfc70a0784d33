/*
 * Defines a protobuf message with no declared fields, so each instance carries only the unknown
 * fields it was built or decoded with. The nested adapter keeps every incoming field as an unknown
 * field and encodes by writing those raw bytes back, so a payload round-trips unchanged. Redaction
 * drops them and leaves an empty message. Builders come from newBuilder, which seeds them with the
 * current unknown fields.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;

import java.io.IOException;

import okio.ByteString;

public final class SubmitCancellationClick extends Message<SubmitCancellationClick, SubmitCancellationClick.Builder> {
    
    /**
     * Passed by the constructor to Message, and used by callers to encode or decode this type.
     */
    public static final ProtoAdapter<SubmitCancellationClick> ADAPTER = new ProtoAdapter_SubmitCancellationClick();

    private static final long serialVersionUID = 0L;

    public SubmitCancellationClick() {
        // The empty byte string means no unknown fields, so this instance encodes to zero bytes.
        this(ByteString.EMPTY);
    }

    public SubmitCancellationClick(ByteString bs) {
        super(ADAPTER, bs);
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        // Two instances compare equal when they carry the same unknown fields.
        return o instanceof SubmitCancellationClick
                && unknownFields().equals(((SubmitCancellationClick) o).unknownFields());
    }

    @Override
    public int hashCode() {
        // Computed from the unknown-field bytes on each call, which matches equals so that equal
        // instances hash alike.
        return unknownFields().hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // The builder is empty, so replace only inserts the prefix, and the result is always
        // SubmitCancellationClick{}.
        return builder.replace(0, 2, "SubmitCancellationClick{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<SubmitCancellationClick, Builder> {
        @Override
        public SubmitCancellationClick build() {
            return new SubmitCancellationClick(super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_SubmitCancellationClick extends ProtoAdapter<SubmitCancellationClick> {
        ProtoAdapter_SubmitCancellationClick() {
            // Length-delimited because a message nested in another is written as a length prefix
            // followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, SubmitCancellationClick.class);
        }

        @Override
        public int encodedSize(SubmitCancellationClick value) {
            // With no declared fields, the size is only the stored unknown bytes, so an empty
            // instance measures 0.
            return value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, SubmitCancellationClick value) throws IOException {
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public SubmitCancellationClick decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 once this message's bytes are used up, which ends the loop.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    default: {
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Every tag lands here. The raw value is read with its own wire encoding
                        // and kept, so encode can write it back unchanged.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public SubmitCancellationClick redact(SubmitCancellationClick value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
