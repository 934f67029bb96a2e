/*
 * Wraps a MediaPlayer.OnSeekCompleteListener. Each seek-complete event is reported to a
 * SeekCompleteCallback and then passed to the held listener, if there is one. Throwables raised in
 * the callback step are logged through LogReporter rather than propagated. Every call advances the
 * static seekIndex and seekCount counters modulo 128, and their parity picks the path through the
 * callback step.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.Objects;

public final class OnSeekCompleteWrapper extends ListenerHolder<MediaPlayer.OnSeekCompleteListener> implements MediaPlayer.OnSeekCompleteListener {

    public static char[] seekKey = {};
    public static int seekIndex = 1;
    public static int seekCount;

    // Decodes a string from the key table by xor-ing each char with a position-dependent value.
    public static String decodeString(char key, int length, int index) {
        // The loop counter is the static SyncHolder.instanceCount, so the lock keeps concurrent
        // decodes apart.
        synchronized (SyncHolder.lock) {
            char[] chars = new char[length];
            SyncHolder.instanceCount = 0;
            while (SyncHolder.instanceCount < length) {
                // Char i is seekKey[index + i] xor key xor the low 16 bits of a fixed multiplier
                // times i. For i = 0 the product term is zero, so the first char is just the table
                // entry xor key.
                chars[SyncHolder.instanceCount] = (char) (seekKey[index + SyncHolder.instanceCount] ^ (long)(3963984769049025075L * SyncHolder.instanceCount) ^ key);
                SyncHolder.instanceCount++;
            }
            return new String(chars);
        }
    }

    public interface SeekCompleteCallback {
        void notifySeekComplete(OnSeekCompleteWrapper wrapper, MediaPlayer mp);
    }

    public SeekCompleteCallback callback;

    public OnSeekCompleteWrapper(MediaPlayer.OnSeekCompleteListener listener, SeekCompleteCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onSeekComplete(MediaPlayer mp) {
        int i = seekCount + 17;
        seekIndex = i % 128;
        boolean failAfterNotify = i % 2 == 0;
        try {
            if (failAfterNotify) {
                callback.notifySeekComplete(this, mp);
                Objects.requireNonNull(null);
                throw null;
            }
            callback.notifySeekComplete(this, mp);
        } catch (Throwable th) {
            LogReporter.logSafely(decodeString((char) (9023 - Color.red(0)), KeyEvent.keyCodeFromString("") + 31, ExpandableListView.getPackedPositionGroup(0L)).intern(), decodeString((char) ((android.os.Process.myPid() >> 22) + 7548), 35 - Color.argb(0, 0, 0, 0), 31 - View.getDefaultSize(0, 0)).intern(), th, false);
        }
        // The wrapped listener runs only when one is held, after any logging from the callback
        // step.
        if ((getValue() != null ? 'e' : (char) 'D') == 'e') {
            int i2 = seekIndex + 107;
            seekCount = i2 % 128;
            int i3 = i2 % 2;
            getValue().onSeekComplete(mp);
        }
        int i2 = seekCount + 99;
        seekIndex = i2 % 128;
        int i3 = i2 % 2;
    }
}
