/*
 * Forwards layout changes of a view to a script function. Each change becomes the argument list
 * [this, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom, ...args]. In sync
 * mode that list is run inline; otherwise it is wrapped in a LayoutChangeTask and posted through
 * the context. A throwable from building, posting or the inline run is logged with the function's
 * name and then swallowed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import java.util.List;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public List args;
    public boolean sync;
    public final ScriptFunction function;
    public final BridgeCallback callback;
    public final BridgeContext context;

    public LayoutChangeListener(ListenerBridge owner, List args, boolean sync, ScriptFunction function, BridgeCallback callback, BridgeContext context) {
        this.args = args;
        this.sync = sync;
        this.function = function;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        try {
            List list = ListenerBridge.buildArgs(args,
                    new Object[]{this, view, Integer.valueOf(left), Integer.valueOf(top), Integer.valueOf(right),
                    Integer.valueOf(bottom), Integer.valueOf(oldLeft), Integer.valueOf(oldTop), Integer.valueOf(oldRight),
                    Integer.valueOf(oldBottom)});
            // Non-sync mode posts the task and returns at once; errors raised later inside
            // LayoutChangeTask.run are outside this try and are not caught here.
            if ((sync ? 0 : 1) != 0) {
                context.post(new LayoutChangeTask(this, list));
                return;
            }
            function.execute(callback, context, list);
            return;
        } catch (Throwable e) {
            // The message is decoded and then followed by the function's name, and the throwable
            // is handed to the logger with it.
            String tag = context.getTag();
            StringBuilder builder = new StringBuilder();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char seed = (char) (56865 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
            int shift = TextUtils.lastIndexOf("", '0') + 1640290221;
            char[] encoded = ""
                    .toCharArray();
            char[] carryInit = "".toCharArray();
            char[] stateInit = "".toCharArray();
            String message;
            // Decodes the log message with a rolling multiplicative key stream.
            synchronized (CipherState.lock) {
                char[] state = (char[]) stateInit.clone();
                char[] carry = (char[]) carryInit.clone();
                state[0] = (char) (seed ^ state[0]);
                carry[2] += (char) shift;
                int length = encoded.length;
                char[] decoded = new char[length];
                // The decode position is shared static state, so the loop holds CipherState.lock
                // for its whole run.
                CipherState.index = 0;
                while (true) {
                    int i10 = CipherState.index;
                    if (i10 >= length) {
                        break;
                    }
                    // Step i reads state slot i mod 4 and carry slot (i+2) mod 4 and writes slot
                    // (i+3) mod 4, so the two arrays rotate through four slots and each needs at
                    // least four entries.
                    int i11 = (i10 + 2) % 4;
                    int i12 = (i10 + 3) % 4;
                    char next = CipherState.current = (char) ((state[i10 % 4] * 32718 + carry[i11]) % 65535);
                    carry[i12] = (char) ((state[i12] * 32718 + carry[i11]) / 65535);
                    state[i12] = next;
                    int i13 = CipherState.index;
                    decoded[i13] = (char) (int) (0 ^ (encoded[i13] ^ state[i12] ^ 0L) ^ 21363);
                    CipherState.index = i13 + 1;
                }
                message = new String(decoded);
            }
            AppLogger.logError(tag, builder.append(message.intern()).append(function.getName()).toString(), e);
            return;
        }
    }
}
