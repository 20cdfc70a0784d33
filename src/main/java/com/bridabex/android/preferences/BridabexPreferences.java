/*
 * Typed getters and setters over the preference file inherited from CorePreferences, kept as one
 * process-wide instance that createSingleton builds and get returns. Values are stored as
 * primitives, as JSON through the shared ObjectMapper (default sort, recent search, pinned
 * results, outfit map), or as Base64 text of a Java-serialized object for the return codes. The
 * session id, run id and push token are cached in static fields after their first read, so storage
 * is consulted about once per process for them. Settings the user toggles go through
 * setUserSelectedPreferenceValue, which logs a tracking event before storing.
 */
package com.bridabex.android.preferences;

import com.bridabex.android.helpers.PreferenceFlavorHelper;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Pair;

import androidx.core.content.ContextCompat;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.bridabex.android.R;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.SearchData;
import com.bridabex.android.model.Sort;
import com.bridabex.android.util.IdGenerationUtil;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.bridabex_providers.PreferencesProvider;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import android.util.Base64;
import com.bridabex.android.helpers.PreferenceFlavorHelper;
import com.bridabex.android.mafiamodel.returns.ReturnDataMatrices;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class BridabexPreferences extends CorePreferences implements PreferencesProvider, com.bridabex.android.providers.PreferencesProvider {
  private static final String TAG = BridabexPreferences.class.getName();

  /**
   * Two days in milliseconds: 2 × 86400000 = 172800000.
   */
  public static final long BRAND_NAME_SUGGESTIONS_EXPIRATION = DateUtils.DAY_IN_MILLIS * 2;

  public static final String HOME_LOYALTY_SIGNUP_DISMISSED = "loyalty-signup-dismissed";
  public static final String DONT_WARN_ABOUT_UPGRADE = "dont_warn_about_new_versions";

  public static final String CART_SESS_ID = "shared_prefs_cart_session_id";
  public static final String DEFAULT_SORT = "shared_prefs_default_sort";
  public static final String FIRST_PURCHASE_REPORTED = "first-purchase-reported";
  public static final String BRAND_NAME_SUGGESTIONS_LAST_LOADED = "brand_name_suggestions_last_loaded";

  // Push notification settings
  private static final String SMART_LOCK_ENABLED = "smart_lock_enabled";
  private static final String PUSH_ID = "gcmDeviceId_v2";
  private static final String MAFIA_ENABLED = "mafia_enabled";
  private static final String FCM_PUSH = "firebase_instance_id";
  /**
   * Static in-memory copy of the stored push token, shared by every instance; null until it is
   * read or saved.
   */
  private static String FCM_PUSH_ID;
  private static final String SENT_TOKEN_TO_SERVER = "sentTokenToServer_v2";

  private static final String RECENT_SEARCH = "recent-search";

  private static final String PINNED_SEARCH_RESULTS = "pinned_search_results";
  private static final String PINNED_SEARCH_RESULTS_LAST_REFRESHED = "pinned_search_results_last_refreshed";

  private static final String AUTO_PLAY_VIDEOS = "auto-play-videos";

  /**
   * Key templates that give one entry per card or address id, e.g. card id 7 gives the key
   * "card_color_7".
   */
  private static final String CARD_COLOR = "card_color_%d";
  private static final String CARD_NICKNAME = "card_nickname_%d";
  private static final String ADDRESS_NICKNAME = "address_nickname_%d";
  private static final String ADDRESS_NICKNAME_STRING = "address_nickname_%s";

  // Cover Picture
  private static final String COVER_PICTURE_URI = "cover_picture";
  private static final String COVER_PICTURE_TEXT_COLOR = "cover_picture_title_color";

  private static final String LOYALTY_ENROLLMENT_STATUS = "enrolled_in_loyalty";

  private static final String XAPP_SESSION_ID = "xapp_session";
  /**
   * 0 means not loaded yet in this process; see getXAppDataSessionId.
   */
  private static long XAPP_SESSION_SINGLETON = 0;

  private static final String PREF_KEY_APP_RUN_ID = "app_run_id";
  private static final String ZFC_EVENT_BUNDLE = "zfc_event_bundle";
  /**
   * -1 means the run has not been counted yet in this process; getXAppRunId uses -2 as the "never
   * stored" default.
   */
  private static int APP_RUN_ID = -1;

  public static final String IV = "iv";

  private static final String OUTFITS_POOL = "outfits_pool";
  private static final String LIST_OUTFITS_MAP = "list_outfits_map";
  private static final String LOW_STOCK_PUSH = "low-stock-push";
  private static final String PRICE_DROP_PUSH = "price-drop-push";
  private static final String ABANDON_CART_PUSH = "abandon-cart-push";
  private static final String REMEMBER_FILTERS = "remember-filters";
  private static final String SEARCH_TAP_TARGET_SHOWN = "search-tap-target-shown";
  private static final String SHOW_SEARCH_RESULT_COUNT = "show-search-result-count";
  private static final String LABELLESS_CODES = "labelless_return_codes";

  /**
   * Private, so instances come only from createSingleton.
   */
  private BridabexPreferences(Context appContext) {
    super(appContext);
  }

  /**
   * Fills the static INSTANCE slot inherited from CorePreferences, so CorePreferences.get() hands
   * out this same object; later calls return the existing instance and ignore their argument.
   * Synchronized so two threads making the first call together cannot build two instances.
   */
  synchronized public static BridabexPreferences createSingleton(Application app) {
    if (INSTANCE == null) {
      INSTANCE = new BridabexPreferences(app);
    }
    return (BridabexPreferences) INSTANCE;
  }

  /**
   * Returns null both when no sort was saved and when the stored JSON cannot be read as a Sort;
   * the error is logged, not thrown.
   */
  public Sort getDefaultSort() {
    Sort result;
    String preferences = getSharedPreferences().getString(DEFAULT_SORT, null);

    if (!TextUtils.isEmpty(preferences)) {
      try {
        result = ObjectMapperFactory.getObjectMapper().readValue(preferences, Sort.class);
      } catch (Exception e) {
        Log.e(TAG, "An error occurred while retrieving default sort", e);
        result = null;
      }
    } else {
      result = null;
    }

    return result;
  }

  /**
   * The color is stored as the hex text of its ARGB int, and the default card color is formatted
   * the same way, so both paths go through the same parse below.
   */
  public int getCardColor(long cardid) {
    int defaultColor = ContextCompat.getColor(mAppContext, R.color.card_blue);
    // Example: "ffffffff" parses to 4294967295 as a long, and narrowing to int keeps the low 32
    // bits, giving -1, which is opaque white.
    String argb = getSharedPreferences().getString(String.format(Locale.US, CARD_COLOR, cardid), Integer.toHexString(defaultColor));

    // Parse as long first, since ARGB hex values can exceed Integer.MAX_VALUE
    return (argb != null) ? (int) Long.parseLong(argb, 16) : defaultColor;
  }

  /**
   * toHexString writes a negative int, meaning alpha 0x80 or higher, as eight hex digits, which
   * getCardColor reads back through a long. Also logs a preference-changed event.
   */
  public void setCardColor(long cardid, int color) {
    setUserSelectedPreferenceValue(String.format(Locale.US, CARD_COLOR, cardid), Integer.toHexString(color));
  }

  /**
   * Empty string when no nickname is stored for that id.
   */
  public String getCardNickname(long cardid) {
    return getSharedPreferences().getString(String.format(Locale.US, CARD_NICKNAME, cardid), "");
  }

  /**
   * Throws when createSingleton of this class has not run, including when the shared slot is empty
   * or holds a plain CorePreferences.
   */
  synchronized public static BridabexPreferences get() {
    if (!(INSTANCE instanceof BridabexPreferences)) {
      throw new RuntimeException("Preferences needs to be initialized with: com.bridabex.android.preferences.BridabexPreferences#createSingleton");
    }

    return (BridabexPreferences) INSTANCE;
  }

  /**
   * Takes the id as text and formats it with %s, so the id "42" reads the key
   * "address_nickname_42", the same key setAddressNickname writes for 42.
   */
  public String getAddressNickname(String id) {
    return getSharedPreferences().getString(String.format(ADDRESS_NICKNAME_STRING, id), "");
  }

  /**
   * A null nickname deletes the key through remove, which commits and notifies backup. Any other
   * value is stored asynchronously.
   */
  public void setAddressNickname(long addressId, String nickname) {
    if (nickname == null) {
      remove(String.format(Locale.US, ADDRESS_NICKNAME, addressId));

    } else {
      setPreferenceValue(String.format(Locale.US, ADDRESS_NICKNAME, addressId), nickname);
    }
  }

  /**
   * A null nickname reaches setPreferenceValue, which removes the key.
   */
  public void setCardNickname(long cardid, String nickname) {
    setPreferenceValue(String.format(Locale.US, CARD_NICKNAME, cardid), nickname);
  }

  @Override
  public boolean autoPlayVideos() {
    // True when never set.
    return getSharedPreferences().getBoolean(AUTO_PLAY_VIDEOS, true);
  }

  public void setAutoPlayVideos(boolean autoPlay) {
    setUserSelectedPreferenceValue(AUTO_PLAY_VIDEOS, autoPlay);
  }

  /*
  * Cover Picture
  * */
  public void saveCoverPictureUri(Uri uri, int titleColor) {
    setPreferenceValue(COVER_PICTURE_URI, uri.toString());
    setPreferenceValue(COVER_PICTURE_TEXT_COLOR, titleColor);
  }

  /**
   * With nothing saved, the URI is parsed from "" and the color is -1, so callers must treat those
   * values as "no cover".
   */
  public Pair<Uri, Integer> getCoverPictureUri() {
    SharedPreferences preferences = getSharedPreferences();
    String uri = preferences.getString(COVER_PICTURE_URI, "");
    int color = preferences.getInt(COVER_PICTURE_TEXT_COLOR, -1);
    return new Pair<>(Uri.parse(uri), color);
  }

  @SuppressLint("All")
  public void saveZFCEventBundle(String value) {
    // Works on a copy because Android requires that the set returned by getStringSet not be
    // modified. Adding a value already present leaves the set unchanged. commit writes to disk
    // before returning, unlike apply.
    Set<String> newStringSet = new HashSet<>(getSharedPreferences().getStringSet(ZFC_EVENT_BUNDLE, new HashSet<>()));

    if (newStringSet != null) {
      newStringSet.add(value);
      getSharedPreferences().edit().putStringSet(ZFC_EVENT_BUNDLE, newStringSet).commit();
    }
  }

  public Set<String> getZFCEventBundles() {
    // An empty set when none has been saved.
    return getSharedPreferences().getStringSet(ZFC_EVENT_BUNDLE, new HashSet<>());
  }

  @SuppressLint("All")
  public void removeZFCEventBundle(String value) {
    // Same copy-then-commit pattern; removing a value that is absent rewrites the same set.
    Set<String> newStringSet = new HashSet<>(getSharedPreferences().getStringSet(ZFC_EVENT_BUNDLE, new HashSet<>()));

    if (newStringSet != null) {
      newStringSet.remove(value);
      getSharedPreferences().edit().putStringSet(ZFC_EVENT_BUNDLE, newStringSet).commit();
    }
  }

  public boolean isEnrolledInLoyalty() {
    return getSharedPreferences().getBoolean(LOYALTY_ENROLLMENT_STATUS, false);
  }

  public void setIsEnrolledInLoyalty(Boolean isEnrolled) {
    setPreferenceValue(LOYALTY_ENROLLMENT_STATUS, isEnrolled);
  }

  /**
   * Drops the auth timing, loyalty status and session identifiers, including the cart session, in
   * one commit that also notifies backup. Push token, nicknames and display settings are kept.
   */
  public void resetUserPreferences() {
    remove(
        CorePreferences.AUTH_RETRIEVED_AT,
        CorePreferences.AUTH_EXPIRY_INTERVAL,
        LOYALTY_ENROLLMENT_STATUS,
        UBID,
        SESSION_ID,
        SESSION_TOKEN,
        CART_SESS_ID
    );
  }

  @Deprecated
  public List<ProductSummary> getPinnedSearchResults() {
    Log.d(TAG, "Getting pinned search results from shared prefs");

    String json = getSharedPreferences().getString(PINNED_SEARCH_RESULTS, null);

    // Nothing stored gives a new empty list. A parse failure is logged and gives the immutable
    // Collections.emptyList() below.
    if (TextUtils.isEmpty(json)) {
      return new ArrayList<>(0);
    }

    try {
      // Builds a List-of-ProductSummary type so Jackson creates ProductSummary elements rather
      // than plain maps.
      return ObjectMapperFactory.getObjectMapper().readValue(json,
          ObjectMapperFactory.getObjectMapper().getTypeFactory().constructCollectionType(List.class, ProductSummary.class));

    } catch (IOException e) {
      Log.e(TAG, "An error occurred while getting pinned search results", e);
    }

    return Collections.emptyList();
  }

  @Deprecated
  public void setPinnedSearchResults(List<ProductSummary> results)  {
    // Skip invalid cases
    if (results == null) {
      return;
    }

    try {
      Log.d(TAG, "Saving pinned search results to shared prefs");

      String json = ObjectMapperFactory.getObjectMapper().writeValueAsString(results);

      // The refresh time is written only while none is stored (0), so it records the first save,
      // not the latest.
      if (getSharedPreferences().getLong(PINNED_SEARCH_RESULTS_LAST_REFRESHED, 0) == 0) {
        setPreferenceValue(PINNED_SEARCH_RESULTS_LAST_REFRESHED, System.currentTimeMillis());
      }

      setPreferenceValue(PINNED_SEARCH_RESULTS, json);
    } catch (JsonProcessingException e) {
      Log.e(TAG, "An error occurred while saving pinned search results", e);
    }
  }

  public void setRecentSearch(SearchData data) {
    try {
      // Replaces any earlier search; only one is kept.
      setPreferenceValue(RECENT_SEARCH, ObjectMapperFactory.getObjectMapper().writeValueAsString(data));
    } catch (JsonProcessingException e) {
      Log.e(TAG, "An error occurred while saving a recent search", e);
    }
  }

  public SearchData getRecentSearch() {
    String json = getSharedPreferences().getString(RECENT_SEARCH, null);

    // null when nothing was saved; also null after logging when the JSON cannot be read.
    if (json == null) {
      return null;
    }

    try {
      return ObjectMapperFactory.getObjectMapper().readValue(json, SearchData.class);
    } catch (IOException e) {
      Log.e(TAG, "An error occurred while getting a recent search", e);
    }

    return null;
  }

  // Generated once and persisted, then cached in memory
  public long getXAppDataSessionId() {
    // 0 is the "none" marker both in memory and in storage. A new id is built from the current
    // time in seconds and saved with apply; the static field already holds it, so later calls in
    // this process do not read storage again.
    if (XAPP_SESSION_SINGLETON == 0) {
      XAPP_SESSION_SINGLETON = getSharedPreferences().getLong(XAPP_SESSION_ID, 0l);

      if (XAPP_SESSION_SINGLETON == 0) {
        IdGenerationUtil spec = new IdGenerationUtil();
        XAPP_SESSION_SINGLETON = spec.generateMixedSessionId(Calendar.getInstance().getTimeInMillis() / 1000);
        getSharedPreferences().edit().putLong(XAPP_SESSION_ID, XAPP_SESSION_SINGLETON).apply();
      }
    }

    return XAPP_SESSION_SINGLETON;
  }

  public int getXAppRunId() {
    // Counts process starts: the first call in each process loads the stored count, adds one and
    // saves it, and later calls return the cached value. Example: stored 4 gives 5 and saves 5;
    // nothing stored gives 1.
    if (APP_RUN_ID == -1) {
      APP_RUN_ID = getSharedPreferences().getInt(PREF_KEY_APP_RUN_ID, -2);

      if (APP_RUN_ID == -2) {
        APP_RUN_ID = 1;
        setPreferenceValue(PREF_KEY_APP_RUN_ID, APP_RUN_ID);
      }
      else {
        APP_RUN_ID += 1;
        setPreferenceValue(PREF_KEY_APP_RUN_ID, APP_RUN_ID);
      }
    }

    return APP_RUN_ID;
  }

  /**
   * Marks the push token as not sent, until a registration sends it again.
   */
  public void disableNotifications() {
    getSharedPreferences().edit().putBoolean(SENT_TOKEN_TO_SERVER, false).apply();
  }

  public void saveFCMInstanceId(String fcmId) {
    // Updates the static cache together with storage, so getFirebaseInstanceId does not need to
    // read again.
    FCM_PUSH_ID = fcmId;
    setPreferenceValue(FCM_PUSH, fcmId);
  }

  public String getFirebaseInstanceId() {
    // Storage is read only while the cache is null, so while no token is stored each call reads
    // again.
    if (FCM_PUSH_ID == null) {
      FCM_PUSH_ID = getSharedPreferences().getString(FCM_PUSH, null);
    }
    return FCM_PUSH_ID;
  }

  @Override
  public void saveAuthTokenRefreshTimestamp(long timeSinceEpochInMillis, long expiresInMillis) {
    // Uses the committing put helpers, so both values are on disk and backup has been notified
    // when this returns.
    putLong(AUTH_RETRIEVED_AT, timeSinceEpochInMillis);
    putLong(AUTH_EXPIRY_INTERVAL, expiresInMillis);
  }

  @Override
  public boolean isRefreshTokenExpired() {
    // The interval key is passed as the tag, so both sides use the stored interval, defaulting to
    // 3540000 ms (59 minutes). With no retrieval time stored, the elapsed time equals the interval
    // and this returns true. Example: interval 3600000, retrieved at 1000000, now 4700000 gives
    // 3700000 ≥ 3600000, so expired.
    return getTimeSinceTokenRefreshed(AUTH_EXPIRY_INTERVAL) >= getSharedPreferences().getLong(AUTH_EXPIRY_INTERVAL, 3540000L);
  }

  @Override
  public void setXMain(String xMain) {
    setPreferenceValue(X_MAIN, xMain);
  }

  @Override
  public String getXMain() {
    return getSharedPreferences().getString(X_MAIN, "");
  }

  @Override
  public long getCartSessionId() {
    String id = getSharedPreferences().getString(CART_SESS_ID, null);
    // The id is stored as text; absent gives 0, and non-numeric text makes parseLong throw
    // NumberFormatException.
    return id == null ? 0 : Long.parseLong(id);
  }

  @Override
  public void setOutFitsPool(Set<String> outFits) {
    // Stores a copy, so later changes to the caller's set do not change what is written.
    getSharedPreferences().edit().putStringSet(OUTFITS_POOL, new HashSet<>(outFits)).apply();
  }

  @Override
  public void setListOutFitsMap(Map<String, String> outFitSrsMap) {
    try {
      // Saved as one JSON object; on a serialization error it is logged and nothing is stored.
      setPreferenceValue(LIST_OUTFITS_MAP, ObjectMapperFactory.getObjectMapper().writeValueAsString(outFitSrsMap));
    } catch (JsonProcessingException e) {
      Log.e(TAG, "An error occurred while saving the list outfits", e);
    }
  }

  @Override
  public boolean isLowStockPushEnabled() {
    // The push toggles here and below default to true when never set.
    return getSharedPreferences().getBoolean(LOW_STOCK_PUSH, true);
  }

  @Override
  public boolean isPriceDropPushEnabled() {
    return getSharedPreferences().getBoolean(PRICE_DROP_PUSH, true);
  }

  /**
   * Whether the app talks to the newer (Mafia) services rather than the older (Patron) ones; the
   * flavor decides, given the stored value.
   */
  public boolean isMafiaEnabled() {
    return PreferenceFlavorHelper.isMafiaEnabled(getSharedPreferences().getBoolean(MAFIA_ENABLED, true));
  }

  @Override
  public boolean isAbandonCartPushEnabled() {
    return getSharedPreferences().getBoolean(ABANDON_CART_PUSH, true);
  }

  @Override
  public void setRecentSearch(String query) {
    // Wraps the plain query in a SearchData with only its search field set.
    SearchData data = new SearchData();
    data.search = query;
    setRecentSearch(data);
  }

  @Override
  public boolean setDefaultSort(Sort sort) {
    try {
      // Returns the commit result, and false when the sort cannot be serialized.
      return putString(DEFAULT_SORT, ObjectMapperFactory.getObjectMapper().writeValueAsString(sort));
    } catch (JsonProcessingException e) {
      Log.e(TAG, "An error occurred while saving default sort", e);
      return false;
    }
  }

  @Override
  public boolean isRememberFiltersEnabled() {
    // False when never set.
    return getSharedPreferences().getBoolean(REMEMBER_FILTERS, false);
  }

  @Override
  public void setSearchTapTargetShown() {
    setPreferenceValue(SEARCH_TAP_TARGET_SHOWN, true);
  }

  @Override
  public boolean getSearchTapTargetShown() {
    return getSharedPreferences().getBoolean(SEARCH_TAP_TARGET_SHOWN, false);
  }

  @Override
  public void setShowSearchResultCount(boolean isShow) {
    setUserSelectedPreferenceValue(SHOW_SEARCH_RESULT_COUNT, isShow);
  }

  /** True when the home is built from the bundled schema instead of Remote Config's. */
  public boolean getHomeSchemaUsage() {
    // The key is a literal here, not one of the constants above.
    return getSharedPreferences().getBoolean("home-schema-usage", false);
  }

  @Override
  public boolean getShowSearchResultCount() {
    return getSharedPreferences().getBoolean(SHOW_SEARCH_RESULT_COUNT, false);
  }

  /**
   * The labelless return codes by order key: value is the code's url, status its contract id.
   */
  public ReturnDataMatrices getCodesAllAvailable() {
    // Stored as Base64 of a Java-serialized object. Absent or unreadable data gives a fresh empty
    // ReturnDataMatrices, so callers never receive null.
    String stored = getSharedPreferences().getString(LABELLESS_CODES, null);
    if (stored != null) {
      try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(stored, Base64.DEFAULT)))) {
        return (ReturnDataMatrices) in.readObject();
      } catch (IOException | ClassNotFoundException e) {
        Log.e(TAG, "An error occurred while reading return codes", e);
      }
    }
    return new ReturnDataMatrices();
  }

  /**
   * Reverse of getCodesAllAvailable: serialize, Base64-encode, then commit through putString.
   * Returns false when either step fails.
   */
  private boolean putCodes(ReturnDataMatrices codes) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(codes);
    } catch (IOException e) {
      Log.e(TAG, "An error occurred while saving return codes", e);
      return false;
    }
    return putString(LABELLESS_CODES, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
  }

  @Override
  public boolean addCode(String key, String value, String status, long expiration) {
    // Reads, changes and rewrites the whole object; an existing entry under the same key is
    // replaced. The constructor takes the status first and the value second.
    ReturnDataMatrices codes = getCodesAllAvailable();
    codes.getMap().put(key, new ReturnDataMatrices.LabellessWidgetRequiredInfo(status, value, expiration));
    return putCodes(codes);
  }

  @Override
  public boolean removeCode(String key) {
    ReturnDataMatrices codes = getCodesAllAvailable();
    // Short-circuits, so a key that is not present returns false without any write.
    return codes.getMap().remove(key) != null && putCodes(codes);
  }

  /** Remembers that the user saved or used credentials with Smart Lock. */
  public void enableSmartLock() {
    setPreferenceValue(SMART_LOCK_ENABLED, true);
  }

  /** Remembers that the user declined or removed Smart Lock credentials. */
  public void disableSmartLock() {
    setPreferenceValue(SMART_LOCK_ENABLED, false);
  }
}
