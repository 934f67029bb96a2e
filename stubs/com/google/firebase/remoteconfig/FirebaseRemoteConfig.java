/*
 * Stand-in for Firebase Remote Config, which no registry here serves: values come from the defaults
 * XML the app hands to setDefaultsAsync (a <defaultsMap> of <entry><key/><value/></entry>); there is
 * no server, so fetchAndActivate completes unsuccessfully and the defaults stay.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public final class FirebaseRemoteConfig {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    private final Context context;
    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /** The config of the default FirebaseApp (which must be initialized first). */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        return instance;
    }

    /** Reads the defaults from the given XML resource; the task completes once they are in place. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> parsed = DefaultsXmlParser.getDefaultsFromXml(context, resourceId);
        synchronized (defaults) {
            defaults.clear();
            defaults.putAll(parsed);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** No server here: completes unsuccessfully, so the defaults stay the active values. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new FirebaseRemoteConfigException(
                "No Remote Config server in this build (stand-in): the defaults stay active"));
    }

    /** The value for the key, or "" when there is none. */
    public String getString(String key) {
        String value = value(key);
        return value != null ? value : "";
    }

    /** true for 1/true/t/yes/y/on (any case); false otherwise or when there is no value. */
    public boolean getBoolean(String key) {
        String value = value(key);
        return value != null && TRUE.matcher(value.trim()).matches();
    }

    /** The value as a long, or 0 when there is none or it is not a number. */
    public long getLong(String key) {
        String value = value(key);
        if (value == null) return 0L;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private String value(String key) {
        synchronized (defaults) {
            return defaults.get(key);
        }
    }
}
