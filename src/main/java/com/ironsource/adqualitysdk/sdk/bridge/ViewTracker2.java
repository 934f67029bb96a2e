/*
 * Keeps three per-instance registries: impression records, session records and WebViewTracker
 * objects. Each registry is keyed by a string built from fields of a JSONObject. The add and track
 * methods post a task to the main thread through ThreadUtils2.runOnMainThread, and that task
 * either creates a record for an unseen key or updates the existing one, then attaches the given
 * callback. The clear methods also run on the main thread; each one copies a map's values, empties
 * the map and then releases each record. The static counters sequence and rotation are shared by
 * all instances and are rewritten modulo 128 by most methods.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public final class ViewTracker2 {
    /**
     * Both counters start at 0 and only ever have positive amounts added before the modulo, so
     * once written they stay in 0..127.
     */
    public static int sequence = 0;
    public static int rotation = 1;
    /**
     * In this class, puts and clears on these maps happen only inside tasks posted to the main
     * thread, so those tasks need no locking among themselves.
     */
    public Map<String, ImpressionRecord> impressions = new HashMap<>();
    public Map<String, SessionRecord> sessions = new HashMap<>();
    public Map<String, WebViewTracker> views = new HashMap<>();

    /**
     * Static accessor used by the posted anonymous tasks to reach this instance's impressions map.
     */
    public static Map impressionsOf(ViewTracker2 viewTracker2) {
        int i = sequence + 73;
        rotation = i % 128;
        Map<String, ImpressionRecord> map = viewTracker2.impressions;
        if (i % 2 == 0) {
            try {
                int unused = 14 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return map;
    }

    /**
     * Static accessor used by the posted tasks to reach the sessions map.
     */
    public static Map sessionsOf(ViewTracker2 viewTracker2) {
        int i = rotation;
        sequence = (i + 3) % 128;
        Map<String, SessionRecord> map = viewTracker2.sessions;
        int next = i + 7;
        sequence = next % 128;
        if (next % 2 == 0) {
            return map;
        }
        try {
            int unused = 28 / 0;
            return map;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Static accessor used by the posted tasks to reach the views map.
     */
    public static Map viewsOf(ViewTracker2 viewTracker2) {
        int i = sequence + 87;
        int next = i % 128;
        rotation = next;
        Map<String, WebViewTracker> map = viewTracker2.views;
        if (i % 2 == 0) {
            try {
                int unused = 81 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        next += 41;
        sequence = next % 128;
        if (next % 2 == 0) {
            return map;
        }
        try {
            int unused = 53 / 0;
            return map;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Delegates to buildKey, so two JSON objects with equal values in the key fields resolve to
     * the same record in every registry.
     */
    public static String keyOf(JSONObject jSONObject) {
        int i = rotation + 79;
        sequence = i % 128;
        String buildKey = buildKey(jSONObject);
        if (i % 2 != 0) {
            try {
                int unused = 76 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = rotation + 123;
        sequence = next % 128;
        if (next % 2 == 0) {
            return buildKey;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The task is queued rather than run at once, so records added by earlier queued tasks are
     * also cleared.
     */
    public void clearImpressions() {
        final ViewTracker2 viewTracker2 = this;
        ThreadUtils2.runOnMainThread(new Task3() {
            @Override
            public final void execute() {
                // The values are copied before the map is cleared, so calling reset on each record
                // does not iterate the live map.
                ArrayList list = new ArrayList<>(impressionsOf(viewTracker2).values());
                impressionsOf(viewTracker2).clear();
                for (ImpressionRecord recordVar : (ArrayList<ImpressionRecord>) list) {
                    recordVar.reset();
                }
            }
        });
        sequence = (rotation + 33) % 128;
    }

    /**
     * Same order as clearImpressions: copy the values, empty the map, then close each session.
     */
    public void clearSessions() {
        final ViewTracker2 viewTracker2 = this;
        ThreadUtils2.runOnMainThread(new Task3() {
            @Override
            public final void execute() {
                ArrayList list = new ArrayList<>(sessionsOf(viewTracker2).values());
                sessionsOf(viewTracker2).clear();
                for (SessionRecord sessionRecord : (ArrayList<SessionRecord>) list) {
                    sessionRecord.close();
                }
            }
        });
        int i = sequence + 125;
        rotation = i % 128;
        if (i % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * For each tracker, the task detaches its listener, unregisters its attach hook from the
     * ViewTracker singleton and removes its shared layout listener from every view recorded in
     * layoutListeners.
     */
    public void clearViews() {
        final ViewTracker2 viewTracker2 = this;
        ThreadUtils2.runOnMainThread(new Task3() {
            @Override
            public final void execute() {
                ArrayList list = new ArrayList<>(viewsOf(viewTracker2).values());
                viewsOf(viewTracker2).clear();
                for (WebViewTracker webViewTracker : (ArrayList<WebViewTracker>) list) {
                    webViewTracker.setListener(null);
                    ViewTracker.getInstance().removeListener(webViewTracker.attachHook);
                    // The view keys are copied before layoutListeners is cleared, because the
                    // removal loop below would otherwise walk an empty map.
                    HashSet set = new HashSet<>(webViewTracker.layoutListeners.keySet());
                    webViewTracker.layoutListeners.clear();
                    Iterator<View> it2 = set.iterator();
                    while (it2.hasNext()) {
                        it2.next().removeOnLayoutChangeListener(webViewTracker.layoutListener);
                        int i = WebViewTracker.sCursorA + 91;
                        WebViewTracker.sCursorB = i % 128;
                        int parity = i % 2;
                    }
                    int i = WebViewTracker.sCursorA + 97;
                    WebViewTracker.sCursorB = i % 128;
                    if (i % 2 == 0) {
                        try {
                            int unused = 32 / 0;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                }
            }
        });
        sequence = (rotation + 99) % 128;
    }

    /**
     * Equivalent to trackView with a null filter; any filter that an earlier trackView call gave
     * the same key is replaced by null through configure.
     */
    public void track(JSONObject jSONObject, ViewEventAdapter2 viewEventAdapter2) {
        rotation = (sequence + 63) % 128;
        trackView(jSONObject, viewEventAdapter2, null);
        int i = rotation + 23;
        sequence = i % 128;
        if (i % 2 == 0) {
            return;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both callbacks go to the one record for the key. A repeated call with the same key updates
     * that record and calls addEvent on it again instead of creating a new record.
     */
    public void addImpression(final JSONObject jSONObject, final ViewEventAdapter viewEventAdapter, final ActivityCallbacks2 activityCallbacks2) {
        final ViewTracker2 viewTracker2 = this;
        ThreadUtils2.runOnMainThread(new Task3() {
            @Override
            public final void execute() {
                String key = keyOf(jSONObject);
                ImpressionRecord impressionRecord = (ImpressionRecord) impressionsOf(viewTracker2).get(key);
                if (impressionRecord == null) {
                    impressionRecord = new ImpressionRecord(jSONObject);
                    impressionsOf(viewTracker2).put(key, impressionRecord);
                } else {
                    impressionRecord.update(jSONObject);
                }
                impressionRecord.addEvent(viewEventAdapter);
                impressionRecord.addEvent(activityCallbacks2);
            }
        });
        int i = rotation + 89;
        sequence = i % 128;
        if (i % 2 == 0) {
            return;
        }
        try {
            int unused = 85 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Works like addImpression, but with a single WebViewCallbacks event per call.
     */
    public void addSession(final JSONObject jSONObject, final WebViewCallbacks webViewCallbacks) {
        final ViewTracker2 viewTracker2 = this;
        ThreadUtils2.runOnMainThread(new Task3() {
            @Override
            public final void execute() {
                String key = keyOf(jSONObject);
                SessionRecord sessionRecord = (SessionRecord) sessionsOf(viewTracker2).get(key);
                if (sessionRecord == null) {
                    sessionRecord = new SessionRecord(jSONObject);
                    sessionsOf(viewTracker2).put(key, sessionRecord);
                } else {
                    sessionRecord.update(jSONObject);
                }
                sessionRecord.addEvent(webViewCallbacks);
            }
        });
        int i = rotation + 105;
        sequence = i % 128;
        int parity = i % 2;
    }

    /**
     * Concatenates optString values for four field names with a separator between the first two;
     * all of these strings come from decrypt and are interned. Because optString yields an empty
     * string for a missing field, objects lacking every key field all share one key.
     */
    public static String buildKey(JSONObject jsonObject) {
        String key = jsonObject.optString(decrypt("", 14 - View.MeasureSpec.makeMeasureSpec(0, 0)).intern()) +
                decrypt("", -android.os.Process.getGidForName("")).intern() +
                jsonObject.optString(decrypt("", TextUtils.lastIndexOf("", '0', 0) + 15).intern()) +
                jsonObject.optString(decrypt("", 13 - (ViewConfiguration.getWindowTouchSlop() >> 8)).intern()) +
                jsonObject.optString(decrypt("", 15 - View.MeasureSpec.getSize(0)).intern());
        rotation = (sequence + 29) % 128;
        return key;
    }

    /**
     * For a known key, the existing tracker is reconfigured with the new JSON and filter.
     * setListener then replaces its listener, so the last caller's event adapter wins.
     */
    public void trackView(final JSONObject jsonObject, final ViewEventAdapter2 event, final ViewFilter filter) {
        final ViewTracker2 tracker = this;
        ThreadUtils2.runOnMainThread(new Task3() {
            @Override
            public final void execute() {
                String key = keyOf(jsonObject);
                WebViewTracker tracker2 = (WebViewTracker) viewsOf(tracker).get(key);
                if (tracker2 == null) {
                    tracker2 = new WebViewTracker(jsonObject, filter);
                    viewsOf(tracker).put(key, tracker2);
                } else {
                    tracker2.configure(jsonObject, filter);
                }
                tracker2.setListener(event);
            }
        });
        int i = rotation + 9;
        sequence = i % 128;
        int parity = i % 2;
    }

    // Deciphers an encoded string two characters at a time.
    public static String decrypt(String input, int length) {
        char[] data = input.toCharArray();
        // CipherState.position is a shared static cursor reset to 0 here, so the whole decode
        // holds the lock to keep concurrent callers from moving each other's position.
        synchronized (CipherState.lock) {
            char[] result = new char[data.length];
            CipherState.position = 0;
            char[] block = new char[2];
            while (true) {
                int pos = CipherState.position;
                if (pos >= data.length) {
                    // Only the first length characters of the decoded buffer are returned; a
                    // length larger than the input's length makes the String constructor throw
                    // IndexOutOfBoundsException.
                    return new String(result, 0, length);
                }
                block[0] = data[pos];
                pos++;
                block[1] = data[pos];
                int sum = 58224;
                // Sixteen rounds undo the pair: each round subtracts a mix of the other character
                // and a running sum, and the sum then drops by a fixed step.
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + 19181 ^ (block[0] >>> 5) + 64709;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + 4798 ^ (block[1] >>> 5) + 46369;
                    sum -= 40503;
                }
                int next = CipherState.position;
                result[next] = block[0];
                result[next + 1] = block[1];
                CipherState.position = next + 2;
            }
        }
    }
}
