/*
 * Contract for persisted user and app settings: push switches, video auto-play, default sort,
 * recent search, tap-target and result-count flags, token refresh timing, cart session id, outfit
 * data and keyed codes carrying a status and expiration.
 */
package com.bridabex.android.providers;

import com.bridabex.android.model.Sort;

import java.util.Map;
import java.util.Set;

public interface PreferencesProvider {
    boolean autoPlayVideos();

    /**
     * Both arguments are in milliseconds: the refresh moment counted from the epoch, and the token
     * lifetime.
     */
    void saveAuthTokenRefreshTimestamp(long timeSinceEpochInMillis, long expiresInMillis);

    void setXMain(String xMain);

    String getXMain();

    long getCartSessionId();

    void setOutFitsPool(Set<String> outFits);

    void setListOutFitsMap(Map<String, String> outFitSrsMap);

    boolean isLowStockPushEnabled();

    boolean isRefreshTokenExpired();

    boolean isPriceDropPushEnabled();

    com.bridabex.android.model.SearchData getRecentSearch();

    void setRecentSearch(String query);

    boolean isAbandonCartPushEnabled();

    Sort getDefaultSort();

    boolean setDefaultSort(Sort sort);

    boolean isRememberFiltersEnabled();

    void setSearchTapTargetShown();

    boolean getSearchTapTargetShown();

    boolean addCode(String key, String value, String status, long expiration);

    boolean removeCode(String key);

    void setShowSearchResultCount(boolean isShow);

    boolean getShowSearchResultCount();
}
