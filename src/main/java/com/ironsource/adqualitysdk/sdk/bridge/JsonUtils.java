/*
 * Helpers that turn org.json values into Java lists and maps, copy and merge JSON objects, cap
 * string lengths recursively, build a four-field diagnostics object, and test keys or regex
 * patterns against JSON arrays. Truncation is mutually recursive: truncateAllFields walks an
 * object's names, truncateField passes each value to truncateValue, and truncateValue descends
 * into nested objects and arrays, editing them in place. The diagnostics keys, log texts and
 * truncation suffix are all built by decryptString, which reads xorKeyTable under a shared lock.
 * Caught JSONExceptions are logged through Analytics.logErrorQuiet rather than rethrown.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {

    /**
     * Callback used by toList to turn the element at one index into a result, or into null to drop
     * it.
     */
    public interface JsonItemReader<T> {
        T readItem(JSONArray jSONArray, int i);
    }

    /**
     * Callback used by mapValues to produce the map value for one key of the object.
     */
    public interface JsonValueReader<T> {
        T readValue(JSONObject jSONObject, String str);
    }

    /**
     * Returns null for a null array, otherwise a new list in array order; elements whose reader
     * result is null are skipped, so a 3-element array whose reader returns null at index 1 gives
     * a 2-element list.
     */
    public static <T> List<T> toList(JSONArray jSONArray, JsonItemReader<T> itemReader) {
        if (jSONArray == null) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            T readItem = itemReader.readItem(jSONArray, i);
            if (readItem != null) {
                arrayList.add(readItem);
            }
        }
        return arrayList;
    }

    public static List<String> toStringList(JSONArray jSONArray) {
        if (jSONArray == null) {
            return null;
        }
        return toObjectList(jSONArray);
    }

    public static <T> List<T> toObjectList(JSONArray jSONArray) {
        return toList(jSONArray, new JsonItemReader<T>() {
            public T readItem(JSONArray jSONArray, int i) {
                // The cast is unchecked, so elements come back exactly as stored and are not
                // converted to T.
                return (T) jSONArray.opt(i);
            }
        });
    }

    /**
     * Every key of the object is included, even when the reader returns null for it; a null object
     * gives null, not an empty map.
     */
    public static <T> Map<String, T> mapValues(JSONObject jSONObject, JsonValueReader<T> jsonValueReader) {
        if (jSONObject == null) {
            return null;
        }
        HashMap hashMap = new HashMap();
        Iterator<String> keys = jSONObject.keys();
        while (keys.hasNext()) {
            String next = keys.next();
            hashMap.put(next, jsonValueReader.readValue(jSONObject, next));
        }
        return hashMap;
    }

    public static Map<String, String> optStringMap(JSONObject jSONObject) {
        return mapValues(jSONObject, new JsonValueReader<String>() {
            public String readValue(JSONObject jSONObject, String str) {
                return jSONObject.optString(str, null);
            }
        });
    }

    /**
     * The copy is independent of the source because it is reparsed from the source's text form.
     */
    public static JSONObject copyJson(JSONObject jSONObject) {
        return copyJsonStripped(jSONObject, false);
    }

    public static JSONObject copyJsonStripped(JSONObject jSONObject, boolean z) {
        if (jSONObject != null) {
            try {
                // Serialising and reparsing gives a deep copy, so later edits to nested objects in
                // the copy do not reach the original.
                JSONObject jSONObject2 = new JSONObject(jSONObject.toString());
                if (z) {
                    jSONObject2.remove(SdkKeys.INTERNAL_KEY);
                }
                return jSONObject2;
            } catch (JSONException unused) {
            }
        }
        // Reached for null input or a parse failure, so callers always get a non-null, possibly
        // empty, object.
        return new JSONObject();
    }

    public static JSONObject mergeJson(JSONObject jSONObject, JSONObject jSONObject2) {
        return copyAllFields(jSONObject, jSONObject2, false);
    }

    /**
     * Writes the second object's fields into the first and returns the first, so it mutates its
     * argument; a key present in both ends up with the second object's value. The first argument
     * must be non-null whenever the second has keys.
     */
    public static JSONObject copyAllFields(JSONObject jSONObject, JSONObject jSONObject2, boolean z) {
        if (jSONObject2 != null) {
            Iterator<String> keys = jSONObject2.keys();
            while (keys.hasNext()) {
                String next = keys.next();
                try {
                    jSONObject.put(next, jSONObject2.get(next));
                } catch (JSONException e) {
                    // A failed put is logged and skipped, and the loop goes on with the remaining
                    // keys.
                    String tag = decryptString((char) Gravity.getAbsoluteGravity(0, 0), TextUtils.indexOf("", '0', 0) + 10, -1 - TextUtils.lastIndexOf("", '0', 0)).intern();
                    float minVolume = AudioTrack.getMinVolume();
                    Analytics.logErrorQuiet(tag, decryptString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), 19 - (ViewConfiguration.getTouchSlop() >> 8), 9 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern(), e);
                }
            }
            // The internal key is stripped only after all fields are copied, so it is removed even
            // if it came from the second object; with a null second object nothing is removed.
            if (z) {
                jSONObject.remove(SdkKeys.INTERNAL_KEY);
            }
            return jSONObject;
        }
        return jSONObject;
    }

    /**
     * Each element that truncateValue turns into a string is written back at the same index;
     * nested objects and arrays are edited in place and left at their index.
     */
    public static void normalizeStrings(JSONArray jSONArray, int i) throws JSONException {
        for (int i2 = 0; i2 < jSONArray.length(); i2++) {
            String truncateValue = truncateValue(jSONArray.opt(i2), i);
            if (truncateValue != null) {
                jSONArray.put(i2, truncateValue);
            }
        }
    }

    public static void truncateAllFields(JSONObject jSONObject, int i, List<String> list) {
        try {
            // names() is taken once up front, so removing a field inside the loop does not disturb
            // the iteration.
            JSONArray names = jSONObject.names();
            if (names != null) {
                for (int i2 = 0; i2 < names.length(); i2++) {
                    String optString = names.optString(i2);
                    // The exclusion list is checked against top-level names only; nested objects
                    // are truncated with no exclusions.
                    if (list == null || !list.contains(optString)) {
                        truncateField(jSONObject, optString, i);
                    }
                }
            }
        } catch (JSONException e) {
            Analytics.logErrorQuiet(decryptString((char) (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.indexOf("", "", 0) + 9, Color.argb(0, 0, 0, 0)).intern(), decryptString((char) (8956 - (ViewConfiguration.getTapTimeout() >> 16)), 21 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 28 - Color.red(0)).intern(), e);
        }
    }

    public static void truncateField(JSONObject jSONObject, String str, int i) throws JSONException {
        // Only a non-null result replaces the stored value, so numbers, booleans and nested
        // containers stay as they are.
        String truncateValue = truncateValue(jSONObject.opt(str), i);
        if (truncateValue != null) {
            // An empty result removes the field.
            jSONObject.put(str, truncateValue.equals("") ? null : truncateValue);
        }
    }

    /**
     * Returns a string only for String input: unchanged if it has at most i characters, otherwise
     * the first i characters plus a suffix from decryptString. With i = 5, "abcdefgh" becomes
     * "abcde" plus the suffix, so the result is longer than i. Objects and arrays are truncated in
     * place and give null, as do all other types.
     */
    public static String truncateValue(Object obj, int i) throws JSONException {
        if (obj instanceof JSONObject) {
            truncateAllFields((JSONObject) obj, i, null);
        } else if (obj instanceof JSONArray) {
            normalizeStrings((JSONArray) obj, i);
        } else if (obj instanceof String) {
            String str = (String) obj;
            if (str.length() > i) {
                StringBuilder insert = new StringBuilder().insert(0, str.substring(0, i));
                insert.append(decryptString((char) (android.os.Process.myTid() >> 22), (ViewConfiguration.getWindowTouchSlop() >> 8) + 14, 49 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern());
                return insert.toString();
            }
            return str;
        }
        return null;
    }

    public static List<String> getStringList(JSONObject jSONObject, String str, List<String> list) {
        JSONArray optJSONArray = jSONObject.optJSONArray(str);
        // The default list is returned only when the key is absent or does not hold an array; an
        // empty array gives an empty list.
        return optJSONArray == null ? list : toStringList(optJSONArray);
    }

    /**
     * Builds a fresh object with four keys named by decryptString. A j of -1 or less marks missing
     * data: all four keys are set to -1 and i, i2 and j2 are ignored. Otherwise they hold i, i2, j
     * and j2 in that order.
     */
    public static JSONObject buildDiagnostics(int i, int i2, long j, long j2) {
        JSONObject jSONObject = new JSONObject();
        try {
            if (j <= -1) {
                jSONObject.put(decryptString((char) (Color.red(0) + 39000), -TextUtils.indexOf("", '0', 0), MotionEvent.axisFromString("") + 64).intern(), -1);
                jSONObject.put(decryptString((char) (Color.rgb(0, 0, 0) + 16786514), -ExpandableListView.getPackedPositionChild(0L), 64 - TextUtils.indexOf("", "", 0, 0)).intern(), -1);
                char c = (char) (51750 - KeyEvent.keyCodeFromString(""));
                float complexToFloat = TypedValue.complexToFloat(0);
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                jSONObject.put(decryptString(c, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 1, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 66).intern(), -1);
                jSONObject.put(decryptString((char) (-1 - android.os.Process.getGidForName("")), -TextUtils.indexOf("", '0', 0, 0), View.resolveSizeAndState(0, 0, 0) + 66).intern(), -1);
            } else {
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                char c = (char) (39001 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                int keyRepeatDelay = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                jSONObject.put(decryptString(c, keyRepeatDelay, 62 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(), i);
                long currentThreadTimeMillis2 = SystemClock.currentThreadTimeMillis();
                jSONObject.put(decryptString((char) (9299 - (currentThreadTimeMillis2 < -1L ? -1 : currentThreadTimeMillis2 == -1L ? 0 : 1)), -TextUtils.indexOf("", '0', 0, 0), TextUtils.lastIndexOf("", '0', 0) + 65).intern(), i2);
                long uptimeMillis = SystemClock.uptimeMillis();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                jSONObject.put(decryptString((char) (51751 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1, Color.red(0) + 65).intern(), j);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                char elapsedCpuChar = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                int size = 1 - View.resolveSizeAndState(0, 0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                jSONObject.put(decryptString(elapsedCpuChar, size, 67 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern(), j2);
            }
        } catch (JSONException e) {
            // A failed put is logged and the partly filled object is still returned.
            Analytics.logErrorQuiet(decryptString((char) Color.blue(0), TextUtils.indexOf("", '0') + 10, TextUtils.getOffsetAfter("", 0)).intern(), decryptString((char) (TextUtils.indexOf("", '0', 0, 0) + 1), (ViewConfiguration.getWindowTouchSlop() >> 8) + 29, TextUtils.lastIndexOf("", '0', 0, 0) + 68).intern(), e);
        }
        return jSONObject;
    }

    /**
     * Returns the first array entry that the object already has as a key, or null if none matches
     * or either input is null; with {"b":1} and ["a","b"] it returns "b".
     */
    public static String firstMissingKey(JSONObject jSONObject, JSONArray jSONArray) {
        if (jSONObject == null || jSONArray == null) {
            return null;
        }
        for (int i = 0; i < jSONArray.length(); i++) {
            String optString = jSONArray.optString(i);
            if (jSONObject.has(optString)) {
                return optString;
            }
        }
        return null;
    }

    public static boolean matchesAnyPattern(String str, JSONArray jSONArray) {
        if (str != null && jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                // String.matches needs the whole string to match, so "abc" matches "a.*" but not
                // "b"; a malformed pattern throws PatternSyntaxException out of this method.
                if (str.matches(jSONArray.optString(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    // Decodes an obfuscated string from the key table.
    public static String decryptString(char key, int length, int index) {
        // The loop counter is the shared static SyncHolder.instanceCount, so calls must be
        // serialised on SyncHolder.lock or concurrent calls would corrupt each other's position.
        synchronized (SyncHolder.lock) {
            char[] decrypted = new char[length];
            SyncHolder.instanceCount = 0;
            while (SyncHolder.instanceCount < length) {
                // Each output char is table entry index + n XORed with n times the constant and
                // with key, then cut to its low 16 bits by the char cast; index + length must not
                // exceed the table length.
                decrypted[SyncHolder.instanceCount] = (char) (
                        xorKeyTable[index + SyncHolder.instanceCount] ^
                                (SyncHolder.instanceCount * 5854877024637308508L) ^
                                key
                );
                SyncHolder.instanceCount++;
            }
            return new String(decrypted);
        }
    }

    /**
     * Public and mutable; decryptString reads it for every diagnostics key, log text and
     * truncation suffix in this class, so changing it changes all of them.
     */
    public static char[] xorKeyTable = new char[]{};
}
