/*
 * Parses a settings object into two boolean flags and a url string, each read under a key that
 * decode produces from a text and an integer seed. The seeds combine fixed constants with
 * ViewConfiguration values. The getters return the fields while advancing the static counters
 * sState and sToggle.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import java.util.Objects;

import org.json.JSONObject;

public final class SettingsConfig {
    public static int sToggle = 1;
    public static int sState;

    public boolean enabled;
    public boolean visible;

    public String url;

    public SettingsConfig(JSONObject jSONObject) {
        this.enabled = jSONObject.optBoolean(decode("",
                26399 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)).intern());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The sign of the zoom controls timeout, -1, 0 or 1, is subtracted, e.g. a timeout of 3000
        // gives 15511.
        this.visible = jSONObject.optBoolean(decode("",
                15512 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)).intern());
        this.url = StringInterner.intern(jSONObject.optString(decode("",
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41843).intern()));
    }

    /**
     * Returns enabled; sToggle ends as (sState + 45) modulo 128, the first write being
     * overwritten.
     */
    public final boolean isEnabled() {
        int state = sState;
        int step = state + 53;
        sToggle = step % 128;
        int parity = step % 2;
        boolean value = this.enabled;
        int next = state + 45;
        sToggle = next % 128;
        if ((next % 2 == 0 ? 1 : 0) == 0) {
            return value;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Example: sToggle 1 sets sState to 72 and then sToggle to 151 modulo 128, which is 23.
     */
    public final String getUrl() {
        int step = sToggle + 71;
        int state = sState = step % 128;
        int parity = step % 2;
        String value = this.url;
        int next = state + 79;
        sToggle = next % 128;
        int nextParity = next % 2;
        return value;
    }

    /**
     * Returns visible; sToggle becomes (sState + 1) modulo 128.
     */
    public final boolean isVisible() {
        int state = sState;
        int step = state + 35;
        sToggle = step % 128;
        boolean value;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            value = this.visible;
        } else {
            value = this.visible;
            try {
                int fault = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int next = state + 1;
        sToggle = next % 128;
        if ((next % 2 == 0 ? 3 : 22) == 22) {
            return value;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an encoded string constant by XOR with a position-dependent key
    public static String decode(String text, int key) {
        char[] chars = text.toCharArray();
        // key and index live in static XorCipherState fields, so the lock keeps concurrent calls
        // apart.
        synchronized (XorCipherState.lock) {
            XorCipherState.key = key;
            char[] output = new char[chars.length];
            XorCipherState.index = 0;
            while (true) {
                int index = XorCipherState.index;
                if (index >= chars.length) {
                    return new String(output);
                }
                // Multiplication binds tighter than XOR, so each char is XORed with key times its
                // position and then with a 64-bit constant; the cast keeps the low 16 bits, and at
                // position 0 the key term is zero.
                output[index] = (char) (int) (chars[index] ^ XorCipherState.key * index ^ 0x314f53268ef0f6d9L);
                XorCipherState.index++;
            }
        }
    }
}
