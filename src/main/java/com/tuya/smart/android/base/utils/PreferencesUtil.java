/*
 * Static helpers that read, write and delete string values in one private SharedPreferences file
 * of the application obtained from TuyaSdk.
 */
package com.tuya.smart.android.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.tuya.smart.sdk.TuyaSdk;

/**
 * Key-value settings of the app, kept in its SharedPreferences.
 */
public class PreferencesUtil {

    private static final String NAME = "tuya_preferences";

    private static SharedPreferences preferences() {
        return TuyaSdk.getApplication().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // Returns null when the key is absent.
        return preferences().getString(key, null);
    }

    public static void set(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, without
        // reporting a failure.
        preferences().edit().putString(key, value).apply();
    }

    public static void remove(String key) {
        preferences().edit().remove(key).apply();
    }
}
