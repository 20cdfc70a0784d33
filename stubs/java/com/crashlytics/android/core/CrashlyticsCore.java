// Stand-in for Crashlytics' CrashlyticsCore (com.crashlytics.sdk.android, not served): holds the disabled switch.
package com.crashlytics.android.core;

import io.fabric.sdk.android.Kit;

public class CrashlyticsCore extends Kit {
    /**
     * Only stored here; real Crashlytics stops crash reporting when it is set.
     */
    final boolean disabled;

    private CrashlyticsCore(boolean disabled) {
        this.disabled = disabled;
    }

    public static class Builder {
        private boolean disabled;

        public Builder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public CrashlyticsCore build() {
            return new CrashlyticsCore(disabled);
        }
    }
}
