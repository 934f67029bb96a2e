/*
 * Builds storage keys by putting baseUrl in front of an event's uuid, and queues all work on the
 * EventSender handler. One path sends a stored event. Another compares an int read from the
 * executor with timeoutMs before storing the event JSON and then runs a callback. Two more post
 * tasks that report an int or a list back. Static accessors let posted tasks reach a loader's
 * executor and key resolution, and two string decoders build log arguments under shared locks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class DataLoader {
    public int timeoutMs = 0;
    public String baseUrl = "";
    /**
     * All sending, storing and int reads go through this EventSender, and its static handler runs
     * the posted work.
     */
    public EventSender executor;
    /**
     * path is used only to build the first Analytics log argument, while baseUrl prefixes every
     * storage key.
     */
    public String path = "";

    public DataLoader(String path, String baseUrl, EventSender sender) {
        this.path = path;
        this.baseUrl = baseUrl;
        // The limit always starts at 10000 here, because the constructor takes no value for it.
        this.timeoutMs = 10000;
        this.executor = sender;
    }

    public final void loadAsync(final EventPayload payload) {
        EventSender.getHandler().post(new Task2() {
            @Override
            public final void execute() {
                // Resolves the payload to baseUrl plus its uuid and sends that key through the
                // executor. Nothing is reported back to the caller.
                getExecutor(DataLoader.this).send(resolveResult(DataLoader.this, payload));
            }
        });
    }

    public final void loadWithCallback(final EventPayload payload, final Runnable callback) {
        final DataLoader self = this;
        EventSender.getHandler().post(new Task2() {
            @Override
            public final void execute() {
                // Reads an int from the executor under baseUrl plus a decoded suffix. This runs on
                // the handler thread, not the caller's.
                int elapsedTime = getExecutor(self).toInt(resolveUrl(self, decryptString("",
                    31626 - (byte) KeyEvent.getModifierMetaStateMask()).intern()));
                // Equality still stores. With the 10000 limit, a reading of 10000 stores the
                // event, while 10001 skips straight to the callback.
                if (elapsedTime <= self.timeoutMs) {
                    String resolved = resolveResult(self, payload);
                    // The key is empty only when both baseUrl and the uuid are empty. In that case
                    // a flagged debug log is written and the method returns without running the
                    // callback.
                    if (TextUtils.isEmpty(resolved)) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Analytics.logDebugFlagged(
                            buildUrl(self),
                            decryptString("", 55411 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern(),
                            decryptString("",
                                46028 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)).intern(),
                            true);
                        return;
                    } else {
                        try {
                            // Serializes the payload before storing. A JSONException here skips
                            // both the store and the callback.
                            String qualityTime = payload.toJson().toString();
                            Analytics.logDebugInternal(
                                buildUrl(self),
                                decryptString("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 55411).intern(),
                                decryptString("", TextUtils.indexOf("", "", 0) + 40189).intern(),
                                qualityTime,
                                true);
                            // Stores the JSON text under the resolved key after the debug log
                            // records it.
                            getExecutor(self).store(resolved, qualityTime);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                }
                // The callback is optional. It runs through MainThread.runOnMainThread whenever no
                // early return happened, whether or not the store took place.
                if (callback != null) {
                    MainThread.runOnMainThread(callback);
                }
            }
        });
    }

    /**
     * Posts a ResultTask to the handler, and the int later reaches the callback through an
     * IntResultTask.
     */
    public final void reportIntResult(IntCallback cb) {
        EventSender.getHandler().post(new ResultTask(this, cb));
    }

    /**
     * Posts a ListLoadTask carrying the limit and the callback to the handler thread.
     */
    public final void reportList(int limit, ListCallback cb) {
        EventSender.getHandler().post(new ListLoadTask(this, limit, cb));
    }

    public static EventPayload fromJson(JSONObject object) {
        return new EventPayload(object);
    }

    /**
     * Event keys are baseUrl followed by the payload's uuid, so baseUrl "ev_" and uuid "42" give
     * "ev_42".
     */
    public final String resolveFromResult(EventPayload payload) {
        return withBaseUrl(payload.getUuid());
    }

    public final String withBaseUrl(String path) {
        return this.baseUrl + path;
    }

    /**
     * Builds the first argument of the Analytics log calls by placing path between two strings
     * produced by decodeText.
     */
    public static String buildUrl(DataLoader loader) {
        return decodeText(206 - TextUtils.indexOf("", ""), false, 14 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 13 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "").intern() + loader.path + decodeText(TextUtils.lastIndexOf("", '0') + 158, true, View.resolveSizeAndState(0, 0, 0) + 1, TextUtils.getOffsetAfter("", 0) + 1, "").intern();
    }

    // Shifts each char by the offset, rotates left by the given amount and optionally reverses.
    public static String decodeText(int charCode, boolean reverse, int len, int rotation, String key) {
        char[] input = key.toCharArray();
        // The loop index, current char and shift live in static fields of StringCipher, so the
        // lock keeps concurrent calls from overwriting each other's state.
        synchronized (StringCipher.lock) {
            char[] temp = new char[len];
            for (StringCipher.index = 0; StringCipher.index < len; StringCipher.index++) {
                StringCipher.current = input[StringCipher.index];
                temp[StringCipher.index] = (char)(StringCipher.current + charCode);
                // Each output char is the input char plus charCode minus 116. For example, 'a'
                // (97) with charCode 120 gives 101, which is 'e'.
                temp[StringCipher.index] -= 116;
            }
            if (rotation > 0) {
                StringCipher.shift = rotation;
                char[] rotated = new char[len];
                System.arraycopy(temp, 0, rotated, 0, len);
                // This performs a left rotation: the first shift chars move to the end and the
                // rest move to the front, so "abcde" rotated by 2 becomes "cdeab".
                System.arraycopy(rotated, 0, temp, len - StringCipher.shift, StringCipher.shift);
                System.arraycopy(rotated, StringCipher.shift, temp, 0, len - StringCipher.shift);
            }
            if (reverse) {
                char[] reversed = new char[len];
                for (StringCipher.index = 0; StringCipher.index < len; StringCipher.index++) {
                    // Reversal runs after rotation, so "cdeab" becomes "baedc".
                    reversed[StringCipher.index] = temp[(len - StringCipher.index) - 1];
                }
                temp = reversed;
            }
            return new String(temp);
        }
    }

    // XORs each char with key * position and a fixed constant.
    private static String decryptString(String s, int key) {
        char[] input = s.toCharArray();
        // The key and the index are held in static fields of XorCipher, so the lock serializes
        // callers.
        synchronized (XorCipher.lock) {
            XorCipher.key = key;
            char[] output = new char[input.length];
            XorCipher.index = 0;
            while (true) {
                int position = XorCipher.index;
                if (position >= input.length) {
                    return new String(output);
                }
                // XORs each char with key times its position and a 64-bit constant, then truncates
                // to 16 bits, so only low bits of the product and the constant matter. Position 0
                // gets only the constant.
                output[position] = (char) (int) (input[position] ^ XorCipher.key * position ^ 0x382a20cf1b6be882L);
                XorCipher.index++;
            }
        }
    }

    /**
     * The static accessors below let tasks such as ResultTask use a given loader's key resolution
     * and executor.
     */
    public static String resolveUrl(DataLoader loader, String value) {
        return loader.withBaseUrl(value);
    }

    public static EventSender getExecutor(DataLoader loader) {
        return loader.executor;
    }

    public static String resolveResult(DataLoader loader, EventPayload payload) {
        return loader.resolveFromResult(payload);
    }

    /**
     * Receives the int that ResultTask reads from the executor, delivered through an
     * IntResultTask.
     */
    public interface IntCallback {
        void onResult(int value);
    }

    /**
     * Receives either the list from a ListResultTask or the new empty ArrayList from an
     * EmptyListCallbackTask.
     */
    public interface ListCallback {
        void onResult(List<EventPayload> events);
    }
}
