package com.bridabex.android.dagger.modules;

/**
 * Module for instantiating providers of services utilizing either mock data or live services.
 */
/*package*/ abstract class MockMod {
    /*package*/final boolean mockMode;

    /**
     * Subclasses fix mockMode once at construction, because the field is final and cannot change
     * afterwards.
     */
    MockMod(final boolean mockMode) {
        this.mockMode = mockMode;
    }
}
