/*
 * Reports activity starts and stops to a JsonSink as record calls whose payload is a JSON object
 * holding the activity's class name. Both callbacks build that payload with buildActivityInfo and
 * pass it under a key produced by decodeString. decodeString XORs characters against a key taken
 * from the first four characters, holding a lock on CharShuffle's shared state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityTracker implements ActivityListener {

    public static int counter;
    public static int state = 1;

    public JsonSink owner;

    @Override
    public final void onActivityStarted(Activity activity) {
        int i = state + 99;
        counter = i % 128;
        this.owner.record(decodeString("", ViewConfiguration.getKeyRepeatDelay() >> 16).intern(), buildActivityInfo(activity));
        int i2 = counter + 69;
        state = i2 % 128;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int i = counter + 111;
        state = i % 128;
        this.owner.record(decodeString("", KeyEvent.keyCodeFromString("")).intern(), buildActivityInfo(activity));
        int i2 = counter + 123;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            return;
        }
        int unused = 88 / 0;
    }

    public ActivityTracker(JsonSink aVar) {
        this.owner = aVar;
    }

    // Decodes an obfuscated string with the shuffle key.
    public static String decodeString(String str, int i) {
        char[] charArray = str.toCharArray();
        // Every caller shares CharShuffle's static index and counter, so the lock keeps concurrent
        // decodes from moving each other's loop position.
        synchronized (CharShuffle.lock) {
            char[] shuffleChars = CharShuffle.shuffleChars(-974076571779626852L, charArray, i);
            CharShuffle.index = 4;
            while (CharShuffle.index < shuffleChars.length) {
                CharShuffle.counter = CharShuffle.index - 4;
                // Each character from position 4 onward is XORed with one of the first four
                // characters (chosen by index % 4) and with the loop count times the fixed long
                // key, then truncated to a char.
                shuffleChars[CharShuffle.index] = (char) ((int) (((long) shuffleChars[CharShuffle.index]) ^ (((long) shuffleChars[CharShuffle.index % 4]) ^ (((long) CharShuffle.counter) * -974076571779626852L))));
                CharShuffle.index++;
            }
            // The first four characters act only as key material and are left out of the result,
            // so the input must hold at least four characters.
            return new String(shuffleChars, 4, shuffleChars.length - 4);
        }
    }

    /**
     * Builds a new JSONObject on each call, so every record call gets its own payload object.
     */
    public static JSONObject buildActivityInfo(Activity activity) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(decodeString("", (android.os.Process.getThreadPriority(0) + 20) >> 6).intern(), activity.getClass().getName());
            int i = counter + 9;
            state = i % 128;
        } catch (JSONException unused) {
            // When the put fails, the warning is logged and the method still returns the object,
            // left without the class name.
            Analytics.logWarningQuiet(decodeString("", Gravity.getAbsoluteGravity(0, 0)).intern(), decodeString("", ViewConfiguration.getPressedStateDuration() >> 16).intern());
        }
        int i2 = state + 87;
        counter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return jSONObject;
    }
}
