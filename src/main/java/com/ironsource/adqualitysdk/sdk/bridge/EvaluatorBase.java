/*
 * Holds four values (position, limit, an enabled flag and count) and exposes them to a name-based
 * bridge. evaluate hashes the requested method name, confirms it against a decoded name and
 * returns the matching getter's value. Every accessor also advances the shared static counters
 * seed and altSeed, each stored as a remainder modulo 128, and some getters choose their branch
 * from the parity of those counters. init fills all four fields at once and reset zeroes them. The
 * decoder keeps its working state in static BuilderRegisters fields, so it serializes on
 * BuilderRegisters.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;
import java.util.Objects;

public abstract class EvaluatorBase extends BridgeFunction implements Invocable {

    /**
     * Table the decoder reads from; decodeString indexes it downward from a start position derived
     * from keyOffset.
     */
    public static byte[] keyBytes = {};
    /**
     * Shared counters that every instance method advances; each update stores a sum modulo 128, so
     * from their starting values they stay in 0..127.
     */
    public static int seed = 1;
    public static int altSeed;

    public abstract static class Operand extends BridgeFunction {
    }

    public int limit;
    public int count;
    public boolean enabled;
    public int position;

    /**
     * Returns the instance to its zero state: position, limit and count become 0 and enabled
     * becomes false; the counter updates around it do not touch these fields.
     */
    public void reset() {
        int i = altSeed;
        int i1 = i + 123;
        seed = i1 % 128;
        int i2 = i1 % 2;
        this.position = 0;
        this.limit = 0;
        this.enabled = false;
        this.count = 0;
        int i3 = i + 103;
        seed = i3 % 128;
        int i4 = i3 % 2;
    }

    // Decodes a string from the key table; each char is the previous one plus a keyed delta.
    public static String decodeString(int length, int index, short offset, byte xorKey, int keyOffset) {
        // All decoding state lives in static BuilderRegisters fields, so the lock keeps concurrent
        // decodes from overwriting each other's index, key and previous char.
        synchronized (BuilderRegisters.lock) {
            StringBuilder sb = new StringBuilder();
            // The character count is length + 86; a result of exactly -1 means the count is
            // instead read from keyBytes at the start position, and the read index then moves one
            // further.
            int len = length + 86;
            boolean reset = len == -1;
            int len2 = reset ? (byte) (keyBytes[keyOffset + 69218499] + 86) : len;
            // A count of zero or less yields an empty string.
            if (len2 > 0) {
                BuilderRegisters.keyIndex = (keyOffset + len2) - 2 + 69218499 + (reset ? 1 : 0);
                BuilderRegisters.key = xorKey;
                // The first char comes from index alone, not from the table; later chars consume
                // keyBytes from keyIndex toward lower indexes, one byte each.
                BuilderRegisters.current = (char) (index - 207245298);
                sb.append(BuilderRegisters.current);
                BuilderRegisters.previous = BuilderRegisters.current;
                BuilderRegisters.counter = 1;
                while (BuilderRegisters.counter < len2) {
                    byte val = keyBytes[BuilderRegisters.keyIndex];
                    BuilderRegisters.keyIndex--;
                    // The delta is worked out in byte width: (val + offset) is narrowed to a
                    // signed byte before the xor, so the delta lies in -128..127 and chars can
                    // step down as well as up.
                    BuilderRegisters.current = (char) (BuilderRegisters.previous + ((byte) (val + offset) ^ BuilderRegisters.key));
                    sb.append(BuilderRegisters.current);
                    BuilderRegisters.previous = BuilderRegisters.current;
                    BuilderRegisters.counter++;
                }
            }
            return sb.toString();
        }
    }

    /**
     * Advances seed from altSeed, and the limit is returned only when altSeed + 47 is odd. For
     * example, altSeed 0 gives 47, which is odd, so the field comes back and seed becomes 47.
     */
    public final int getLimit() {
        int i = altSeed + 47;
        seed = i % 128;
        if (i % 2 != 0) {
            return this.limit;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Same pattern for count, but keyed to seed + 71 and returning only on an even sum. With the
     * initial seed of 1 the sum is 72, so count is returned and altSeed becomes 72.
     */
    public final int getCount() {
        int i = seed + 71;
        altSeed = i % 128;
        if (i % 2 == 0) {
            return this.count;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Always returns position, with both counters advanced around the read. For example, seed 1
     * gives altSeed 120, and then seed becomes 225 % 128 = 97.
     */
    public final int getPosition() {
        int i = seed + 119;
        int i1 = altSeed = i % 128;
        int i2 = i % 2;
        int position = this.position;
        int i3 = i1 + 105;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return position;
    }

    /**
     * Returns enabled only when altSeed + 55 is odd. For altSeed 0 the sum 55 is odd, so seed
     * becomes 55 and altSeed then becomes (55 + 51) % 128 = 106.
     */
    public final boolean isEnabled() {
        int i = altSeed + 55;
        int i1 = i % 128;
        seed = i1;
        if (i % 2 != 0) {
            boolean z = this.enabled;
            i1 += 51;
            altSeed = i1 % 128;
            int i2 = i1 % 2;
            return z;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The parameter order (position, limit, enabled, count) differs from the field declaration
     * order, so callers must pass position first. altSeed is set twice from the old seed, and the
     * second value wins.
     */
    public final void init(int position, int limit, boolean enabled, int count) {
        int i = seed;
        int i1 = i + 15;
        altSeed = i1 % 128;
        int i2 = i1 % 2;
        this.position = position;
        this.limit = limit;
        this.enabled = enabled;
        this.count = count;
        int i3 = i + 119;
        altSeed = i3 % 128;
        int i4 = i3 % 2;
    }

    @Override // Invocable
    public Object evaluate(String methodName, List<Object> args, CallContext context, BridgeCallback callback) {
        int i = seed + 115;
        altSeed = i % 128;
        int i1 = i % 2;
        int selector = -1;
        // The hash only narrows the candidate. The equals check against a decoded name is still
        // needed because different strings can share a hashCode, and a mismatch leaves selector at
        // -1.
        switch (methodName.hashCode()) {
            case -1364618692:
                if (methodName.equals(decodeString(-68 - Gravity.getAbsoluteGravity(0, 0),
                        207245401 - (ViewConfiguration.getEdgeSlop() >> 16),
                        (short) (-90 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                        (byte) View.resolveSizeAndState(0, 0, 0), -69218437 - ImageFormat.getBitsPerPixel(0)).intern())) {
                    int i2 = seed + 79;
                    altSeed = i2 % 128;
                    // Either parity selects the count getter.
                    if (i2 % 2 != 0) {
                        selector = 3;
                        break;
                    }
                    selector = 3;
                }
                break;
            case 40343229: {
                int length = ExpandableListView.getPackedPositionType(0L) - 62;
                int index = (android.os.Process.myPid() >> 22) + 207245413;
                long uptimeMillis = SystemClock.uptimeMillis();
                if (methodName.equals(decodeString(length, index, (short) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 48),
                        (byte) Color.blue(0), -69218459 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)).intern())) {
                    int i2 = altSeed + 55;
                    seed = i2 % 128;
                    int i3 = i2 % 2;
                    selector = 2;
                }
                break;
            }
            case 624599687: {
                int length = KeyEvent.keyCodeFromString("") - 65;
                int index = ExpandableListView.getPackedPositionGroup(0L) + 207245401;
                long uptimeMillis = SystemClock.uptimeMillis();
                short offset = (short) (-96 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                byte xorKey = (byte) (-1 - ImageFormat.getBitsPerPixel(0));
                float complexToFloat = TypedValue.complexToFloat(0);
                if (!methodName.equals(decodeString(length, index, offset, xorKey,
                        -69218499 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)).intern())) {
                    break;
                }
                selector = 0;
                break;
            }
            case 1655843769: {
                int length = KeyEvent.getDeadChar(0, 0) - 65;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                if (!methodName.equals(decodeString(length,
                        (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 207245402,
                        (short) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 69),
                        (byte) KeyEvent.normalizeMetaState(0), TextUtils.getCapsMode("", 0, 0) - 69218479).intern())) {
                    break;
                }
                selector = 1;
                break;
            }
            default:
                break;
        }
        // Selector mapping: 0 is position, 1 is limit, 2 is enabled and 3 is count; any other
        // value, including -1, returns null.
        if (selector != 0) {
            if (selector != 1) {
                if (selector != 2) {
                    if (selector != 3) {
                        return null;
                    }
                    return getCount();
                }
                return isEnabled();
            }
            return getLimit();
        }
        return getPosition();
    }
}
