/*
 * Runs when the init timeout set by initSdk expires. If the event sink exists and reports ready,
 * the init listener gets success; otherwise it gets CONNECTOR_LOAD_TIMEOUT with a decoded message.
 * One of these runs for every initSdk call, so repeated calls notify the listener once each.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

public final class AdQualityController$8$3 extends SafeRunnable {
    public AdQualityController$8 outer;

    public AdQualityController$8$3(AdQualityController$8 task) {
        this.outer = task;
    }

    @Override
    public final void perform() {
        TaskManager eventSink = AdQualityController.getEventSinkFrom(outer.this$0);
        if (eventSink != null && eventSink.isReady()) {
            outer.this$0.getInitListener().adQualitySdkInitSuccess();
            return;
        }
        ISAdQualityInitListener listener = outer.this$0.getInitListener();
        ISAdQualityInitError error = ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT;
        // shift, length and rotation are computed from platform calls plus fixed constants and
        // drive the decode below.
        int shift = 93 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int length = 53 - (KeyEvent.getMaxKeyCode() >> 16);
        int rotation = Drawable.resolveOpacity(0, 0) + 44;
        char[] charr = "".toCharArray();
        String message;
        // Decodes the failure message.
        synchronized (StringCipher.lock) {
            char[] charr1 = new char[length];
            StringCipher.position = 0;
            while (true) {
                int index = StringCipher.position;
                if (index >= length) {
                    break;
                }
                StringCipher.current = charr[index];
                // Each output char is the source char plus shift, then lowered by one. Both steps
                // go through the shared static StringCipher fields, which is why the whole decode
                // holds StringCipher.lock.
                charr1[StringCipher.position] = (char) (StringCipher.current + shift);
                int current = StringCipher.position;
                charr1[current]--;
                StringCipher.position = current + 1;
            }
            // A positive rotation rotates the result left by that many places: for length 5 and
            // rotation 2, chars abcde become cdeab.
            if (rotation > 0) {
                StringCipher.rotation = rotation;
                char[] copy = new char[length];
                System.arraycopy(charr1, 0, copy, 0, length);
                int head = StringCipher.rotation;
                System.arraycopy(copy, 0, charr1, length - head, head);
                int tail = StringCipher.rotation;
                System.arraycopy(copy, tail, charr1, 0, length - tail);
            }
            message = new String(charr1);
        }
        listener.adQualitySdkInitFailed(error, message.intern());
    }
}
