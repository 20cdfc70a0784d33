// Stand-in for firebase-messaging's RemoteMessage (not served): a push message with its data map.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final String messageType;
    private final Map<String, String> data;

    private RemoteMessage(String from, String messageType, Map<String, String> data) {
        this.from = from;
        this.messageType = messageType;
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getFrom() {
        return from;
    }

    public String getMessageType() {
        return messageType;
    }

    @Override
    public String toString() {
        return "RemoteMessage{from=" + from + ", messageType=" + messageType + ", data=" + data + "}";
    }

    public static class Builder {
        private final String to;
        private final Map<String, String> data = new HashMap<>();
        private String messageType;

        public Builder(String to) {
            this.to = to;
        }

        public Builder setData(Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        public Builder setMessageType(String messageType) {
            this.messageType = messageType;
            return this;
        }

        /** A built message is addressed to {@code to}; it has no sender, so its getFrom() is null. */
        public RemoteMessage build() {
            return new RemoteMessage(null, messageType, new HashMap<>(data));
        }
    }
}
