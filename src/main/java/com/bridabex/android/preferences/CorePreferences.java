/*
 * Base layer over one private SharedPreferences file: it holds the shared singleton slot, the
 * application context, and the write helpers the subclass builds on. The put* methods, remove and
 * clear commit synchronously, return whether the write succeeded and notify BackupManager.
 * setPreferenceValue instead picks a typed put by the value's runtime type and applies it
 * asynchronously, without notifying backup. Auth-timing and session values are also read and
 * written here.
 */
package com.bridabex.android.preferences;

import android.app.backup.BackupManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.mparticle.MParticle;
import com.bridabex.android.mafiamodel.MafiaSessionInfo;
import com.bridabex.android.trackers.AggregatedTracker;

public class CorePreferences {
  /**
   * Single slot shared with subclasses; BridabexPreferences.createSingleton fills it.
   */
  protected static CorePreferences INSTANCE;
  public static final String SHARED_PREFS = "bridabex_shared_prefs";

  public static final String AUTH_RETRIEVED_AT = "shared_prefs_auth_expiry";
  public static final String AUTH_EXPIRY_INTERVAL = "shared_prefs_auth_expiry_interval_mafia";
  public static final String VERSION_CODE = "version_code";

  /**
   * createSingleton passes the Application, so the static singleton does not hold on to a
   * shorter-lived context.
   */
  final Context mAppContext;

  protected CorePreferences(Context appContext) {
    mAppContext = appContext;
  }

  /**
   * Throws until a subclass has filled INSTANCE.
   */
  synchronized public static CorePreferences get() {
    if (INSTANCE == null) {
      throw new RuntimeException("Preferences needs to be initialized with: com.bridabex.android.preferences.CorePreferences#createSingleton");
    }
    return INSTANCE;
  }

  /**
   * Removes every given key in one commit; keys that are not present are ignored. Returns the
   * commit result after notifying backup.
   */
  public boolean remove(String... tags) {
    android.content.SharedPreferences.Editor editor = mAppContext.getSharedPreferences(SHARED_PREFS, android.content.Context.MODE_PRIVATE).edit();
    for (String tag : tags) {
      editor.remove(tag);
    }
    boolean result = editor.commit();
    syncWithGoogle();
    return result;
  }

  /**
   * Wipes every key in the file, including session and auth values.
   */
  public boolean clear() {
    android.content.SharedPreferences.Editor editor = mAppContext.getSharedPreferences(SHARED_PREFS, android.content.Context.MODE_PRIVATE).edit();
    editor.clear();
    boolean result = editor.commit();
    syncWithGoogle();

    return result;
  }


  /*
   * Access Methods
   */

  public boolean putString(String tag, String value) {
    // Same pattern in each put helper: commit synchronously so the result reflects the disk write,
    // then notify backup.
    SharedPreferences.Editor editor = mAppContext.getSharedPreferences(SHARED_PREFS, android.content.Context.MODE_PRIVATE).edit();
    editor.putString(tag, value);
    boolean wasSuccessful = editor.commit();
    syncWithGoogle();

    return wasSuccessful;
  }

  public boolean putBoolean(String tag, boolean value) {
    SharedPreferences.Editor editor = mAppContext.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE).edit();
    editor.putBoolean(tag, value);
    boolean wasSuccessful = editor.commit();
    syncWithGoogle();

    return wasSuccessful;
  }

  public boolean putInt(String tag, int value) {
    SharedPreferences.Editor editor = mAppContext.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE).edit();
    editor.putInt(tag, value);
    boolean wasSuccessful = editor.commit();
    syncWithGoogle();

    return wasSuccessful;
  }

  public boolean putLong(String tag, long value) {
    SharedPreferences.Editor editor = mAppContext.getSharedPreferences(SHARED_PREFS, Context.MODE_PRIVATE).edit();
    editor.putLong(tag, value);
    boolean wasSuccessful = editor.commit();
    syncWithGoogle();

    return wasSuccessful;
  }

  private void syncWithGoogle() {
    // Tells the Android backup service the data changed, so a backup pass that runs BackupAgent's
    // helper gets scheduled.
    new BackupManager(mAppContext).dataChanged();
  }

  public SharedPreferences getSharedPreferences() {
    return mAppContext.getSharedPreferences(CorePreferences.SHARED_PREFS, Context.MODE_PRIVATE);
  }

  /**
   * Milliseconds since AUTH_RETRIEVED_AT. With no time stored it defaults to now minus the
   * interval, so the result equals the interval; abs keeps it positive when the stored time is
   * later than now.
   */
  public long getTimeSinceTokenRefreshed(String tag) {
    long now = System.currentTimeMillis();
    // 59 × 60 × 1000 = 3540000 ms.
    long DEFAULT_TOKEN_EXPIRY_INTERVAL = 59 * 60 * 1000;

    long expiryInterval = getSharedPreferences().getLong(tag, DEFAULT_TOKEN_EXPIRY_INTERVAL);
    return Math.abs(now - getSharedPreferences().getLong(CorePreferences.AUTH_RETRIEVED_AT, now - expiryInterval));
  }

  public String getVersionCode() {
    return getSharedPreferences().getString(VERSION_CODE, null);
  }

  public void setVersionCode(String value) {
    // null or empty input is ignored and the earlier value stays.
    if (!TextUtils.isEmpty(value)) setPreferenceValue(VERSION_CODE, value);
  }

  /**
   * Logs a tracking event naming the key before storing the value.
   */
  protected void setUserSelectedPreferenceValue(String preference, Object value) {
    AggregatedTracker.logEvent("Preference Changed", "Toggle Preference", preference, null, MParticle.EventType.Navigation, 0.0);
    setPreferenceValue(preference, value);
  }

  /**
   * Writes with apply, so there is no success result and no backup notice. null removes the key;
   * any other type, such as Float or a Set, is ignored.
   */
  protected void setPreferenceValue(String preference, Object value) {
    if (value instanceof String) {
      getSharedPreferences().edit().putString(preference, (String) value).apply();
    } else if (value instanceof Boolean) {
      getSharedPreferences().edit().putBoolean(preference, (Boolean) value).apply();
    } else if (value instanceof Integer) {
      getSharedPreferences().edit().putInt(preference, (Integer) value).apply();
    } else if (value instanceof Long) {
      getSharedPreferences().edit().putLong(preference, (Long) value).apply();
    } else if (value == null){
      getSharedPreferences().edit().remove(preference).apply();
    }
  }

  protected static final String UBID = "ubid";
  protected static final String SESSION_ID = "session_id";
  protected static final String SESSION_TOKEN = "session_token";
  protected static final String X_MAIN = "x-main";

  public void saveSessionInfo(String ubid, String sessionId, String sessionToken, String xMain) {
    // A null argument removes its key through setPreferenceValue.
    setPreferenceValue(UBID, ubid);
    setPreferenceValue(SESSION_ID, sessionId);
    setPreferenceValue(SESSION_TOKEN, sessionToken);
    setPreferenceValue(X_MAIN, xMain);
  }

  public MafiaSessionInfo getSessionInfo() {
    // Fields stay null for keys that are not stored.
    MafiaSessionInfo mafiaSessionInfo = new MafiaSessionInfo();
    mafiaSessionInfo.ubid = getSharedPreferences().getString(UBID, null);
    mafiaSessionInfo.setSessionId(getSharedPreferences().getString(SESSION_ID, null));
    mafiaSessionInfo.sessionToken = getSharedPreferences().getString(SESSION_TOKEN, null);
    mafiaSessionInfo.xMain = getSharedPreferences().getString(X_MAIN, null);
    return mafiaSessionInfo;
  }
}
