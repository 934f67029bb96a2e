/*
 * Adapts a view's attach and detach notifications into calls of script functions. Each
 * notification goes through dispatchAttach, with either the attach or the detach function.
 * dispatchAttach puts the listener and the view in front of the stored extra arguments. It then
 * either runs the function at once or, when sync is false, wraps the call in an AttachStateTask
 * and hands it to the context's post method. A throwable raised while building or dispatching is
 * logged under the context's tag. The two static counters are shared by every instance and every
 * call without any locking.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;
import java.util.Objects;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    // Rolling counters updated on every call; their parity selects the branches below.
    public static int stepIndex;
    public static int recordIndex = 1;
    /**
     * Function run on attach; detachFunction is run on detach, and both use the same args and sync
     * setting.
     */
    public ScriptFunction attachFunction;
    public ScriptFunction detachFunction;
    /**
     * Extra script arguments appended after the listener and the view; a null list adds nothing,
     * so only those two are passed.
     */
    public List args;
    /**
     * True runs the function inline on the notifying thread; false hands the call to the context's
     * post method instead.
     */
    public boolean sync;
    public final BridgeCallback callback;
    public final BridgeContext context;

    /**
     * owner is not stored; only the functions, the arguments, the mode, the callback and the
     * context are kept.
     */
    public AttachStateListener(ListenerBridge owner, ScriptFunction attachFunction, ScriptFunction detachFunction, List args, boolean sync, BridgeCallback callback, BridgeContext context) {
        this.attachFunction = attachFunction;
        this.detachFunction = detachFunction;
        this.args = args;
        this.sync = sync;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        int i1 = stepIndex + 73;
        recordIndex = i1 % 128;
        if ((i1 % 2 == 0 ? 54 : 36) != 54) {
            dispatchAttach(attachFunction, view);
            int i2 = stepIndex + 11;
            recordIndex = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        dispatchAttach(attachFunction, view);
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        int i1 = recordIndex + 25;
        stepIndex = i1 % 128;
        int i2 = i1 % 2;
        dispatchAttach(detachFunction, view);
        int i3 = recordIndex + 19;
        stepIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 25 : 79) != 25) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds [this, view, ...args] and then either runs function directly or posts an
     * AttachStateTask carrying that list; with args [x] the function receives [listener, view, x].
     */
    public final void dispatchAttach(ScriptFunction function, View view) {
        int i1 = recordIndex + 121;
        stepIndex = i1 % 128;
        int i2 = i1 % 2;
        Throwable e;
        failed: {
            List list;
            // A break out of this block goes to the inline execution below and skips the post;
            // falling out of the try means the task was posted, and the method returns.
            direct: {
                try {
                    if ((i2 != 0 ? 0 : 1) != 0) {
                        list = ListenerBridge.buildArgs(args, new Object[]{this, view});
                        if ((sync ? 0 : 1) != 1) {
                            break direct;
                        }
                    } else {
                        List argList = args;
                        Object[] values = new Object[2];
                        values[0] = this;
                        values[1] = view;
                        list = ListenerBridge.buildArgs(argList, values);
                        if (sync) {
                            break direct;
                        }
                    }
                    context.post(new AttachStateTask(this, function, list));
                } catch (Throwable e1) {
                    // A throwable from building the list or from posting is sent to the shared
                    // logging step after the outer block.
                    e = e1;
                    break failed;
                }
                int i3 = recordIndex + 85;
                stepIndex = i3 % 128;
                int i4 = i3 % 2;
                return;
            }
            int i3 = stepIndex + 125;
            recordIndex = i3 % 128;
            int i4 = i3 % 2;
            try {
                function.execute(callback, context, list);
                return;
            } catch (Throwable e1) {
                // A failure of the inline run is logged the same way as a failure to post.
                e = e1;
            }
        }
        // The log line is the decoded message followed by the function's name, with the throwable
        // passed along; nothing is rethrown, so the view callback returns normally.
        String tag = context.getTag();
        StringBuilder builder = new StringBuilder();
        char seed = (char) (53391 - (ViewConfiguration.getScrollBarSize() >> 8));
        int shift = ViewConfiguration.getKeyRepeatTimeout() >> 16;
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
            // The decode position lives in shared static state, which is why the whole loop holds
            // CipherState.lock.
            CipherState.index = 0;
            while (true) {
                int i4 = CipherState.index;
                if (i4 >= length) {
                    break;
                }
                // state and carry act as four-slot rings: step i reads slot i mod 4 and carry slot
                // (i+2) mod 4, and writes slot (i+3) mod 4, so both need at least four entries; at
                // i = 0 it reads slots 0 and 2 and writes slot 3.
                int i5 = (i4 + 2) % 4;
                int i6 = (i4 + 3) % 4;
                char next = CipherState.current = (char) ((state[i4 % 4] * 32718 + carry[i5]) % 65535);
                carry[i6] = (char) ((state[i6] * 32718 + carry[i5]) / 65535);
                state[i6] = next;
                int i7 = CipherState.index;
                decoded[i7] = (char) (int) (0 ^ (encoded[i7] ^ state[i6] ^ 0L) ^ 48393);
                CipherState.index = i7 + 1;
            }
            message = new String(decoded);
        }
        AppLogger.logError(tag, builder.append(message.intern()).append(function.getName()).toString(), e);
    }
}
