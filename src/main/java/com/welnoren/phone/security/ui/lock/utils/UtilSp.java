/*
 * Wraps one private SharedPreferences file, "app_lock_sp", as a process-wide singleton with typed
 * get and put helpers for booleans, strings and longs. The instance is built lazily from the first
 * non-null context and keeps only that context's application context. Writes go through apply(),
 * so they reach disk later but later reads see them at once.
 */
package com.welnoren.phone.security.ui.lock.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.welnoren.phone.security.MyCleanApp;

/**
 * Preferences of the app lock ("app_lock_state", "is_lock" ...). getInstance() without a context
 * uses the application context.
 */
public class UtilSp {
    private static final String PREFS_NAME = "app_lock_sp";
    private static UtilSp instance;

    private final SharedPreferences preferences;

    private UtilSp(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized UtilSp getInstance(Context context) {
        // With a null context and no instance yet, the result is null, so callers must null-check
        // it, as UtilsLockPattern does with ?:.
        if (instance == null && context != null) {
            instance = new UtilSp(context);
        }
        return instance;
    }

    /**
     * Both overloads lock the class, and the nested call takes that lock again on the same thread,
     * which Java's reentrant monitors allow.
     */
    public static synchronized UtilSp getInstance() {
        return getInstance(MyCleanApp.Companion.context());
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        // A missing key gives null, not an empty string; UtilsLockPattern treats that null as "no
        // pattern saved".
        return preferences.getString(key, null);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }

    public void putLong(String key, long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
