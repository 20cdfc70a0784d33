package com.dortevia;

/**
 * Stand-in for the experiment SDK's stored session: holds its push registration id.
 */
public class caribou {
    private final String registrationId;

    public caribou(String registrationId) {
        this.registrationId = registrationId;
    }

    public String anteater_2() {
        return registrationId;
    }
}
