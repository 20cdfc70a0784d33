/*
 * Registers the app's one shared-preferences file with Android's key/value backup under a single
 * helper key, so the platform can back up and restore those settings.
 */
package com.bridabex.android.preferences;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

public class BackupAgent extends BackupAgentHelper {
  private static final String PREFS_BACKUP_KEY = "bridabex-prefs";

  @Override
  public void onCreate() {
    super.onCreate();
    SharedPreferencesBackupHelper helper = new SharedPreferencesBackupHelper(getApplicationContext(), CorePreferences.SHARED_PREFS);
    addHelper(PREFS_BACKUP_KEY, helper);
  }
}
