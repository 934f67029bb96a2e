package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.ViewConfiguration;

import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class SettingsReader extends SettingsBase {
    public static int callCounter = 1;
    public static int stateIndex = 0;
    public static char[] charTable = {};

    public SettingsReader(SettingsStore store) {
        init(store);
    }

    public final boolean isEnabled() {
        int counter = stateIndex + 101;
        callCounter = counter % 128;
        JSONObject json;
        String decodedKey;
        boolean defaultVal;
        if ((counter % 2 == 0 ? 35 : 21) != 21) {
            json = getJson();
            long max = android.os.Process.getElapsedCpuTime();
            decodedKey = decodeString(null, (max >= 1 ? (max == 1 ? 0 : 1) : -1) * 94, null, "").intern();
            defaultVal = false;
        } else {
            json = getJson();
            long max = android.os.Process.getElapsedCpuTime();
            decodedKey = decodeString(null, (max >= 0 ? (max == 0 ? 0 : 1) : -1) + 126, null, "").intern();
            defaultVal = true;
        }
        return json.optBoolean(decodedKey, defaultVal);
    }

    public final List<String> getItems() {
        int counter = stateIndex + 15;
        callCounter = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) == 0) {
            List<String> items = getStore().getItems();
            int next = callCounter + 123;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                return items;
            }
            Objects.requireNonNull(null);
            throw null;
        }
        getStore().getItems();
        throw null;
    }

    public final boolean isFlagSet() {
        boolean result;
        int counter = stateIndex + 45;
        callCounter = counter % 128;
        if ((counter % 2 == 0 ? 0 : 1) != 1) {
            result = getJson().optBoolean(decodeString(null, Drawable.resolveOpacity(0, 1) * 52, null, "").intern(), false);
        } else {
            result = getJson().optBoolean(decodeString(null, 127 - Drawable.resolveOpacity(0, 0), null, "").intern(), true);
        }
        int next = stateIndex + 111;
        callCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            return result;
        }
        int regressionSafety = 1 / 0;
        return result;
    }

    public final int getCount() {
        int counter = stateIndex + 81;
        callCounter = counter % 128;
        int count;
        if ((counter % 2 == 0 ? 65 : 63) != 65) {
            count = getStore().getCount();
        } else {
            count = getStore().getCount();
            int regressionSafety = 66 / 0;
        }
        callCounter = (stateIndex + 103) % 128;
        return count;
    }

    public final int readInt() {
        stateIndex = (callCounter + 39) % 128;
        SettingsStore store = getStore();
        Objects.requireNonNull(store);
        String decodedKey;
        int defaultValue;
        int counter = SettingsStore.storeCounter + 31;
        SettingsStore.storeIndex = counter % 128;
        if ((counter % 2 == 0 ? 64 : 9) != 64) {
            int delay = ViewConfiguration.getKeyRepeatDelay() >> 16;
            long max = SystemClock.currentThreadTimeMillis();
            decodedKey = SettingsStore.decodeKey("\u0000\u0000\u0000\u0000", delay, (char) (12935 - (max >= -1L ? (max == -1L ? 0 : 1) : -1)), "", "").intern();
            defaultValue = 7;
        } else {
            int delay = ViewConfiguration.getKeyRepeatDelay() * 89;
            long max = SystemClock.currentThreadTimeMillis();
            decodedKey = SettingsStore.decodeKey("\u0000\u0000\u0000\u0000", delay, (char) (6980 / (max >= -1L ? (max == -1L ? 0 : 1) : -1)), "", "").intern();
            defaultValue = 109;
        }
        int ret = store.json.optInt(decodedKey, defaultValue);
        stateIndex = (callCounter + 59) % 128;
        return ret;
    }

    public final List<String> getNames() {
        int counter = stateIndex + 1;
        callCounter = counter % 128;
        if ((counter % 2 == 0 ? 85 : 87) != 87) {
            getStore().getNames();
            throw null;
        } else {
            List<String> names = getStore().getNames();
            stateIndex = (callCounter + 97) % 128;
            return names;
        }
    }

    public static String decodeString(int[] params, int offset, String defaultValue, String encoded) {
        try {
            byte[] encodedBytes = encoded.getBytes("");
            synchronized (DecodeBuffers.lock) {
                char[] encodedChars = SettingsReader.charTable;
                DecodeBuffers.length = encodedBytes.length;
                char[] decoded = new char[DecodeBuffers.length];
                DecodeBuffers.index = 0;
                while (DecodeBuffers.index < DecodeBuffers.length) {
                    decoded[DecodeBuffers.index] = (char) (encodedChars[encodedBytes[(DecodeBuffers.length - 1) - DecodeBuffers.index] + offset] - 79);
                    DecodeBuffers.index++;
                }
                return new String(decoded);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
