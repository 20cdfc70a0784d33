// Stand-in for mParticle's MPEvent (not served): a named custom event with its type, category, info and flags.
package com.mparticle;

import java.util.HashMap;
import java.util.Map;

public class MPEvent {
    private final String name;
    private final MParticle.EventType type;
    private final String category;
    private final double duration;
    private final Map<String, String> info;
    private final Map<String, String> customFlags;

    private MPEvent(Builder builder) {
        name = builder.name;
        type = builder.type;
        category = builder.category;
        duration = builder.duration;
        info = builder.info;
        customFlags = builder.customFlags;
    }

    @Override
    public String toString() {
        return name + " type=" + type + " category=" + category + " duration=" + duration + " info=" + info + " flags=" + customFlags;
    }

    public static class Builder {
        private final String name;
        private final MParticle.EventType type;
        private String category;
        private double duration;
        private Map<String, String> info;
        private final Map<String, String> customFlags = new HashMap<>();

        public Builder(String name, MParticle.EventType type) {
            this.name = name;
            this.type = type;
        }

        public Builder duration(double duration) {
            this.duration = duration;
            return this;
        }

        public Builder category(String category) {
            this.category = category;
            return this;
        }

        public Builder info(Map<String, String> info) {
            this.info = info == null ? null : new HashMap<>(info);
            return this;
        }

        /**
         * A second flag under the same key replaces the first here, while the real builder keeps a
         * list of values for each key.
         */
        public Builder addCustomFlag(String key, String value) {
            customFlags.put(key, value);
            return this;
        }

        public MPEvent build() {
            return new MPEvent(this);
        }
    }
}
