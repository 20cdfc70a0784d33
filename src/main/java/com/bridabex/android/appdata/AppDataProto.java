package com.bridabex.android.appdata;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;

import java.io.IOException;

/**
 * The app-data message sent, Base64-encoded, in the X-App-Data header of Patron calls: who is
 * calling (agreement, carrier, device, platform) and in which session and run. Serialized in the
 * protobuf wire format, fields numbered in declaration order.
 */
public final class AppDataProto {

    private static Descriptors.FileDescriptor descriptor;

    private AppDataProto() {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /** Called by {@link AppDataProtoDescriptorAssigner} with the file's root descriptor. */
    static ExtensionRegistry _lambda$static$0(Descriptors.FileDescriptor root) {
        descriptor = root;
        return null;
    }

    public static final class AppData {
        private static final int AGREEMENT_ID = 1;
        private static final int CARRIER_ID = 2;
        private static final int DEVICE_ID = 3;
        private static final int SESSION_ID = 4;
        private static final int RUN_ID = 5;
        private static final int INSTANCE_ID = 6;
        private static final int PLATFORM = 7;

        private final ByteString agreementId;
        private final ByteString carrierId;
        private final ByteString deviceId;
        private final Long sessionId;
        private final Integer runId;
        private final Integer instanceId;
        private final ByteString platform;

        private AppData(Builder builder) {
            agreementId = builder.agreementId;
            carrierId = builder.carrierId;
            deviceId = builder.deviceId;
            sessionId = builder.sessionId;
            runId = builder.runId;
            instanceId = builder.instanceId;
            platform = builder.platform;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** The set fields in the protobuf wire format; unset fields are left out. */
        public byte[] toByteArray() {
            try {
                java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
                CodedOutputStream out = CodedOutputStream.newInstance(bytes);
                if (agreementId != null) out.writeBytes(AGREEMENT_ID, agreementId);
                if (carrierId != null) out.writeBytes(CARRIER_ID, carrierId);
                if (deviceId != null) out.writeBytes(DEVICE_ID, deviceId);
                if (sessionId != null) out.writeInt64(SESSION_ID, sessionId);
                if (runId != null) out.writeInt32(RUN_ID, runId);
                if (instanceId != null) out.writeInt32(INSTANCE_ID, instanceId);
                if (platform != null) out.writeBytes(PLATFORM, platform);
                out.flush();
                return bytes.toByteArray();
            } catch (IOException e) {
                throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
            }
        }

        public static final class Builder {
            private ByteString agreementId;
            private ByteString carrierId;
            private ByteString deviceId;
            private Long sessionId;
            private Integer runId;
            private Integer instanceId;
            private ByteString platform;

            private Builder() {
            }

            public Builder setAgreementId(ByteString value) {
                agreementId = value;
                return this;
            }

            public Builder setCarrierId(ByteString value) {
                carrierId = value;
                return this;
            }

            public Builder setDeviceId(ByteString value) {
                deviceId = value;
                return this;
            }

            public Builder setSessionId(long value) {
                sessionId = value;
                return this;
            }

            public Builder setRunId(int value) {
                runId = value;
                return this;
            }

            public Builder setInstanceId(int value) {
                instanceId = value;
                return this;
            }

            public Builder setPlatform(ByteString value) {
                platform = value;
                return this;
            }

            public AppData build() {
                return new AppData(this);
            }
        }
    }
}
