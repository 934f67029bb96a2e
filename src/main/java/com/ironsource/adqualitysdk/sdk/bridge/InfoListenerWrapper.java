/*
 * Wraps a MediaPlayer.OnInfoListener so that each info event reaches an InfoCallback first and
 * then the wrapped listener. The wrapped listener's return value becomes the result of onInfo. The
 * callback's boolean result is ignored. Throwables from the callback are caught and logged through
 * Logger2.log with two decoded strings. With no wrapped listener, onInfo returns false, which
 * tells MediaPlayer the event was not handled. decodeString rebuilds a string from keyBytes as
 * running char deltas under BuilderRegisters.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class InfoListenerWrapper extends ListenerHolder<MediaPlayer.OnInfoListener>
        implements MediaPlayer.OnInfoListener {

    public interface InfoCallback {

        boolean onInfoCallback(InfoListenerWrapper listener, MediaPlayer mediaPlayer, int what, int extra);

    }

    public InfoListenerWrapper(MediaPlayer.OnInfoListener listener, InfoCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final boolean onInfo(final MediaPlayer mp, final int what, final int extra) {
        try {
            // The callback's return value is discarded. Only the wrapped listener decides whether
            // the event counts as handled.
            callback.onInfoCallback(this, mp, what, extra);
        } catch (Throwable e) {
            int lengthOffset = TextUtils.lastIndexOf("", '0', 0, 0) - 49;
            int firstChar = (ViewConfiguration.getScrollBarSize() >> 8) + 919223054;
            short delta = (short) (ViewConfiguration.getFadingEdgeLength() >> 16);
            byte mask = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Logger2.log(decodeString(lengthOffset, firstChar, delta, mask,
                    -1110538160 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)).intern(),
                    decodeString(View.MeasureSpec.makeMeasureSpec(0, 0) - 50, 919223043 - MotionEvent.axisFromString(""),
                    (short) TextUtils.indexOf("", "", 0, 0), (byte) TextUtils.indexOf("", "", 0, 0),
                    -1110538136 - KeyEvent.getDeadChar(0, 0)).intern(), e, false);
        }

        if (getValue() != null) {
            int step = stepC + 69;
            stepD = step % 128;
            boolean handled;
            if (step % 2 != 0) {
                handled = getValue().onInfo(mp, what, extra);
            } else {
                handled = getValue().onInfo(mp, what, extra);
                int crash = 70 / 0;
            }
            return handled;
        }
        int step = stepD + 41;
        stepC = step % 128;
        int parity = step % 2;
        // Reached only when no listener is wrapped. MediaPlayer then treats the info event as
        // unhandled.
        return false;
    }

    public InfoCallback callback;
    public static byte[] keyBytes = {};
    public static int stepC = 0;
    public static int stepD = 1;

    // Decodes an obfuscated string constant as running deltas from the key bytes.
    public static String decodeString(int lengthOffset, int firstChar, short delta, byte mask, int keyOffset) {
        String decoded;
        synchronized (BuilderRegisters.lock) {
            StringBuilder builder = new StringBuilder();
            // pad is the length of the result. When lengthOffset is -50, pad is -1, and the length
            // is then read from keyBytes plus 49. In that case offset moves the start of the byte
            // run one position further.
            int pad = lengthOffset + 49;
            int offset = pad == -1 ? 1 : 0;
            if (offset != 0) {
                pad = (byte) (keyBytes[keyOffset + 1110538159] + 49);
            }
            // A length of zero or less skips the loop entirely and yields an empty string.
            if (pad > 0) {
                // keyIndex starts at the last byte of the run and counts down. For example, pad 3
                // with offset 0 starts at keyOffset + 1110538160 and then reads keyOffset +
                // 1110538159.
                BuilderRegisters.keyIndex = keyOffset + pad - 2 + 1110538159 + (offset != 0 ? 1 : 0);
                BuilderRegisters.xorMask = mask;
                // The first char comes straight from firstChar minus 919222975. It uses no key
                // byte, which is why the loop starts its counter at 1.
                char c = (char) (firstChar - 919222975);
                BuilderRegisters.currentChar = c;
                builder.append(c);
                BuilderRegisters.prevChar = BuilderRegisters.currentChar;
                for (BuilderRegisters.counter = 1; BuilderRegisters.counter < pad; BuilderRegisters.counter++) {
                    byte keyByte = keyBytes[BuilderRegisters.keyIndex--];
                    // Each later char is the previous char plus the key byte shifted by delta and
                    // XORed with mask. The bytes therefore hold differences between chars, not the
                    // chars themselves.
                    BuilderRegisters.currentChar = (char) (BuilderRegisters.prevChar + ((byte) (keyByte + delta) ^ BuilderRegisters.xorMask));
                    builder.append(BuilderRegisters.currentChar);
                    BuilderRegisters.prevChar = BuilderRegisters.currentChar;
                }
            }
            decoded = builder.toString();
        }
        return decoded;
    }

}
