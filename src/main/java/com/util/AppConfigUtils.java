/*
 * Reads and writes string values in one private preferences file named app_config, which every
 * caller shares.
 */
package com.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String settings kept in the app's SharedPreferences.
 */
public class AppConfigUtils {
    private static final String PREFERENCE_NAME = "app_config";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public static void saveStringToPreference(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk later, so a read right
        // after sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    /**
     * "" for a key never saved.
     */
    public static String getStringFromPreference(Context context, String key) {
        return preferences(context).getString(key, "");
    }
}
