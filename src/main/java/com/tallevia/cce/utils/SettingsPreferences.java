/*
 * Every accessor opens the same private preferences file by name, so a value written by one method
 * is what the matching getter reads. Objects are stored as Gson JSON strings under a key and
 * decoded into the requested class on read. Writes use apply, so they are visible in memory at
 * once and reach disk later.
 */
package com.tallevia.cce.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.tallevia.cce.model.LoginResponse;

/**
 * The app's stored settings: the signed-in user, the push token and a few flags and cached pages.
 */
public class SettingsPreferences {

    public static final String PREFS_NAME = "cce_settings";
    public static final String KEY_USER = "user";
    public static final String KEY_REG_ID = "reg_id";

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static LoginResponse getUser(Context context) {
        // null means no user is stored, for example after clearUser.
        return getObject(context, KEY_USER, LoginResponse.class);
    }

    public static void saveUser(Context context, LoginResponse user) {
        saveObject(context, KEY_USER, user);
    }

    public static void clearUser(Context context) {
        getPrefs(context).edit().remove(KEY_USER).apply();
    }

    public static String getRegId(Context context) {
        return getPrefs(context).getString(KEY_REG_ID, null);
    }

    public static void saveRegId(Context context, String regId) {
        getPrefs(context).edit().putString(KEY_REG_ID, regId).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false.
        return getPrefs(context).getBoolean(key, false);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        getPrefs(context).edit().putBoolean(key, value).apply();
    }

    public static <T> T getObject(Context context, String key, Class<T> type) {
        String json = getPrefs(context).getString(key, null);
        // Saving a null object stores the JSON "null", which fromJson turns back into null.
        return json == null ? null : new Gson().fromJson(json, type);
    }

    public static void saveObject(Context context, String key, Object value) {
        getPrefs(context).edit().putString(key, new Gson().toJson(value)).apply();
    }
}
