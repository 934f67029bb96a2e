/*
 * Stands in for a MediaPlayer.OnPreparedListener. When the player is prepared, it first reports
 * the event to a PreparedCallback and then forwards it to the listener held by ListenerHolder. A
 * failure in the callback is logged through LogReporter with a decoded tag and message, and it
 * does not stop the forwarding. decodeString builds those strings from keyBytes under
 * BuilderRegisters.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

public final class OnPreparedWrapper extends ListenerHolder<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {

    public static byte[] keyBytes = {};

    // Decodes a string from the key table; each char is the previous one plus a keyed delta.
    public static String decodeString(int length, int shift, short keySeed, byte xorMask, int baseIndex) {
        String result;
        synchronized (BuilderRegisters.lock) {
            StringBuilder builder = new StringBuilder();
            int count = length + 2;
            boolean inlineMode = count == -1;
            // length + 2 gives the char count; exactly -1 switches to reading the count from the
            // table, and a count of zero or less yields an empty string.
            int segmentLength = inlineMode ? (byte) (keyBytes[baseIndex + 1683227478] + 2) : count;
            if (segmentLength > 0) {
                BuilderRegisters.keyIndex = (baseIndex + segmentLength) - 2 + 1683227478 + (inlineMode ? 1 : 0);
                BuilderRegisters.key = xorMask;
                // The first char comes from shift alone; the loop then consumes keyBytes from
                // keyIndex downward, one byte for each further char.
                char decoded = (char) (shift + 1651014141);
                BuilderRegisters.current = decoded;
                builder.append(decoded);
                BuilderRegisters.previous = BuilderRegisters.current;
                BuilderRegisters.counter = 1;
                while (BuilderRegisters.counter < segmentLength) {
                    byte keyByte = keyBytes[BuilderRegisters.keyIndex--];
                    char currentChar = (char) (BuilderRegisters.previous + ((byte) (keyByte + keySeed) ^ BuilderRegisters.key));
                    BuilderRegisters.current = currentChar;
                    builder.append(currentChar);
                    BuilderRegisters.previous = BuilderRegisters.current;
                    BuilderRegisters.counter++;
                }
            }
            result = builder.toString();
        }
        return result;
    }

    public interface PreparedCallback {
        void notifyPrepared(OnPreparedWrapper wrapper, MediaPlayer mp);
    }

    /**
     * Notified before the wrapped listener on every prepare event.
     */
    public PreparedCallback callback;

    public OnPreparedWrapper(MediaPlayer.OnPreparedListener listener, PreparedCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        try {
            // Any Throwable from the callback is caught here, so the wrapped listener is still
            // called afterwards.
            callback.notifyPrepared(this, mp);
        } catch (Throwable th) {
            String tag = decodeString(Color.alpha(0) + 25, ExpandableListView.getPackedPositionChild(0L) - 1651014061, (short) ( 1 + TextUtils.lastIndexOf("", '0', 0, 0)), (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 1), -1683227478 - Color.red(0)).intern();
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int messageLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 30;
            int messageShift = -1651014072 - View.resolveSize(0, 0);
            long uptimeMillis = SystemClock.uptimeMillis();
            LogReporter.logSafely(tag, decodeString(messageLength, messageShift, (short) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), (byte) View.MeasureSpec.makeMeasureSpec(0, 0), -1683227451 + MotionEvent.axisFromString("")).intern(), th, false);
        }
        // Forwards only when a listener is held; with none, the event ends after the callback.
        if ((getValue() == null ? 1 : 0) != 1) {
            getValue().onPrepared(mp);
        }

    }
}
