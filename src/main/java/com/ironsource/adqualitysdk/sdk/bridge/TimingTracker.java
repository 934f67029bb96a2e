/*
 * Keeps clock offsets for one tracker and rewrites the timestamps inside JSON event objects with
 * them. The constructor registers a listener with the AdCoordinator singleton. When that listener
 * runs, it records whether the time source gave a nonzero current time and derives baseTime and
 * sessionOffset. processEvent passes events that lack both marker keys to fillEventData. That
 * method picks baseTime or sessionOffset for each event, writes an adjusted time, and hands the
 * same choice to addTiming and addNestedTiming. Every instance shares the static counters, and
 * most calls change them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class TimingTracker {
    // Branch counters: their odd/even state decides which path each method takes.
    public static int stateCounter;
    public static int stateToggle = 1;

    /**
     * Elapsed time read from the time source when the listener ran; sessionOffset and
     * isWithinThreshold use it.
     */
    public long startTime;
    /**
     * Current time minus markTime, computed by the listener; zero until the listener runs.
     */
    public long baseTime;
    /**
     * Current time minus startTime, computed by the listener; zero until the listener runs.
     */
    public long sessionOffset;
    /**
     * Value of timeSource.lastMark() at listener time; baseTime and isWithinThreshold subtract it.
     */
    public long markTime;
    /**
     * Null until the listener runs, then TRUE if the time source gave a nonzero current time and
     * FALSE if it fell back to elapsed time; processEvent does nothing while it is null.
     */
    public Boolean timeReported = null;
    /**
     * Compared with the id field of each event to decide whether the event came from this tracker.
     */
    public int trackerId;

    public TimingTracker(int trackerId) {
        this.trackerId = trackerId;
        TimingTracker tracker = this;
        // All timing fields stay at their defaults until AdCoordinator invokes execute on this
        // listener.
        AdCoordinator.getInstance().registerListener(new ReadyListener() {
            public char[] decodeTable = {};

            // Maps each byte, read back to front, through the char table.
            public String decode(int[] unusedKeys, int offset, String unusedText, String encoded) {
                byte[] bytes;
                try {
                    bytes = encoded.getBytes("");
                } catch (UnsupportedEncodingException e) {
                    // The generic rethrow lets the checked encoding exception escape without a
                    // throws clause.
                    throw TimingTracker.rethrow(e);
                }
                String result;
                // ReverseDecodeState.index and length are static and are also used by
                // TrackingState's constructor, so the lock stops two decodes from overwriting each
                // other's progress.
                synchronized (ReverseDecodeState.lock) {
                    char[] table = decodeTable;
                    char[] output = new char[ReverseDecodeState.length = bytes.length];
                    ReverseDecodeState.index = 0;
                    while (ReverseDecodeState.index < ReverseDecodeState.length) {
                        int current = ReverseDecodeState.index;
                        int last = ReverseDecodeState.length - 1;
                        int position = ReverseDecodeState.index;
                        output[current] = (char) (table[bytes[last - position] + offset] - 106);
                        ReverseDecodeState.index = position + 1;
                    }
                    result = new String(output);
                }
                return result;
            }

            @Override
            public final void execute() {
                TimeSource timeSource = AdCoordinator.getInstance().getTimeSource();
                long now = timeSource.currentTime();
                // A zero current time counts as unavailable: the tracker is flagged FALSE, elapsed
                // time is used as now instead, and a message is logged.
                if (now != 0L) {
                    TimingTracker.setTimeReported(tracker, Boolean.TRUE);
                } else {
                    TimingTracker.setTimeReported(tracker, Boolean.FALSE);
                    now = timeSource.elapsedTime();
                    LogReporter.logSafely(decode(null, 127 - KeyEvent.keyCodeFromString(""), null, "").intern(),
                            decode(null, Color.rgb(0, 0, 0) + 16777343, null, "").intern(), null, false);
                }
                long mark = timeSource.lastMark();
                int seed = TimingTracker.stateCounter;
                // The counters are kept in the range 0..127 by the % 128 after each addition.
                TimingTracker.stateToggle = (seed + 69) % 128;
                tracker.markTime = mark;
                TimingTracker.stateToggle = (seed + 97) % 128;
                long start = timeSource.elapsedTime();
                int step = TimingTracker.stateToggle + 33;
                int next = step % 128;
                TimingTracker.stateCounter = next;
                tracker.startTime = start;
                if (step % 2 != 0) {
                    throw null;
                }
                TimingTracker.stateToggle = (next + 119) % 128;
                long lastMark = tracker.markTime;
                next += 89;
                TimingTracker.stateToggle = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                // For example, now 10000 and lastMark 4000 give baseTime 6000.
                tracker.baseTime = now - lastMark;
                int counter = TimingTracker.stateCounter;
                int check = counter + 71;
                TimingTracker.stateToggle = check % 128;
                if (check % 2 == 0) {
                    int unused = 32 / 0;
                }
                counter += 27;
                int toggle = counter % 128;
                TimingTracker.stateToggle = toggle;
                if (counter % 2 == 0) {
                    throw null;
                }
                TimingTracker.stateCounter = (toggle + 95) % 128;
                long trackerStart = tracker.startTime;
                toggle += 33;
                TimingTracker.stateCounter = toggle % 128;
                if (toggle % 2 != 0) {
                    throw null;
                }
                int last = TimingTracker.stateToggle + 55;
                int lastCounter = TimingTracker.stateCounter = last % 128;
                // For example, now 10000 and startTime 2500 give sessionOffset 7500.
                tracker.sessionOffset = now - trackerStart;
                int end = lastCounter + 95;
                TimingTracker.stateToggle = end % 128;
                if (end % 2 != 0) {
                    return;
                }
                Objects.requireNonNull(null);
                throw null;
            }
        });
    }

    /**
     * Static so the anonymous listener can set the field on its enclosing tracker; it stores the
     * value and returns it.
     */
    public static Boolean setTimeReported(TimingTracker tracker, Boolean value) {
        int step = stateCounter + 77;
        stateToggle = step % 128;
        tracker.timeReported = value;
        if (step % 2 != 0) {
            return value;
        }
        throw null;
    }

    /**
     * KeyedDecodeState.expand prepares the chars from the fixed long key and the offset. Each char
     * from index 4 on is XORed with expanded[index % 4] and with (index-4) times the key, cut to
     * 16 bits. The first four chars serve only as key material and are left out of the result. At
     * index 5, for example, the shift is 1, so the char is XORed with expanded[1] and with the low
     * 16 bits of the key.
     */
    public static String decodeKeyed(String encoded, int offset) {
        char[] chars = encoded.toCharArray();
        synchronized (KeyedDecodeState.lock) {
            char[] expanded = KeyedDecodeState.expand(2526861948100879394L, chars, offset);
            KeyedDecodeState.index = 4;
            while (true) {
                int position = KeyedDecodeState.index;
                if (position >= expanded.length) {
                    return new String(expanded, 4, expanded.length - 4);
                }
                position -= 4;
                KeyedDecodeState.shift = position;
                int current = KeyedDecodeState.index;
                expanded[current] = (char) (int) (expanded[current] ^ expanded[current % 4] ^ KeyedDecodeState.shift * 2526861948100879394L);
                KeyedDecodeState.index++;
            }
        }
    }

    /**
     * Returns true only when fillEventData runs on the odd-parity path without throwing. It
     * returns false when either marker key is present, when timeReported is still null, or when
     * filling throws.
     */
    public final boolean processEvent(JSONObject eventData) {
        int step = stateCounter + 95;
        stateToggle = step % 128;
        boolean alreadyFilled;
        boolean missingPrimary = step % 2 == 0
                ? !eventData.has(decodeKeyed("", View.combineMeasuredStates(1, 1)).intern())
                : !eventData.has(decodeKeyed("", View.combineMeasuredStates(0, 0)).intern());
        // The event counts as already filled if it has either of the two keys; only when both are
        // absent can it be adjusted.
        if (missingPrimary && !eventData.has(decodeKeyed("", -16777216 - Color.rgb(0, 0, 0)).intern())) {
            alreadyFilled = false;
        } else {
            int next = stateToggle + 95;
            stateCounter = next % 128;
            if (next % 2 != 0) {
                int unused = 93 / 0;
            }
            alreadyFilled = true;
        }
        // A null timeReported means the listener has not run and both offsets are still zero, so
        // the event is left untouched.
        if (!alreadyFilled && timeReported != null) {
            int next = stateCounter + 83;
            stateToggle = next % 128;
            int parity = next % 2;
            try {
                if (parity == 0) {
                    fillEventData(eventData);
                    return false;
                }
                fillEventData(eventData);
                return true;
            } catch (Exception e) {
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                LogReporter.logSafely(decodePaired("",
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 21).intern(),
                        decodePaired("",
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 25).intern(), e, false);
            }
        }
        int last = stateToggle + 119;
        stateCounter = last % 128;
        if (last % 2 == 0) {
            return false;
        }
        int unused = 56 / 0;
        return false;
    }

    /**
     * Runs only if the event has the gating key. With useBaseTime, the stored value is shifted by
     * baseTime; otherwise sessionOffset is added. The result goes under a separate key.
     */
    public final void addTiming(JSONObject eventData, boolean useBaseTime) {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        if (eventData.has(decodePaired("", (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 2)
                .intern())) {
            long adjusted;
            if (useBaseTime) {
                int step = stateCounter + 67;
                stateToggle = step % 128;
                if (step % 2 == 0) {
                    adjusted = eventData.optLong(decodeKeyed("", Color.red(0)).intern()) - baseTime;
                } else {
                    adjusted = eventData.optLong(decodeKeyed("", Color.red(0)).intern()) + baseTime;
                }
            } else {
                adjusted = eventData.optLong(decodePaired("", 3 - ExpandableListView.getPackedPositionGroup(0L))
                        .intern()) + sessionOffset;
            }
            // If put fails, the event simply lacks the adjusted field.
            try {
                eventData.put(decodePaired("", TextUtils.lastIndexOf("", '0') + 4).intern(), adjusted);
                return;
            } catch (JSONException ignored) {
            }
        }
        int step = stateCounter + 95;
        stateToggle = step % 128;
    }

    /**
     * The event's id is checked against trackerId first. A matching id always takes baseTime. A
     * foreign id takes baseTime if within the threshold and sessionOffset if not. The offset used
     * is stored in the event, ADJUSTED_TIME is written, and the same choice goes to addTiming and
     * addNestedTiming. A JSONException stops the remaining steps and keeps whatever was already
     * put.
     */
    public final void fillEventData(JSONObject eventData) {
        long adjusted;
        boolean useBaseTime;
        try {
            // Events from another tracker that drift past the threshold use the session offset.
            boolean useSession = false;
            // optInt defaults to 1, so an event without an id field is treated as coming from
            // tracker 1. With trackerId 2, such an event goes through the threshold check.
            if (eventData.optInt(decodeKeyed("", MotionEvent.axisFromString("") + 1).intern(), 1) != trackerId) {
                int step = stateToggle + 53;
                stateCounter = step % 128;
                useSession = !isWithinThreshold(eventData);
            }
            if (useSession) {
                adjusted = eventData.optLong(decodeKeyed("",
                        ViewConfiguration.getScrollDefaultDelay() >> 16).intern()) + sessionOffset;
                eventData.put(decodeKeyed("",
                        -1 - ImageFormat.getBitsPerPixel(0)).intern(), sessionOffset);
                useBaseTime = false;
            } else {
                adjusted = eventData.optLong(decodeKeyed("", Drawable.resolveOpacity(0, 0)).intern())
                        + baseTime;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                eventData.put(decodeKeyed("",
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1).intern(), baseTime);
                useBaseTime = true;
            }
            eventData.put(JsonKeys.ADJUSTED_TIME, adjusted);
            // timeReported is unboxed here, so it must already be set; processEvent checks it for
            // null before calling.
            if (!timeReported) {
                eventData.put(decodeKeyed("",
                        ViewConfiguration.getJumpTapTimeout() >> 16).intern(), false);
                int step = stateCounter + 47;
                stateToggle = step % 128;
            }
            addTiming(eventData, useBaseTime);
            addNestedTiming(eventData, useBaseTime);
        } catch (JSONException ignored) {
        }
    }

    /**
     * Compares this tracker's startTime minus markTime with the difference of two values in the
     * event. For example, 5000-3000=2000 against 7005-5000=2005 gives |2000-2005|=5, which is at
     * most 10, so the result is true.
     */
    public final boolean isWithinThreshold(JSONObject eventData) {
        if (Math.abs(startTime - markTime - (eventData.optLong(decodeKeyed("",
                ViewConfiguration.getTouchSlop() >> 8).intern())
                - eventData.optLong(decodeKeyed("",
                ViewConfiguration.getLongPressTimeout() >> 16).intern()))) <= 10L) {
            int seed = stateCounter;
            int step = seed + 107;
            stateToggle = step % 128;
            int next = seed + 33;
            stateToggle = next % 128;
            if (next % 2 != 0) {
                return true;
            }
            throw null;
        }
        return false;
    }

    /**
     * Adjusts a timestamp inside an optional nested object using the same offset choice as the
     * parent. Zero, negative or missing values are left alone; for example, 1200 with baseTime 300
     * becomes 1500.
     */
    public final void addNestedTiming(JSONObject eventData, boolean useBaseTime) {
        int step = stateCounter + 117;
        stateToggle = step % 128;
        JSONObject nested = eventData.optJSONObject(decodeKeyed("",
                ViewConfiguration.getMaximumDrawingCacheSize() >> 24).intern());
        if (nested != null) {
            Long adjusted = null;
            if (useBaseTime) {
                long value = nested.optLong(decodePaired("", TextUtils.indexOf("", "", 0) + 1).intern());
                if (value > 0L) {
                    adjusted = value + baseTime;
                }
            } else {
                long value = nested.optLong(decodeKeyed("", -1 - TextUtils.indexOf("", '0', 0))
                        .intern());
                if (value > 0L) {
                    int next = stateToggle + 125;
                    stateCounter = next % 128;
                    adjusted = value + sessionOffset;
                }
            }
            try {
                if (adjusted != null) {
                    nested.put(decodeKeyed("", KeyEvent.normalizeMetaState(0)).intern(), adjusted);
                }
            } catch (JSONException e) {
                // A failed put stops the method; the nested object keeps only its original values.
                return;
            }
        }
        int last = stateToggle + 103;
        stateCounter = last % 128;
        if (last % 2 != 0) {
            int unused = 18 / 0;
        }
    }

    // Decodes pairs of chars with 16 reverse rounds of a TEA-style cipher.
    public static String decodePaired(String encoded, int length) {
        // Chars are read in pairs, so the input length must be even, or the second read of the
        // last pair runs past the array.
        char[] chars = encoded.toCharArray();
        synchronized (PairDecodeState.lock) {
            char[] output = new char[chars.length];
            PairDecodeState.index = 0;
            char[] pair = new char[2];
            while (true) {
                int position = PairDecodeState.index;
                if (position >= chars.length) {
                    // Only the first length chars are returned, which drops trailing padding;
                    // length must not exceed the input length.
                    return new String(output, 0, length);
                }
                pair[0] = chars[position];
                position++;
                pair[1] = chars[position];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    // Each char operation wraps at 16 bits, and the round constant starts at 58224
                    // and falls by 40503 each round.
                    pair[1] -= pair[0] + sum ^ (pair[0] << 4) + 3629 ^ (pair[0] >>> 5) + 4289;
                    pair[0] -= pair[1] + sum ^ (pair[1] << 4) + 40285 ^ (pair[1] >>> 5) + 59693;
                    sum -= 40503;
                }
                int current = PairDecodeState.index;
                output[current] = pair[0];
                output[current + 1] = pair[1];
                PairDecodeState.index = current + 2;
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
