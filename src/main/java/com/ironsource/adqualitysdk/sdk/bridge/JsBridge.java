/*
 * Gathers strings passed in through bridge calls into seven de-duplicated lists and two BridgeItem
 * slots, then reports them all as one JSONObject. dispatch narrows the method name by its hash
 * code and confirms it against a name rebuilt at call time by unscramble or decodeString. Each
 * handler then reads its first argument with getArg and stores it through addUnique or
 * addAllUnique, stores a BridgeItem, or serializes. The static counter and altCounter are shared
 * by every instance and call, and their parity decides whether several paths return normally or
 * throw. Both string builders guard their shared loop state with a lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps its collected values per instance, so one JsBridge reports only what was dispatched to it.
 * It accepts seventeen method names, each mapped to one handler in the second switch of dispatch.
 */
public final class JsBridge extends BridgeFunction implements Invocable {
    // Parity counters that steer the control flow; some parities deliberately throw.
    public static int counter = 1;
    /**
     * When false, decodeString throws before reading any byte; it starts true and nothing here
     * changes it.
     */
    public static boolean decodeReady = true;
    /**
     * unscramble adds its shift and then subtracts this value from every char, so the net offset
     * per char is shift minus 68; for example, a shift of 169 moves each char by 101.
     */
    public static int charShift = 68;
    /**
     * Subtracted from every charTable lookup in decodeString to give the output char.
     */
    public static int keyShift = 28;
    /**
     * Read only when decodeReady is false, and both of its branches throw, so its value does not
     * change the outcome.
     */
    public static boolean strictMode = true;
    /**
     * Lookup table that decodeString indexes by each source byte plus the caller's offset.
     */
    public static char[] charTable = {};
    /**
     * Decoded once when the class loads and then used only as the tag when the serialization
     * handler logs a JSONException.
     */
    public static String eventNameKey = decodeString(null, TextUtils.getCapsMode("", 0, 0) + 127, null, "").intern();
    /**
     * Second parity counter, advanced in turn with counter; each update stays in 0..127 through
     * the modulo.
     */
    public static int altCounter;
    /**
     * Each list keeps insertion order and, because it is filled only through addUnique, never
     * holds a duplicate or an empty string. The lists are never cleared, so values accumulate for
     * the life of the instance.
     */
    public List<String> pageUrls = new ArrayList();
    public List<String> scriptUrls = new ArrayList();
    public List<String> imageUrls = new ArrayList();
    public List<String> cookieNames = new ArrayList();
    public List<String> headerNames = new ArrayList();
    public List<String> cookieValues = new ArrayList();
    public List<String> headerValues = new ArrayList();
    /**
     * Set by the handler with case 14 and written to the JSON only when non-null; secondaryHolder
     * is filled the same way by the handler with case 15.
     */
    public BridgeItem primaryHolder;
    public BridgeItem secondaryHolder;

    static {
        // counter starts at 1, so next is 110 and altCounter becomes 110; 110 is even, so the
        // branch is skipped and class loading completes.
        int next = counter + 109;
        altCounter = next % 128;
        if (next % 2 != 0) {
            // deliberately throws ArithmeticException
            int fail = 70 / 0;
        }
    }

    /**
     * Feeds each element of values to addUnique in iteration order, so repeats inside values and
     * entries already in target are both dropped. A null values list does nothing. Whether the
     * call finishes depends on counter parities that every other method also moves.
     */
    public static void addAllUnique(List<String> values, List<String> target) {
        if (values != null) {
            int next = counter + 55;
            altCounter = next % 128;
            boolean odd = next % 2 != 0;
            Iterator<String> iterator = values.iterator();
            if (odd) {
                int fail = 30 / 0;
            }
            // Each pass advances counter from altCounter by 111 before adding the element, so the
            // parity checked can differ from one element to the next.
            while (iterator.hasNext()) {
                int step = altCounter + 111;
                counter = step % 128;
                if (step % 2 == 0) {
                    addUnique(iterator.next(), target);
                    int fail = 20 / 0;
                    continue;
                }
                addUnique(iterator.next(), target);
            }
        }
    }

    /**
     * Ignores a null target and a null or empty value. Otherwise it appends only if an equal
     * string is absent, using a linear contains. For example, with target [a], the value a leaves
     * the list unchanged and the value b makes it [a, b].
     */
    public static void addUnique(String value, List<String> target) {
        if (target != null && !TextUtils.isEmpty(value)) {
            int next = altCounter + 107;
            counter = next % 128;
            if (next % 2 == 0) {
                target.contains(value);
                Objects.requireNonNull(null);
                throw null;
            }
            if (!target.contains(value)) {
                int step = counter + 29;
                altCounter = step % 128;
                boolean odd = step % 2 != 0;
                target.add(value);
                if (odd) {
                    int fail = 42 / 0;
                }
            }
        }
        // Runs even when the value was ignored, so the shared parity keeps advancing on null or
        // empty input too.
        altCounter = (counter + 77) % 128;
    }

    @Override // com.ironsource.adqualitysdk.sdk.bridge.Invocable
    public final Object dispatch(String methodName, List<Object> args, BridgeContext context, BridgeCallback callback) {
        char c;
        switch (methodName.hashCode()) {
            case -829387892: {
                float maxVolume = AudioTrack.getMaxVolume();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                // The expected name is rebuilt through unscramble on every call and then interned,
                // so each dispatch pays for decoding before the comparison.
                if (methodName.equals(unscramble(169 - (maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1), true, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 11, 6 - (ViewConfiguration.getKeyRepeatDelay() >> 16), "").intern())) {
                    c = 2;
                    break;
                }
                // The char 65535 equals (char) -1, which matches no handler case, so the second
                // switch falls to its default and returns null.
                c = 65535;
                break;
            }
            case -747967915:
                if (methodName.equals(decodeString(null, View.MeasureSpec.makeMeasureSpec(0, 0) + 127, null, "").intern())) {
                    counter = (altCounter + 87) % 128;
                    c = '\n';
                    break;
                }
                c = 65535;
                break;
            case -189277037:
                if (methodName.equals(decodeString(null, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127, null, "").intern())) {
                    c = 11;
                    break;
                }
                c = 65535;
                break;
            case -138999055: {
                float minVolume = AudioTrack.getMinVolume();
                if (methodName.equals(decodeString(null, (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1) + 127, null, "").intern())) {
                    counter = (altCounter + 79) % 128;
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            }
            case -270474344:
                if (methodName.equals(decodeString(null, (android.os.Process.myTid() >> 22) + 127, null, "").intern())) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            case 20418827:
                if (methodName.equals(decodeString(null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, null, "").intern())) {
                    c = 14;
                    break;
                }
                c = 65535;
                break;
            case 177098421: {
                int shift = 167 - ImageFormat.getBitsPerPixel(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (methodName.equals(unscramble(shift, false, 12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), 3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), "").intern())) {
                    altCounter = (counter + 27) % 128;
                    c = '\f';
                    break;
                }
                c = 65535;
                break;
            }
            case 213978610: {
                int shift = ExpandableListView.getPackedPositionType(0L) + 169;
                int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 22;
                float pointLength = PointF.length(0.0f, 0.0f);
                if (methodName.equals(unscramble(shift, false, length, (pointLength > 0.0f ? 1 : pointLength == 0.0f ? 0 : -1) + 21, "").intern())) {
                    counter = (altCounter + 77) % 128;
                    c = 15;
                    break;
                }
                c = 65535;
                break;
            }
            case 1758597363: {
                int shift = MotionEvent.axisFromString("") + 170;
                int length = android.os.Process.getGidForName("") + 16;
                float minVolume = AudioTrack.getMinVolume();
                if (methodName.equals(unscramble(shift, true, length, 3 - (minVolume > 0.0f ? 1 : minVolume == 0.0f ? 0 : -1), "").intern())) {
                    c = '\r';
                    break;
                }
                c = 65535;
                break;
            }
            case 1947965186: {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                if (methodName.equals(decodeString(null, (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 127, null, "").intern())) {
                    c = 16;
                    break;
                }
                c = 65535;
                break;
            }
            case 2104387294: {
                int shift = View.MeasureSpec.makeMeasureSpec(0, 0) + 164;
                float complexToFloat = TypedValue.complexToFloat(0);
                if (methodName.equals(unscramble(shift, true, 18 - (complexToFloat > 0.0f ? 1 : complexToFloat == 0.0f ? 0 : -1), 8 - Color.blue(0), "").intern())) {
                    c = '\b';
                    break;
                }
                c = 65535;
                break;
            }
            case -1836320845:
                if (methodName.equals(unscramble(170 - (ViewConfiguration.getScrollDefaultDelay() >> 16), true, 12 - View.MeasureSpec.getMode(0), 9 - View.resolveSizeAndState(0, 0, 0), "").intern())) {
                    altCounter = (counter + 31) % 128;
                    altCounter = (counter + 125) % 128;
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case -1833890347:
                if (methodName.equals(unscramble(166 - View.getDefaultSize(0, 0), false, 11 + TextUtils.indexOf("", "", 0), 5 + KeyEvent.normalizeMetaState(0), "").intern())) {
                    altCounter = (counter + 51) % 128;
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            case -1790951405:
                if (methodName.equals(unscramble((ViewConfiguration.getTouchSlop() >> 8) + 167, false, 16 + ImageFormat.getBitsPerPixel(0), 2 + (ViewConfiguration.getFadingEdgeLength() >> 16), "").intern())) {
                    c = 7;
                    break;
                }
                c = 65535;
                break;
            case -1655555110: {
                int shift = 167 - View.resolveSize(0, 0);
                int length = TextUtils.getCapsMode("", 0, 0) + 11;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (methodName.equals(unscramble(shift, false, length, 8 + (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), "").intern())) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            }
            case -1255404982:
                if (methodName.equals(decodeString(null, (byte) KeyEvent.getModifierMetaStateMask() + 128, null, "").intern())) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case -1071125348: {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                if (methodName.equals(unscramble(167 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), true, 22 + (ViewConfiguration.getPressedStateDuration() >> 16), 2 - View.combineMeasuredStates(0, 0), "").intern())) {
                    c = '\t';
                    break;
                }
                c = 65535;
                break;
            }
            default:
                c = 65535;
                break;
        }
        // Handlers come in pairs per list: an even case adds one String and the next odd case adds
        // a List. Cases 0/1 fill pageUrls, 2/3 scriptUrls, 4/5 imageUrls, 6/7 cookieNames, 8/9
        // headerNames, 10/11 cookieValues and 12/13 headerValues. Cases 14 and 15 set the holders,
        // and case 16 serializes.
        switch (c) {
            case 0: {
                // Adding handlers return null when they finish. The effect is only the growth of
                // the instance list, which case 16 later reports.
                String str = getArg(args, 0, String.class);
                int next = altCounter + 85;
                counter = next % 128;
                boolean odd = next % 2 != 0;
                addUnique(str, this.pageUrls);
                if (odd) {
                    return null;
                }
                Objects.requireNonNull(null);
                throw null;
            }
            case 1: {
                // The raw List is iterated as Strings inside addAllUnique, so an element of
                // another type raises ClassCastException when it is passed to addUnique.
                List list = getArg(args, 0, List.class);
                int next = altCounter + 83;
                counter = next % 128;
                boolean even = next % 2 == 0;
                addAllUnique(list, this.pageUrls);
                if (!even) {
                    return null;
                }
                throw null;
            }
            case 2: {
                String str = getArg(args, 0, String.class);
                counter = (altCounter + 63) % 128;
                addUnique(str, this.scriptUrls);
                counter = (altCounter + 117) % 128;
                return null;
            }
            case 3: {
                List list = getArg(args, 0, List.class);
                int next = counter + 119;
                altCounter = next % 128;
                boolean odd = next % 2 != 0;
                addAllUnique(list, this.scriptUrls);
                if (!odd) {
                    return null;
                }
                throw null;
            }
            case 4: {
                String str = getArg(args, 0, String.class);
                int next = counter + 31;
                altCounter = next % 128;
                boolean even = next % 2 == 0;
                addUnique(str, this.imageUrls);
                if (even) {
                    altCounter = (counter + 9) % 128;
                    return null;
                }
                throw null;
            }
            case 5: {
                List list = getArg(args, 0, List.class);
                counter = (altCounter + 19) % 128;
                addAllUnique(list, this.imageUrls);
                int next = counter + 13;
                altCounter = next % 128;
                if (next % 2 != 0) {
                    int fail = 20 / 0;
                }
                return null;
            }
            case 6: {
                String str = getArg(args, 0, String.class);
                altCounter = (counter + 25) % 128;
                addUnique(str, this.cookieNames);
                counter = (altCounter + 73) % 128;
                return null;
            }
            case 7: {
                List list = getArg(args, 0, List.class);
                altCounter = (counter + 121) % 128;
                addAllUnique(list, this.cookieNames);
                int next = altCounter + 47;
                counter = next % 128;
                if (next % 2 != 0) {
                    return null;
                }
                Objects.requireNonNull(null);
                throw null;
            }
            case '\b': {
                String str = getArg(args, 0, String.class);
                altCounter = (counter + 101) % 128;
                addUnique(str, this.headerNames);
                counter = (altCounter + 83) % 128;
                return null;
            }
            case '\t': {
                List list = getArg(args, 0, List.class);
                altCounter = (counter + 99) % 128;
                addAllUnique(list, this.headerNames);
                counter = (altCounter + 45) % 128;
                return null;
            }
            case '\n': {
                String str = getArg(args, 0, String.class);
                int next = counter + 55;
                altCounter = next % 128;
                boolean even = next % 2 == 0;
                addUnique(str, this.cookieValues);
                if (even) {
                    counter = (altCounter + 115) % 128;
                    return null;
                }
                throw null;
            }
            case 11: {
                List list = getArg(args, 0, List.class);
                counter = (altCounter + 87) % 128;
                addAllUnique(list, this.cookieValues);
                altCounter = (counter + 97) % 128;
                return null;
            }
            case '\f': {
                String str = getArg(args, 0, String.class);
                counter = (altCounter + 55) % 128;
                addUnique(str, this.headerValues);
                counter = (altCounter + 61) % 128;
                return null;
            }
            case '\r': {
                List list = getArg(args, 0, List.class);
                int next = altCounter + 119;
                counter = next % 128;
                if (next % 2 != 0) {
                    addAllUnique(list, this.headerValues);
                    return null;
                }
                addAllUnique(list, this.headerValues);
                throw null;
            }
            case 14: {
                // An id that BridgeItem.fromId does not resolve gives null, and primaryHolder then
                // keeps its earlier value rather than being cleared.
                BridgeItem fromId = BridgeItem.fromId(getArg(args, 0, Integer.class).intValue());
                if (fromId != null) {
                    int next = altCounter + 101;
                    counter = next % 128;
                    boolean even = next % 2 == 0;
                    this.primaryHolder = fromId;
                    if (even) {
                        int fail = 1 / 0;
                    }
                }
                altCounter = (counter + 7) % 128;
                return null;
            }
            case 15: {
                // Works like case 14 but fills secondaryHolder, with its own counter steps before
                // returning.
                BridgeItem fromId2 = BridgeItem.fromId(getArg(args, 0, Integer.class).intValue());
                if (fromId2 != null) {
                    int next = counter + 63;
                    altCounter = next % 128;
                    boolean odd = next % 2 != 0;
                    this.secondaryHolder = fromId2;
                    if (odd) {
                        int fail = 39 / 0;
                    }
                }
                int next = altCounter + 27;
                counter = next % 128;
                if (next % 2 != 0) {
                    return null;
                }
                int fail = 10 / 0;
                return null;
            }
            case 16: {
                // Builds a fresh object on each call. Empty lists and null holders are left out
                // entirely rather than written as empty values. Since the lists are never cleared,
                // repeated calls report everything collected so far.
                JSONObject jSONObject = new JSONObject();
                try {
                    BridgeItem bridgeItem = this.primaryHolder;
                    if (bridgeItem != null) {
                        counter = (altCounter + 1) % 128;
                        jSONObject.put(StringDecoder2.decodedText62, bridgeItem.toValue());
                    }
                    BridgeItem bridgeItem2 = this.secondaryHolder;
                    if (bridgeItem2 != null) {
                        altCounter = (counter + 19) % 128;
                        jSONObject.put(StringDecoder2.decodedText63, bridgeItem2.toValue());
                        counter = (altCounter + 39) % 128;
                    }
                    // pageUrls, like the cookie and header lists below, is written only as a whole
                    // array, with no separate first-element key.
                    if (this.pageUrls.size() > 0) {
                        jSONObject.put(StringDecoder2.decodedText30, new JSONArray(this.pageUrls));
                    }
                    if (this.scriptUrls.size() > 0) {
                        int next = altCounter + 23;
                        counter = next % 128;
                        // on an even step the full list is written even for a single entry
                        int minSize = next % 2 == 0 ? 0 : 1;
                        // The first script URL always gets its own key, and the full array goes
                        // under a second key only when the size exceeds minSize. For example, with
                        // scriptUrls [x], an odd next gives minSize 1 and writes only the single
                        // key, while an even next gives minSize 0 and writes both keys.
                        jSONObject.put(StringDecoder2.decodedText25, this.scriptUrls.get(0));
                        if (this.scriptUrls.size() > minSize) {
                            jSONObject.put(StringDecoder2.decodedText26, new JSONArray(this.scriptUrls));
                        }
                    }
                    // Same pattern as the script URLs but with a fixed threshold of one: [a, b]
                    // writes a under the first key and [a, b] under the second, while [a] writes
                    // only the first key.
                    if (this.imageUrls.size() > 0) {
                        altCounter = (counter + 61) % 128;
                        jSONObject.put(StringDecoder2.decodedText27, this.imageUrls.get(0));
                        if (this.imageUrls.size() > 1) {
                            jSONObject.put(StringDecoder2.decodedText28, new JSONArray(this.imageUrls));
                        }
                    }
                    if (this.cookieNames.size() > 0) {
                        jSONObject.put(StringDecoder2.decodedText36, new JSONArray(this.cookieNames));
                    }
                    if (this.headerNames.size() > 0) {
                        jSONObject.put(StringDecoder2.decodedText37, new JSONArray(this.headerNames));
                    }
                    if (this.cookieValues.size() > 0) {
                        jSONObject.put(StringDecoder2.decodedText34, new JSONArray(this.cookieValues));
                    }
                    if (this.headerValues.size() > 0) {
                        jSONObject.put(StringDecoder2.decodedText32, new JSONArray(this.headerValues));
                        return jSONObject;
                    }
                    return jSONObject;
                } catch (JSONException e) {
                    String str7 = eventNameKey;
                    Logger3.logErrorQuiet(str7, unscramble(161 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), false, 32 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), 17 + (ViewConfiguration.getMinimumFlingVelocity() >> 16), "").intern(), e);
                    return jSONObject;
                }
            }
            default:
                return null;
        }
    }

    /**
     * Takes the first length chars of source and moves each by shift minus charShift, wrapping
     * within the 16-bit char range. It then rotates the result left by rotation places when
     * rotation is positive, and finally reverses it when reverse is true. source must hold at
     * least length chars, and rotation must not exceed length, or an
     * ArrayIndexOutOfBoundsException results.
     */
    public static String unscramble(int shift, boolean reverse, int length, int rotation, String source) {
        char[] chars = source.toCharArray();
        // CharState.index and CharState.current are static fields that serve as the loop state, so
        // the lock keeps concurrent callers from advancing each other's index.
        synchronized (CharState.lock) {
            char[] result = new char[length];
            CharState.index = 0;
            while (true) {
                int index = CharState.index;
                if (index >= length) {
                    break;
                }
                CharState.current = chars[index];
                result[CharState.index] = (char) (CharState.current + shift);
                int position = CharState.index;
                result[position] -= charShift;
                CharState.index = position + 1;
            }
            if (rotation > 0) {
                CharState.hacked = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // Left rotation through a copy. For example, with "abcd" and rotation 1, the first
                // arraycopy puts a at index 3 and the second puts bcd at 0..2, giving "bcda".
                int count = CharState.hacked;
                System.arraycopy(copy, 0, result, length - count, count);
                int start = CharState.hacked;
                System.arraycopy(copy, start, result, 0, length - start);
            }
            // Reversal runs after the rotation, so the "bcda" from the rotation example becomes
            // "adcb".
            if (reverse) {
                char[] reversed = new char[length];
                CharState.index = 0;
                while (true) {
                    int index = CharState.index;
                    if (index >= length) {
                        break;
                    }
                    reversed[index] = result[length - index - 1];
                    index++;
                    CharState.index = index;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    /**
     * Reads the source bytes from last to first. Each byte plus offset indexes charTable, and the
     * entry minus keyShift becomes the next output char; for bytes [b0, b1, b2], chars[0] comes
     * from b2. The first and third parameters are never read.
     */
    public static String decodeString(int[] unusedInts, int offset, String unusedText, String source) {
        try {
            byte[] bytes = source.getBytes("");
            String decoded;
            // ByteCodec.total and ByteCodec.hacked are static fields used as the loop bound and
            // index, so every decode holds ByteCodec.lock while it runs.
            synchronized (ByteCodec.lock) {
                char[] table = charTable;
                int shift = keyShift;
                if (!decodeReady) {
                    if (strictMode) {
                        throw null;
                    }
                    throw null;
                }
                char[] chars = new char[ByteCodec.total = bytes.length];
                ByteCodec.hacked = 0;
                while (ByteCodec.hacked < ByteCodec.total) {
                    int position = ByteCodec.hacked;
                    int last = ByteCodec.total - 1;
                    int current = ByteCodec.hacked;
                    // Java bytes are signed, from -128 to 127, so an offset of at least 128 is
                    // needed for every possible byte to give a non-negative table index.
                    chars[position] = (char) (table[bytes[last - current] + offset] - shift);
                    ByteCodec.hacked = current + 1;
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable propagates with its own type even when it
     * is checked. The RuntimeException return type lets callers write throw rethrow(e), which
     * tells the compiler the path ends there.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
