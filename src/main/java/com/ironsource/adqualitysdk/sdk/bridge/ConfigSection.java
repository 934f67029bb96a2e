/*
 * Parses one JSON object into a named configuration section holding a label, an enabled flag, a
 * list of names, a list of AdUnitConfig records, a map of SettingsConfig items and a map of
 * ScriptFunction values. Each of these is read under a key string produced by decodeString. When
 * an array or object is missing, nonNullList and nonNullMap store an empty collection in its
 * place. ConfigScope reads sections only through the getters to resolve names across nested
 * scopes. The static seed and seedIndex counters are shared by every instance and rewritten on
 * getter calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigSection {
    public String label;
    public boolean enabled;
    public List<String> names;
    public List<AdUnitConfig> records;
    public Map<String, SettingsConfig> itemsByName;
    public Map<String, ScriptFunction> valuesByName;
    public String name;

    // Decodes a string from keyChars with a position-dependent XOR.
    public static String decodeString(char key, int length, int offset) {
        // The lock is needed because the loop position lives in the shared static
        // CipherState.index. Without it, concurrent decodes would overwrite each other's position.
        synchronized (CipherState.lock) {
            char[] chars = new char[length];
            CipherState.index = 0;
            while (CipherState.index < length) {
                // Reads keyChars from offset through offset + length - 1, so that range must lie
                // inside keyChars. The index times the constant is computed as a long and then
                // cast to char, so only its low 16 bits affect each output char.
                chars[CipherState.index] = (char) (keyChars[offset + CipherState.index]
                        ^ (long) CipherState.index * 2774953810923869512L ^ key);
                CipherState.index++;
            }

            return new String(chars);
        }
    }

    /**
     * Source table for decodeString. Each call reads one slice of it.
     */
    public static char[] keyChars = new char[]{};
    /**
     * Static counters rewritten by the getters and the two helpers, shared across all instances.
     */
    public static int seed = 1;
    public static int seedIndex = 0;

    /**
     * Only the ScriptFunction values receive baseDir. name is interned and stored directly, and
     * every other field comes from json.
     */
    public ConfigSection(String baseDir, String name, JSONObject json) {
        this.name = StringInterner.intern(name);
        char k1 = (char) (44112 - (byte) KeyEvent.getModifierMetaStateMask());
        int l1 = (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)) + 4;
        int off1 = AndroidCharacter.getMirror('0') - 48 + 0;
        this.label = StringInterner.intern(json.optString(decodeString(k1, l1, off1).intern()));

        // Each key is decoded from a char, a length and an offset built from platform calls on
        // fixed arguments. For example, Color.blue(0) is 0, so k2 is 61797. The thread priority
        // plus 20 stays below 64, so shifting it right by 6 gives 0 and l2 is 8. Color.rgb(0,0,0)
        // is -16777216, so off2 is 5.
        char k2 = (char) (61797 + Color.blue(0));
        int l2 = 8 + ((Process.getThreadPriority(0) + 20) >> 6);
        int off2 = 16777221 + Color.rgb(0, 0, 0);
        // optBoolean yields false when the key is missing.
        this.enabled = json.optBoolean(decodeString(k2, l2, off2).intern());

        char k3 = (char) (View.MeasureSpec.getMode(0) + 0);
        int l3 = (int) (8 - (ViewConfiguration.getZoomControlsTimeout() < 0L ? -1 : (ViewConfiguration.getZoomControlsTimeout() == 0L ? 0 : 1)));
        int off3 = (int) (0 + 14 - (AudioTrack.getMaxVolume() > 0.0F ? 1 : (AudioTrack.getMaxVolume() == 0.0F ? 0 : -1)));
        // Each array element is read with optString and interned. nonNullList turns a null result
        // into an empty list.
        this.names = nonNullList(JsonUtils2.toList(json.optJSONArray(decodeString(k3, l3, off3).intern()), new JsonUtils2.JsonItemReader() {
            @Override
            public Object readItem(JSONArray array, int index) {
                return StringInterner.intern(array.optString(index));
            }
        }));

        char k4 = (char) (42729 - KeyEvent.normalizeMetaState(0));
        int l4 = 5 - (TypedValue.complexToFloat(0) > 0.0F ? 1 : (TypedValue.complexToFloat(0) == 0.0F ? 0 : -1));
        int off4 = (ViewConfiguration.getFadingEdgeLength() >> 16) + 20;
        // optJSONObject gives null for an element that is not an object, and that null is passed
        // to AdUnitConfig.
        this.records = nonNullList(JsonUtils2.toList(json.optJSONArray(decodeString(k4, l4, off4).intern()), new JsonUtils2.JsonItemReader() {
            @Override
            public Object readItem(JSONArray array, int index) {
                return new AdUnitConfig(array.optJSONObject(index));
            }
        }));

        char k5 = (char) (41154 + (TypedValue.complexToFraction(0, 0.0F, 0.0F) > 0.0F ? 1 : (TypedValue.complexToFraction(0, 0.0F, 0.0F) == 0.0F ? 0 : -1)));
        int l5 = View.resolveSize(0, 0) + 6;
        int off5 = 25 - (ViewConfiguration.getTouchSlop() >> 8);
        // A SettingsConfig is built from the object found under each key. nonNullMap turns a null
        // result into an empty HashMap.
        this.itemsByName = nonNullMap(JsonUtils2.mapValues(json.optJSONObject(decodeString(k5, l5, off5).intern()), new JsonUtils2.JsonValueReader() {
            @Override
            public Object readValue(JSONObject obj, String key) {
                return new SettingsConfig(obj.optJSONObject(key));
            }
        }));

        char k6 = (char) (24972 + TextUtils.indexOf("", "", 0));
        int l6 = 7 - (int) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int off6 = 31 - (int) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        // Each ScriptFunction also receives baseDir and its own key.
        this.valuesByName = nonNullMap(JsonUtils2.mapValues(json.optJSONObject(decodeString(k6, l6, off6).intern()), new JsonUtils2.JsonValueReader() {
            @Override
            public Object readValue(JSONObject obj, String key) {
                return new ScriptFunction(baseDir, key, obj.optJSONObject(key));
            }
        }));
    }

    /**
     * Returns the map it was given, or a new empty HashMap when the argument is null, so callers
     * can iterate without checking for null.
     */
    public static <K, V> Map<K, V> nonNullMap(Map<K, V> map) {
        seedIndex = (seed + 9) % 128;
        if ((map != null ? (char) 0 : '\n') == '\n') {
            map = new HashMap<>();
            seedIndex = (seed + 13) % 128;
            if ((seedIndex % 2 != 0 ? (char) 30 : 'N') != 'N') {
                try {
                    Objects.requireNonNull(null);
                } catch (Throwable th) {
                    throw th;
                }
            }
        } else {
            seed = (seedIndex + 103) % 128;
            int i = seed % 2;
        }
        return map;
    }

    /**
     * Returns the list it was given, or a new empty ArrayList when the argument is null.
     */
    public static <T> List<T> nonNullList(List<T> list) {
        seed = (seedIndex + 65) % 128;
        int i = seed % 2;
        if ((list != null ? (char) 0 : '\n') == '\n') {
            return new ArrayList<>();
        }
        seedIndex = (seed + 45) % 128;
        if ((seedIndex % 2 != 0 ? 'A' : '*') == 'A') {
            try {
                int i1 = 42 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return list;
    }

    /**
     * Returns the stored list itself rather than a copy, which is why ConfigScope.getAllRecords
     * copies it before appending.
     */
    public final List<AdUnitConfig> getRecords() {
        seedIndex = (seed + 107) % 128;
        List<AdUnitConfig> list = this.records;
        seedIndex = (seed + 105) % 128;
        if ((seedIndex % 2 != 0 ? '4' : 'E') != 'E') {
            try {
                int i = 16 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return list;
    }

    /**
     * ConfigScope.findItem looks up names in this map.
     */
    public final Map<String, SettingsConfig> getItemsByName() {
        seedIndex = (seed + 55) % 128;
        if ((seedIndex % 2 != 0 ? (char) 0 : '\f') != '\f') {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return this.itemsByName;
    }

    /**
     * Returns the label read with optString, which falls back to a non-null default when the key
     * is missing.
     */
    public final String getLabel() {
        seed = (seedIndex + 59) % 128;
        if ((seed % 2 == 0 ? '\b' : 'C') != 'C') {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        seedIndex = (seed + 83) % 128;
        if ((seedIndex % 2 != 0 ? '=' : '\'') == '=') {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return this.label;
    }

    /**
     * Returns the stored list itself; ConfigScope.getAllNames copies it before appending.
     */
    public final List<String> getNames() {
        seedIndex = (seed + 69) % 128;
        List<String> list = this.names;
        seed = (seedIndex + 105) % 128;
        if ((seed % 2 != 0 ? (char) 4 : 23) != 4) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return list;
    }

    /**
     * Returns the flag read at construction, which is false if the key was missing.
     */
    public final boolean isEnabled() {
        seedIndex = (seed + 117) % 128;
        if ((seedIndex % 2 != 0 ? (char) 0 : (char) 1) != 0) {
            seed = (seedIndex + 33) % 128;
            return this.enabled;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return this.enabled;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the interned name passed to the constructor, not a value taken from JSON.
     */
    public final String getName() {
        seed = (seedIndex + 123) % 128;
        String str = this.name;
        seedIndex = (seed + 63) % 128;
        if ((seedIndex % 2 != 0 ? (char) 0 : (char) 1) != 1) {
            try {
                Object obj = null;
                obj.hashCode();
            } catch (Throwable th) {
                throw th;
            }
        }
        return str;
    }

    /**
     * ConfigScope.findValue looks up names in this map.
     */
    public final Map<String, ScriptFunction> getValuesByName() {
        Map<String, ScriptFunction> map;
        seed = (seedIndex + 51) % 128;
        if ((seed % 2 == 0 ? (char) 0 : (char) 1) != 0) {
            map = this.valuesByName;
        } else {
            map = this.valuesByName;
            try {
                int i = 37 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        return map;
    }
}
