/*
 * Keeps the values of one session, learned either from response headers through update or from
 * cookie strings through updateFromCookies. getMafiaHeaders turns them back into request headers.
 * The four values are mutable state shared by these methods, so each update changes what later
 * header maps contain.
 */
package com.bridabex.android.mafiamodel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MafiaSessionInfo {
    private static final String X_MAFIA_SESSION_ID = "X-Mafia-Session-Id";
    private static final String X_MAFIA_UBID_MAIN = "X-Mafia-Ubid-Main";
    private static final String X_MAFIA_SESSION_TOKEN = "X-Mafia-Session-Token";
    private static final String X_MAIN = "x-main";
    private static final String X_MAFIA_SESSION_REQUESTED = "X-Mafia-Mobile-App-Session-Requested";

    private String sessionId;
    public String sessionToken;
    public String xMain;
    public String ubid;

    public void update(Map<String, List<String>> headers) {
        // Each value is replaced only when its header is present, taking the first value in its
        // list; an absent header keeps the old value, so update never clears a field.
        sessionId = headers.containsKey(X_MAFIA_SESSION_ID) ? headers.get(X_MAFIA_SESSION_ID).get(0) : sessionId;
        ubid = headers.containsKey(X_MAFIA_UBID_MAIN) ? headers.get(X_MAFIA_UBID_MAIN).get(0) : ubid;
        sessionToken = headers.containsKey(X_MAFIA_SESSION_TOKEN) ? headers.get(X_MAFIA_SESSION_TOKEN).get(0) : sessionToken;
        xMain = headers.containsKey(X_MAIN) ? headers.get(X_MAIN).get(0) : xMain;
    }

    @Deprecated
    public void updateFromCookies(List<String> cookies) {
        for (String cookie : cookies) {
            cookie = cookie.trim();
            // For example, session-id="12-34" splits into two parts and stores 12-34 without the
            // quotes. A pair with a further '=' between its parts splits into three and is
            // skipped, and so is any name not listed below.
            String[] split = cookie.split("=");
            if (split.length != 2) {
                continue;
            }

            String value = split[1].trim().replace("\"", ""); // Remove wrapping quotes
            switch (split[0].trim()) {
                case "session-id":
                    sessionId = value;
                    break;
                case "ubid-main":
                    ubid = value;
                    break;
                case "session-token":
                    sessionToken = value;
                    break;
                case "x-main":
                    xMain = value;
                    break;
            }
        }
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUnhypenatedSessionId() {
        // Removes every hyphen, so "12-34-56" becomes "123456"; a null id stays null.
        return sessionId != null ? sessionId.replace("-", "") : sessionId;
    }

    public Map<String, String> getMafiaHeaders() {
        // Built on the map that holds x-main, so each call returns a fresh map, and x-main appears
        // only when it is set.
        Map<String, String> headers = getHeaders();

        headers.put(X_MAFIA_SESSION_REQUESTED, Boolean.TRUE.toString()); // Always ask the server for a session

        // Fields that are still null are left out rather than sent as empty headers.
        if (sessionId != null) {
            headers.put(X_MAFIA_SESSION_ID, sessionId);
        }

        if (ubid != null) {
            headers.put(X_MAFIA_UBID_MAIN, ubid);
        }

        if (sessionToken != null) {
            headers.put(X_MAFIA_SESSION_TOKEN, sessionToken);
        }

        return headers;
    }

    private Map<String, String> getHeaders() {
        Map<String, String> map = new HashMap<>();
        if (xMain != null) {
            map.put(X_MAIN, xMain);
        }
        return map;
    }
}
