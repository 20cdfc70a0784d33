// Stand-in for firebase-config's FirebaseRemoteConfigSettings (not served): holds the developer-mode flag.
package com.google.firebase.remoteconfig;

/**
 * Developer mode is only stored here; the library uses it to loosen fetch throttling.
 */
public class FirebaseRemoteConfigSettings {
    private final boolean developerModeEnabled;

    private FirebaseRemoteConfigSettings(Builder builder) {
        developerModeEnabled = builder.developerModeEnabled;
    }

    @Override
    public String toString() {
        return "FirebaseRemoteConfigSettings{developerModeEnabled=" + developerModeEnabled + "}";
    }

    public static class Builder {
        private boolean developerModeEnabled;

        public Builder setDeveloperModeEnabled(boolean enabled) {
            developerModeEnabled = enabled;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}
