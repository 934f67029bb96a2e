/*
 * Wraps a View.OnClickListener so that each click reaches a ClickCallback first and then the
 * wrapped listener. onClick passes this wrapper and the view to the callback. Any throwable from
 * the callback is caught and handed to Logger2.log with two decoded strings, so a failing callback
 * does not stop the click from reaching the wrapped listener. decodeString builds those strings
 * from keyChars while holding a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

public final class ClickListenerWrapper extends ListenerHolder<View.OnClickListener>
        implements View.OnClickListener {

    public interface ClickCallback {

        void onViewClicked(ClickListenerWrapper listener, View view);

    }

    public ClickListenerWrapper(View.OnClickListener listener, ClickCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onClick(final View view) {
        try {
            // The callback runs before the wrapped listener, so it sees every click before the
            // app's own handler does.
            callback.onViewClicked(this, view);
        } catch (Throwable e) {
            char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            String tag = decodeString(key, (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 24,
                    Color.argb(0, 0, 0, 0)).intern();
            float length = PointF.length(0.0F, 0.0F);
            Logger2.log(tag,
                    decodeString((char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 18640),
                    MotionEvent.axisFromString("") + 29, 24 - Color.green(0)).intern(), e, false);
        }

        // A null wrapped listener is allowed. In that case only the callback sees the click.
        if (getValue() != null) {
            getValue().onClick(view);
        }
    }

    public ClickCallback callback;
    public static char[] keyChars = {};

    // Decodes an obfuscated string constant from the key table.
    public static String decodeString(char key, int length, int offset) {
        synchronized (SyncHolder.lock) {
            char[] chars = new char[length];
            for (SyncHolder.instanceCount = 0; SyncHolder.instanceCount < length; SyncHolder.instanceCount++) {
                long index = SyncHolder.instanceCount;
                // Each output char is the keyChars entry at offset plus i, XORed with the loop
                // index times a fixed constant and with key, then cut to a char. The loop counter
                // is the shared SyncHolder.instanceCount, which is why the whole loop runs inside
                // the lock.
                chars[SyncHolder.instanceCount] = (char) ((long) keyChars[offset + SyncHolder.instanceCount] ^ index * -3823926191845837028L ^ key);
            }
            return new String(chars);
        }
    }
}
