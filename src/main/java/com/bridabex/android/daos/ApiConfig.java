/*
 * A mutable bean of API settings: a global API key plus web, secure web, API, baffin and cookie
 * domains. Each has a getter and a setter, with no validation.
 */
package com.bridabex.android.daos;

/**
 * Holds the api configuration values.
 */
public class ApiConfig {

    /**
     * Every field stays null until its setter runs; nothing here supplies defaults.
     */
    private String globalApiKey;
    private String webDomain;
    private String secureWebDomain;
    private String apiDomain;
    private String baffinDomain;
    private String cookieDomain;


    public String getGlobalApiKey() {
        return globalApiKey;
    }

    public void setGlobalApiKey(String globalApiKey) {
        this.globalApiKey = globalApiKey;
    }

    public String getWebDomain() {
        return webDomain;
    }

    public void setWebDomain(String webDomain) {
        this.webDomain = webDomain;
    }

    public String getSecureWebDomain() {
        return secureWebDomain;
    }

    public void setSecureWebDomain(String secureWebDomain) {
        this.secureWebDomain = secureWebDomain;
    }

    public String getApiDomain() {
        return apiDomain;
    }

    public void setApiDomain(String apiDomain) {
        this.apiDomain = apiDomain;
    }

    public String getBaffinDomain() {
        return baffinDomain;
    }

    public void setBaffinDomain(String baffinDomain) {
        this.baffinDomain = baffinDomain;
    }

    /**
     * AbstractDAO reads the cookie domain once, in its constructor. This must therefore be set
     * before any DAO is built for the value to take effect there.
     */
    public void setCookieDomain(String cookieDomain) {
        this.cookieDomain = cookieDomain;
    }

    public String getCookieDomain() {
        return cookieDomain;
    }

}
