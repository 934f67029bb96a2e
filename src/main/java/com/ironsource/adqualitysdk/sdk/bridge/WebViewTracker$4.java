/*
 * Reruns the tracker's scan whenever a hooked view is laid out again, and holds a string decoder
 * for its log text. onLayoutChange forwards the view to WebViewTracker.trackView and reports any
 * throwable through LogReporter, so the error does not reach the layout pass. decode copies a
 * slice of the static char table, optionally rebuilds each char from the one before it, rotates
 * left, reverses and subtracts a delta. All of this runs under DecodeState.lock, because the loop
 * index lives in shared static state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class WebViewTracker$4 implements View.OnLayoutChangeListener {
    public static char[] sKeyChars = {};
    public WebViewTracker tracker;

    public WebViewTracker$4(WebViewTracker tracker) {
        this.tracker = tracker;
    }

    public static String decode(String buffer, int[] keys, boolean reverse) {
        try {
            // A null buffer gives null bytes, which skips the chaining step below.
            byte[] bytes = buffer != null ? buffer.getBytes("ISO-8859-1") : null;
            String result;
            // DecodeState.index is a static counter shared by every decode call, so the whole
            // transform holds the lock.
            synchronized (DecodeState.lock) {
                int sourceOffset = keys[0];
                int sourceLength = keys[1];
                int deltaKey = keys[2];
                int localeKey = keys[3];
                char[] source = new char[sourceLength];
                System.arraycopy(sKeyChars, sourceOffset, source, 0, sourceLength);
                if (bytes != null) {
                    char last = 0;
                    DecodeState.index = 0;

                    char[] last2;
                    // Each output char is twice the table char, plus one when the matching byte is
                    // 1, minus the previous output char; for example, table char 3, flag 1 and
                    // previous 4 give 6 + 1 - 4 = 3.
                    for (last2 = new char[sourceLength]; DecodeState.index < sourceLength; ++DecodeState.index) {
                        if (bytes[DecodeState.index] == 1) {
                            last2[DecodeState.index] = (char) ((source[DecodeState.index] << 1) + 1 - last);
                        } else {
                            last2[DecodeState.index] = (char) ((source[DecodeState.index] << 1) - last);
                        }

                        last = last2[DecodeState.index];
                    }
                    source = last2;
                }

                // Rotates left by localeKey: with length 5 and localeKey 2, the sequence abcde
                // becomes cdeab.
                if (localeKey > 0) {
                    char[] tail = new char[sourceLength];
                    System.arraycopy(source, 0, tail, 0, sourceLength);
                    System.arraycopy(tail, 0, source, sourceLength - localeKey, localeKey);
                    System.arraycopy(tail, localeKey, source, 0, sourceLength - localeKey);
                }

                if (reverse) {
                    char[] reversed = new char[sourceLength];
                    DecodeState.index = 0;

                    while (DecodeState.index < sourceLength) {
                        reversed[DecodeState.index] = source[sourceLength - DecodeState.index - 1];
                        ++DecodeState.index;
                    }

                    source = reversed;
                }

                if (deltaKey > 0) {
                    for (DecodeState.index = 0; DecodeState.index < sourceLength; ++DecodeState.index) {
                        // The subtraction reads keys[2] directly, which is the same value as
                        // deltaKey.
                        source[DecodeState.index] = (char) (source[DecodeState.index] - keys[2]);
                    }
                }

                result = new String(source);
            }
            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            this.tracker.trackView(view);
        } catch (Throwable e) {
            LogReporter.logSafely(decode(null, new int[]{}, true).intern(), decode("", new int[]{}, false).intern(), e, false);
        }

    }

    /**
     * Rethrows any throwable unchecked; the RuntimeException return type only lets callers write
     * throw sneakyThrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
