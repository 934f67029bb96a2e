/*
 * Holds a name, a string value and enabled/paused flags behind getters and setters. The
 * constructor fills value with the same reverse table lookup TimingTracker uses, under the shared
 * ReverseDecodeState lock, and starts enabled and not paused. setValue and getValue synchronize on
 * the instance; the name and flag accessors do not. Every instance shares the static counters, and
 * each accessor changes them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.KeyEvent;

import java.util.Objects;

public final class TrackingState {
    // Branch counters: their odd/even state decides which path each method takes.
    public static int stateToggle = 1;
    public static int stateCounter;
    /**
     * Indexed in the constructor by each byte value plus the computed offset.
     */
    public static char[] decodeTable = {};
    public String name = "";
    public String value;
    public boolean enabled;
    public boolean paused;

    public TrackingState() {
        try {
            int offset = (KeyEvent.getMaxKeyCode() >> 16) + 127;
            // ISO-8859-1 encodes each char as a single byte, so the byte count equals the char
            // count.
            byte[] bytes = "".getBytes("ISO-8859-1");
            String decoded;
            // The same lock TimingTracker's listener takes, because both use the static
            // ReverseDecodeState fields.
            synchronized (ReverseDecodeState.lock) {
                char[] table = decodeTable;
                char[] output = new char[ReverseDecodeState.length = bytes.length];
                ReverseDecodeState.index = 0;
                while (ReverseDecodeState.index < ReverseDecodeState.length) {
                    int current = ReverseDecodeState.index;
                    int last = ReverseDecodeState.length - 1;
                    int position = ReverseDecodeState.index;
                    // Same back-to-front mapping as TimingTracker's decode, but 141 is subtracted
                    // instead of 106.
                    output[current] = (char) (table[bytes[last - position] + offset] - 141);
                    ReverseDecodeState.index = position + 1;
                }
                decoded = new String(output);
            }
            value = decoded.intern();
            enabled = true;
            paused = false;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Synchronized together with getValue, so reads and writes of value on one instance go through
     * its monitor.
     */
    public final synchronized void setValue(String value) {
        int step = stateToggle + 93;
        int next = stateCounter = step % 128;
        this.value = value;
        int after = next + 11;
        stateToggle = after % 128;
        if (after % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Not synchronized, unlike the value accessors.
     */
    public final void setName(String name) {
        int step = stateToggle + 57;
        int next = step % 128;
        stateCounter = next;
        boolean odd = step % 2 != 0;
        this.name = name;
        if (odd) {
            int unused = 17 / 0;
        }
        next += 9;
        stateToggle = next % 128;
        if (next % 2 != 0) {
            return;
        }
        throw null;
    }

    public final String getName() {
        int step = stateCounter + 77;
        int next = stateToggle = step % 128;
        String current = this.name;
        int after = next + 65;
        stateCounter = after % 128;
        if (after % 2 == 0) {
            return current;
        }
        int unused = 98 / 0;
        return current;
    }

    public final boolean isPaused() {
        int seed = stateCounter;
        int step = seed + 107;
        stateToggle = step % 128;
        boolean current;
        if (step % 2 == 0) {
            current = paused;
            int unused = 46 / 0;
        } else {
            current = paused;
        }
        seed += 85;
        stateToggle = seed % 128;
        if (seed % 2 != 0) {
            return current;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    /**
     * Returns enabled with no branch on the counters; it only advances stateToggle.
     */
    public final boolean isEnabled() {
        int seed = stateCounter;
        int step = seed + 7;
        stateToggle = step % 128;
        boolean current = enabled;
        int next = seed + 43;
        stateToggle = next % 128;
        return current;
    }

    /**
     * Returns value only on the even-parity path.
     */
    public final synchronized String getValue() {
        int seed = stateToggle;
        int step = seed + 53;
        stateCounter = step % 128;
        if (step % 2 == 0) {
            String current = value;
            seed += 77;
            stateCounter = seed % 128;
            return current;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    /**
     * Stores the flag before the counters choose the exit path.
     */
    public final void setPaused(boolean paused) {
        int step = stateCounter + 1;
        int next = step % 128;
        stateToggle = next;
        boolean even = step % 2 == 0;
        this.paused = paused;
        if (!even) {
            next += 23;
            stateCounter = next % 128;
            if (next % 2 == 0) {
                return;
            }
            throw null;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    /**
     * Stores the flag, then updates stateCounter and stateToggle.
     */
    public final void setEnabled(boolean enabled) {
        int step = stateToggle + 93;
        int next = stateCounter = step % 128;
        this.enabled = enabled;
        int after = next + 117;
        stateToggle = after % 128;
        if (after % 2 != 0) {
            return;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
