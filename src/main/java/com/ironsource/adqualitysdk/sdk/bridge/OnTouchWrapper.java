/*
 * Wraps a View.OnTouchListener. Each touch goes first to a TouchCallback, whose result is ignored,
 * and then to the held listener, whose result becomes the return value. Throwables from the
 * callback are logged through LogReporter with text built by decodeText.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class OnTouchWrapper extends ListenerHolder<View.OnTouchListener> implements View.OnTouchListener {

    public static char[] keyChars = {};

    // Decodes a string by reading the encoded bytes backwards as offsets into the key table.
    public static String decodeText(int[] seedKeys, int offset, String label, String encoded) {
        try {
            byte[] keyBytes = encoded.getBytes("");
            synchronized (ByteCodec.lock) {
                char[] keyArr = keyChars;
                // ByteCodec's static length and index hold the loop state, hence the lock; the
                // output has one char per encoded byte.
                ByteCodec.length = keyBytes.length;
                char[] charBuffer = new char[ByteCodec.length];
                ByteCodec.index = 0;
                while (ByteCodec.index < ByteCodec.length) {
                    // Chars fill the output front to back while bytes are read back to front. Each
                    // byte plus offset indexes keyChars, and 153 is subtracted from the entry
                    // found.
                    charBuffer[ByteCodec.index] = (char) ((keyArr[keyBytes[(ByteCodec.length - 1) - ByteCodec.index] + offset] - 133) - 20);
                    ByteCodec.index++;
                }
                return new String(charBuffer);
            }
        } catch (Throwable th) {
            // Any failure propagates as the original Throwable rather than wrapped in another
            // exception.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased, so the argument is thrown as is, checked or not, and the
        // declared return is never reached.
        throw (T) th;
    }

    public interface TouchCallback {
        boolean dispatchTouch(OnTouchWrapper wrapper, View view, MotionEvent event);
    }

    public TouchCallback callback;

    public OnTouchWrapper(View.OnTouchListener listener, TouchCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        try {
            callback.dispatchTouch(this, view, event);
        } catch (Throwable th) {
            String tag = decodeText(null, 127 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), null, "").intern();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
            LogReporter.logSafely(tag, decodeText(null, (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 127, null, "").intern(), th, false);
        }
        // Returns false when no listener is held; otherwise the held listener's result decides
        // whether the touch counts as consumed.
        return (getValue() != null ? 'P' : (char) 'M') != 'M' && getValue().onTouch(view, event);
    }

}
