package com.dortevia;

/**
 * Stand-in for the experiment SDK's stored-session lookup: the stand-in SDK keeps no session, so
 * the lookup answers with no result.
 */
public class gecko {
    private static final gecko INSTANCE = new gecko();

    public interface albatross {
        void aardvark(caribou result, Exception error);
    }

    public static gecko aardvark() {
        return INSTANCE;
    }

    public void aardvark(albatross callback) {
        callback.aardvark(null, null);
    }
}
