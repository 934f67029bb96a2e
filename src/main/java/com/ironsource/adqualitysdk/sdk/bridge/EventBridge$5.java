/*
 * Forwards activity lifecycle callbacks to EventBridge as named events. Most callbacks first ask
 * EventBridge.isTracked whether the activity belongs to trackedActivities and do nothing
 * otherwise, while onActivityLoaded and onActivityUnloaded send without that check. Each event
 * name is built at call time by decodeStream or decodeShifted. sendActivityEvent or
 * sendActivityEventWithBundle then packs the activity, and the bundle if there is one, into a list
 * for dispatchEvent. dispatchEvent calls dispatch at once and again from a task queued on the
 * bridge, and dispatch prefixes a second decoded string before calling EventBridge.invokeEvent.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class EventBridge$5 extends ActivityCallbacks2 {

    /**
     * Paired with flowMirror: methods add a constant to one counter, store the sum modulo 128 in
     * the other, and use the sum's parity to choose between branches. Both are static, so every
     * instance advances the same pair.
     */
    public static int flowCounter;

    public static int flowMirror = 1;

    /**
     * Source characters for decodeShifted, which copies params[1] chars starting at params[0];
     * that range must lie inside this array or System.arraycopy throws.
     */
    public static char[] charTable = {};

    public EventBridge bridge;

    /**
     * Passed with each activity to EventBridge.isTracked; a false answer makes the guarded
     * callbacks return without sending anything.
     */
    public List trackedActivities;

    public EventBridge$5(EventBridge bridge, List trackedActivities) {
        this.bridge = bridge;
        this.trackedActivities = trackedActivities;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Untracked activities skip all work here, including the counter update.
        if ((EventBridge.isTracked(activity, trackedActivities) ? 1 : 0) == 1) {
            int step = flowCounter + 77;
            flowMirror = step % 128;
            int parity = step % 2;
            char mask = (char) (11659 - TextUtils.indexOf("", '0', 0, 0));
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            // The creation bundle travels with the activity, so this event carries both; the name
            // is decoded afresh on each call and interned.
            sendActivityEventWithBundle(decodeStream("", "\0\0\0\0", mask,
                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 929479715,
                    "")
                    .intern(), activity, bundle);
            int afterStep = flowCounter + 111;
            flowMirror = afterStep % 128;
            int afterParity = afterStep % 2;
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        int step = flowCounter + 27;
        flowMirror = step % 128;
        int parity = step % 2;
        if ((EventBridge.isTracked(activity, trackedActivities) ? 23 : 67) == 23) {
            int innerStep = flowCounter + 65;
            flowMirror = innerStep % 128;
            // The parity of innerStep chooses between two decodeStream calls with different mask
            // and shift arguments.
            sendActivityEvent(((innerStep % 2 == 0 ? 1 : 0) != 0
                    ? decodeStream("", "\0\0\0\0", (char) (5448 >>> View.combineMeasuredStates(0, 0)),
                    TextUtils.indexOf("", '\u001b', 0) * 196774611,
                    "")
                    : decodeStream("", "\0\0\0\0", (char) (View.combineMeasuredStates(0, 0) + 5069),
                    196774611 - TextUtils.indexOf("", '0', 0),
                    ""))
                    .intern(), activity);
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        int step = flowCounter + 19;
        flowMirror = step % 128;
        int parity = step % 2;
        if ((EventBridge.isTracked(activity, trackedActivities) ? 1 : 0) != 0) {
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // The mask and shift are built from three-way sign comparisons of the packed group
            // position and the scroll friction, each comparison giving -1, 0 or 1.
            sendActivityEvent(decodeStream("", "\0\0\0\0",
                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 2906),
                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                    "")
                    .intern(), activity);
        }
        // This counter update runs whether or not the activity was tracked.
        int afterStep = flowMirror + 31;
        flowCounter = afterStep % 128;
        int afterParity = afterStep % 2;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        int step = flowCounter + 97;
        flowMirror = step % 128;
        int parity = step % 2;
        if ((EventBridge.isTracked(activity, trackedActivities) ? 1 : 0) != 0) {
            sendActivityEvent(decodeStream("", "\0\0\0\0", (char) (TextUtils.getOffsetBefore("", 0) + 52870),
                    Drawable.resolveOpacity(0, 0) + 1116680700,
                    "")
                    .intern(), activity);
            int innerStep = flowMirror + 63;
            flowCounter = innerStep % 128;
            int innerParity = innerStep % 2;
        }
        int afterStep = flowCounter + 91;
        flowMirror = afterStep % 128;
        int afterParity = afterStep % 2;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        int step = flowMirror + 81;
        flowCounter = step % 128;
        int parity = step % 2;
        if ((EventBridge.isTracked(activity, trackedActivities) ? 7 : 92) != 92) {
            int innerStep = flowCounter + 57;
            flowMirror = innerStep % 128;
            int innerParity = innerStep % 2;
            // As in onActivityCreated, the saved-state bundle is sent along with the activity.
            sendActivityEventWithBundle(decodeShifted("",
                    false, new int[]{}).intern(), activity, bundle);
            int afterStep = flowMirror + 87;
            flowCounter = afterStep % 128;
            int afterParity = afterStep % 2;
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if ((EventBridge.isTracked(activity, trackedActivities) ? 1 : 0) != 0) {
            int step = flowCounter + 67;
            flowMirror = step % 128;
            int parity = step % 2;
            sendActivityEvent(decodeShifted("", true,
                    new int[]{}).intern(), activity);
            int afterStep = flowCounter + 57;
            flowMirror = afterStep % 128;
            int afterParity = afterStep % 2;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        int step = flowCounter + 103;
        flowMirror = step % 128;
        int parity = step % 2;
        if ((EventBridge.isTracked(activity, trackedActivities) ? 93 : 35) == 93) {
            int innerStep = flowMirror + 73;
            flowCounter = innerStep % 128;
            int innerParity = innerStep % 2;
            sendActivityEvent(decodeShifted("",
                    false, new int[]{}).intern(), activity);
            int afterStep = flowMirror + 19;
            flowCounter = afterStep % 128;
            int afterParity = afterStep % 2;
        }
    }

    /**
     * Delivers the event twice. The first delivery is synchronous, with dispatch's flag true. The
     * second comes from a Task3 queued with bridge.runTask, where the flag is true on an odd step
     * and false on an even one, read when the task runs.
     */
    public final void dispatchEvent(String str, List<Object> list) {
        dispatch(str, true, list);
        EventBridge$5 self = this;
        final String name = str;
        bridge.runTask(new Task3() {
            @Override
            public final void run() {
                EventBridge$5 owner = self;
                String eventName = name;
                List eventArgs = list;
                int step = EventBridge$5.flowMirror + 113;
                EventBridge$5.flowCounter = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 1) {
                    owner.dispatch(eventName, true, eventArgs);
                } else {
                    owner.dispatch(eventName, false, eventArgs);
                }
            }
        });
        int step = flowMirror + 107;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int trap = 30 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * No isTracked check is made here, so every activity reported to this callback produces an
     * event.
     */
    @Override
    public final void onActivityLoaded(Activity activity) {
        int step = flowMirror + 91;
        flowCounter = step % 128;
        sendActivityEvent(((step % 2 != 0 ? 32 : 47) != 47
                ? decodeShifted("",
                true, new int[]{})
                : decodeShifted("",
                true, new int[]{})).intern(), activity);
    }

    @Override
    public final void onActivityUnloaded(Activity activity) {
        int step = flowCounter + 113;
        flowMirror = step % 128;
        // This callback is also not guarded by isTracked; decodeShifted gets null bits, which
        // skips its flag-driven step.
        sendActivityEvent(((step % 2 == 0 ? 39 : 85) != 85 ? decodeShifted(null, true, new int[]{})
                : decodeShifted(null, true, new int[]{})).intern(), activity);
        int afterStep = flowCounter + 7;
        flowMirror = afterStep % 128;
        if ((afterStep % 2 == 0 ? 6 : 20) == 20) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Packs the activity and bundle into a fixed-size two-element list. An even step puts the
     * activity first and an odd step puts the bundle first.
     */
    public final void sendActivityEventWithBundle(String str, Activity activity, Bundle bundle) {
        int step = flowMirror + 95;
        flowCounter = step % 128;
        List list;
        if ((step % 2 != 0 ? 62 : 1) != 62) {
            list = Arrays.asList(new Object[]{activity, bundle});
        } else {
            Object[] values = new Object[2];
            values[1] = activity;
            values[0] = bundle;
            list = Arrays.asList(values);
        }
        dispatchEvent(str, list);
    }

    public final void sendActivityEvent(String str, Activity activity) {
        int step = flowCounter + 79;
        flowMirror = step % 128;
        int parity = step % 2 == 0 ? 1 : 0;
        // The activity is wrapped in an immutable one-element list before dispatching.
        dispatchEvent(str, Collections.singletonList(activity));
        if (parity != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an obfuscated string literal with a four-slot rolling key.
    public static String decodeStream(String state, String key, char mask, int shift, String data) {
        char[] dataChars = data.toCharArray();
        char[] keyChars = key.toCharArray();
        char[] stateChars = state.toCharArray();
        // The lock guards the shared static index and lastChar, which every caller overwrites
        // while decoding; without it, concurrent decodes would corrupt each other's positions.
        synchronized (StreamDecodeState.lock) {
            // Works on copies so the caller's arrays are not changed; state and key must each hold
            // at least four chars, because slots up to index 3 are used.
            char[] stateCopy = (char[]) stateChars.clone();
            char[] keyCopy = (char[]) keyChars.clone();
            // The mask is folded into the first state slot and the shift is added to the third key
            // slot, so one state and key pair can yield different output streams.
            stateCopy[0] = (char) (mask ^ stateCopy[0]);
            keyCopy[2] += (char) shift;
            int length = dataChars.length;
            char[] result = new char[length];
            StreamDecodeState.index = 0;
            while (true) {
                int pos = StreamDecodeState.index;
                if (pos >= length) {
                    return new String(result);
                }
                // The slots rotate with the position: at pos 0 the key slot is 2 and the target
                // slot is 3, at pos 1 they are 3 and 0, and the pattern repeats every four chars.
                int keyIndex = (pos + 2) % 4;
                int targetIndex = (pos + 3) % 4;
                // next is the remainder of state times 32718 plus key, modulo 65535. The following
                // statement stores the quotient of a similar sum in the key slot, carrying it into
                // later positions.
                char next = StreamDecodeState.lastChar = (char) ((stateCopy[pos % 4] * 32718 + keyCopy[keyIndex]) % 65535);
                keyCopy[targetIndex] = (char) ((stateCopy[targetIndex] * 32718 + keyCopy[keyIndex]) / 65535);
                stateCopy[targetIndex] = next;
                int current = StreamDecodeState.index;
                // Each output char is the input char XORed with the fresh state value and with
                // 18579; the zero terms change nothing.
                result[current] = (char) (int) (dataChars[current] ^ stateCopy[targetIndex] ^ 0L ^ 0 ^ 18579);
                StreamDecodeState.index = current + 1;
            }
        }
    }

    public final void dispatch(String str, boolean z, List<Object> list) {
        // The full event name is a decoded prefix followed by str. The flag z and the list are
        // forwarded unchanged, and the second flag passed here is false.
        EventBridge.invokeEvent(bridge,
                new StringBuilder()
                .append(decodeShifted("",
                false, new int[]{}).intern()).append(str).toString(), z, false, list);
        int step = flowCounter + 109;
        flowMirror = step % 128;
        int parity = step % 2;
    }

    // Decodes an obfuscated string literal from the shared char table (shift, rotate, reverse, subtract).
    public static String decodeShifted(String bits, boolean reverse, int[] params) {
        try {
            // A non-null bits string supplies one flag byte per output char; null skips the
            // flag-driven step entirely.
            byte[] flags = (byte[]) (bits != null ? bits.getBytes("") : bits);
            String decoded;
            // Holds ShiftDecodeState.lock because every loop below keeps its position in the
            // shared static index.
            synchronized (ShiftDecodeState.lock) {
                // params must hold at least four entries: a start offset into charTable, a length,
                // a value subtracted from every char, and a left-rotation count.
                int start = params[0];
                int length = params[1];
                int subtract = params[2];
                int rotation = params[3];
                char[] table = charTable;
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (flags != null) {
                    char[] buffer = new char[length];
                    ShiftDecodeState.index = 0;
                    char previous = '\0';
                    while (true) {
                        int pos = ShiftDecodeState.index;
                        if (pos >= length) {
                            break;
                        }
                        // Each char is doubled, plus 1 when its flag byte is 1, minus the previous
                        // output char, so each output depends on all earlier ones. Example: input
                        // 3 with flag 1 after a previous output of 4 gives 6 + 1 - 4 = 3.
                        if (flags[pos] == 1) {
                            buffer[pos] = (char) ((chars[pos] << 1) + 1 - previous);
                        } else {
                            buffer[pos] = (char) ((chars[pos] << 1) - previous);
                        }
                        previous = buffer[pos];
                        pos++;
                        ShiftDecodeState.index = pos;
                    }
                    chars = buffer;
                }
                // Rotates left by rotation places: with length 5 and rotation 2, abcde becomes
                // cdeab. The rotation must not exceed the length, or the copy length turns
                // negative.
                if (rotation > 0) {
                    char[] buffer = new char[length];
                    System.arraycopy(chars, 0, buffer, 0, length);
                    int remaining = length - rotation;
                    System.arraycopy(buffer, 0, chars, remaining, rotation);
                    System.arraycopy(buffer, rotation, chars, 0, remaining);
                }
                // Reversal runs after rotation, so swapping these two steps would change the
                // result.
                if (reverse) {
                    char[] buffer = new char[length];
                    ShiftDecodeState.index = 0;
                    while (true) {
                        int pos = ShiftDecodeState.index;
                        if (pos >= length) {
                            break;
                        }
                        buffer[pos] = chars[length - pos - 1];
                        pos++;
                        ShiftDecodeState.index = pos;
                    }
                    chars = buffer;
                }
                // Subtraction comes last and wraps within the char range; for example, 'a' minus 2
                // gives '_'.
                if (subtract > 0) {
                    ShiftDecodeState.index = 0;
                    while (true) {
                        int pos = ShiftDecodeState.index;
                        if (pos >= length) {
                            break;
                        }
                        chars[pos] -= params[2];
                        pos++;
                        ShiftDecodeState.index = pos;
                    }
                }
                decoded = new String(chars);
            }
            return decoded;
        } catch (Throwable thrown) {
            // Any failure, such as an unsupported charset name or out-of-range params, is rethrown
            // as is without a checked declaration.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Relies on type erasure: the cast to T is unchecked, so any Throwable escapes as if it were
     * unchecked. The RuntimeException return type only lets callers write throw sneakyThrow(e);
     * the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
