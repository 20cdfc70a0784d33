package com.dortevia;

/**
 * Stand-in for the experiment SDK's push registrar: the stand-in registers nowhere and tells its
 * listener at once that the registration has finished.
 */
public class deer {
    private static final deer INSTANCE = new deer();
    private chamois listener;

    public static deer aardvark() {
        return INSTANCE;
    }

    public void aardvark(chamois listener) {
        this.listener = listener;
    }

    public void alpaca(String registrationId) {
        if (listener != null) {
            listener.finish();
        }
    }
}
