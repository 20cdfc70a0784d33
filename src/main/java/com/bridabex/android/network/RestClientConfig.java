/*
 * Mutable holder for per-session network values used by the rest client: session id, unique
 * session id, preload key, network operator and app run id. Each value has a plain setter and
 * getter with no validation or defaults beyond Java's own, so callers must set every value they
 * need before reading it.
 */
package com.bridabex.android.network;

/**
 * Config object holding session and network values for the rest client
 */
public class RestClientConfig {
    
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    private String sessionId;
    /**
     * Until their setters run, the int fields read as 0 and the String fields read as null.
     */
    private int uniqueSessionId;
    private String preloadKey;
    private String networkOperator;
    private int appRunId;

    public void setUniqueSessionId(int uniqueSessionId) {
        this.uniqueSessionId = uniqueSessionId;
    }

    public void setPreloadKey(String preloadKey) {
        this.preloadKey = preloadKey;
    }

    public void setNetworkOperator(String networkOperator) {
        this.networkOperator = networkOperator;
    }

    public void setAppRunId(int appRunId) {
        this.appRunId = appRunId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public int getUniqueSessionId() {
        return uniqueSessionId;
    }

    public String getPreloadKey() {
        return preloadKey;
    }

    public String getNetworkOperator() {
        return networkOperator;
    }

    public int getAppRunId() {
        return appRunId;
    }

    @Override
    public String toString() {
        // Prints all five values; string values are wrapped in single quotes, so an unset one
        // prints as 'null'.
        return "RestClientConfig{" +
                "sessionId='" + sessionId + '\'' +
                ", uniqueSessionId=" + uniqueSessionId +
                ", preloadKey='" + preloadKey + '\'' +
                ", networkOperator='" + networkOperator + '\'' +
                ", appRunId=" + appRunId +
                '}';
    }
}
