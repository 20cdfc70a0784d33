/*
 * Wraps one private SharedPreferences file that holds string values; each call reopens the file by
 * name, so callers keep no shared instance.
 */
package com.a9.creditcardreaderlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtil
{

    private static final String PREFERENCE_FILE = "creditcard.pref";

    public static void savePreference(Context context, String key, String value)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFERENCE_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread before the method returns.
        editor.commit();
    }

    public static String getPreference(Context context, String key)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(
                PREFERENCE_FILE, Context.MODE_PRIVATE);
        // Returns null when the key was never saved.
        return sharedPreferences.getString(key, null);
    }
}
