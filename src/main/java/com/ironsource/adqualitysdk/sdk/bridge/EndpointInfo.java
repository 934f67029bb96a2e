/*
 * Reads three strings from a JSON object, each under a key produced by decodeString, and exposes
 * them through getters. A null object leaves all three fields null. Otherwise, a missing key
 * yields optString's non-null default. The key parameters come from platform calls on fixed
 * arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public final class EndpointInfo {
    public String valueThree;
    public String valueOne;
    public String valueTwo;

    public static int seed = 1;
    public static int seedIndex = 0;

    public EndpointInfo(JSONObject json) {
        // Returning early leaves every field null instead of failing on a null object.
        if (json == null) {
            return;
        }
        int l1 = TextUtils.getCapsMode("", 0, 0) + 224;
        int l2 = (int) (231 + (ExpandableListView.getPackedPositionForGroup(0) < 0L ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0L ? 0 : 1)));
        int l3 = 229 + TextUtils.lastIndexOf("", '0');
        int off1 = 10 + (PointF.length(0.0F, 0.0F) > 0.0F ? 1 : (PointF.length(0.0F, 0.0F) == 0.0F ? 0 : -1));
        int off2 = (int) (6 + (ViewConfiguration.getScrollFriction() > 0.0F ? 1 : (ViewConfiguration.getScrollFriction() == 0.0F ? 0 : -1)));
        int off3 = 11 + MotionEvent.axisFromString("");
        // Worked values: KeyEvent.normalizeMetaState(0) and Color.alpha(0) are both 0, so len1 is
        // 6 and len2 is 5.
        int len1 = 6 - KeyEvent.normalizeMetaState(0);
        int len2 = 5 - Color.alpha(0);
        int len3 = 5 + Drawable.resolveOpacity(0, 0);
        // Watch the argument order. The off values go to decodeString's length parameter, and the
        // len values go to its rotation parameter named hash.
        this.valueOne = json.optString(decodeString(l1, false, off1, len1, "").intern());
        this.valueTwo = json.optString(decodeString(l2, true, off2, len2, "").intern());
        this.valueThree = json.optString(decodeString(l3, true, off3, len3, "").intern());
    }

    public final String getValueThree() {
        seedIndex = (seed + 125) % 128;
        String str;
        if (seedIndex % 2 == 0) {
            str = this.valueThree;
        } else {
            str = this.valueThree;
            try {
                int i = 26 / 0;
            } catch (Throwable th) {
                throw th;
            }
        }
        seed = (seedIndex + 75) % 128;
        if (seed % 2 != 0) {
            return str;
        }
        try {
            Object obj = null;
            obj.hashCode();
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Returns the string read under the first decoded key.
     */
    public final String getValueOne() {
        seedIndex = (seed + 37) % 128;
        String str = this.valueOne;
        seedIndex = (seed + 19) % 128;
        if ((seedIndex % 2 != 0 ? ' ' : 12) == 12) {
            return str;
        } else {
            try {
                int i = 54 / 0;
                return str;
            } catch (Throwable th) {
                throw th;
            }
        }
    }

    /**
     * Returns the string read under the second decoded key. The updates to seed do not affect the
     * result.
     */
    public final String getValueTwo() {
        seed = (seedIndex + 1) % 128;
        String str = this.valueTwo;
        seed = (seedIndex + 79) % 128;
        return str;
    }

    // Shifts each char, then rotates and optionally reverses the result.
    public static String decodeString(int offset, boolean reverse, int length, int hash, String str) {
        // str must hold at least length chars, because every index below length is read from it.
        char[] chars = str.toCharArray();
        // The lock is needed because index, current and shift are shared statics in CharState.
        synchronized (CharState.lock) {
            char[] result = new char[length];
            CharState.index = 0;
            while (CharState.index < length) {
                CharState.current = chars[CharState.index];
                // Adds offset and then subtracts 121, wrapping within the 16-bit char range. For
                // example, an offset of 224 adds 103 to each char in total.
                result[CharState.index] = (char) (CharState.current + offset);
                result[CharState.index] = (char) (result[CharState.index] - 121);
                CharState.index++;
            }
            // Rotates left by hash, which must not exceed length. For example, with length 5 and
            // hash 2, abcde becomes cdeab.
            if (hash > 0) {
                CharState.shift = hash;
                char[] tmp = new char[length];
                System.arraycopy(result, 0, tmp, 0, length);
                System.arraycopy(tmp, 0, result, length - CharState.shift, CharState.shift);
                System.arraycopy(tmp, CharState.shift, result, 0, length - CharState.shift);
            }
            // Reversal runs after the rotation. For the cdeab example, the result would be baedc.
            if (reverse) {
                char[] tmp = new char[length];
                CharState.index = 0;
                while (CharState.index < length) {
                    tmp[CharState.index] = result[(length - CharState.index) - 1];
                    CharState.index++;
                }
                result = tmp;
            }
            return new String(result);
        }
    }
}
