/*
 * Exposes task scheduling to scripts, reading each argument by position from a List<Object>
 * through FunctionBase helpers. createTask and createCallable resolve a function by the name in
 * argument 0 and wrap it, with the remaining arguments in CallbackBridge$2 or with the callback
 * and context in CallbackBridge$1. The post, cancel and delayed methods take such a Task3 from
 * argument 0 and hand it either to the static TaskScheduler or to the BridgeContext;
 * invokeCallable calls a wrapped callable with the remaining arguments. Failures while building a
 * wrapper are reported through ErrorReporter under the context tag and yield null. Most methods
 * also advance the shared static counters sState and sToggle.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.View;

import java.util.List;
import java.util.Objects;

public final class CallbackBridge extends FunctionBase {
    public static int sState;
    public static int sToggle = 1;
    /**
     * Cloned at the start of every decode call, so changes made by CipherState.transformKeys stay
     * local to that call.
     */
    public static int[] sKeys = {};

    // The delay is the second argument when it is an Integer, otherwise the third one
    public static long getDelay(List<Object> list) {
        // Examples: [task, 500] gives 500; [task, "x", 250] skips index 1 and gives 250; [task]
        // and [task, "x"] give 0.
        long delay = 0L;
        if (list.size() > 1 && (FunctionBase.isArgumentOfType(list, 1, Integer.class) ? 60 : 24) == 60) {
            int step = sState + 31;
            sToggle = step % 128;
            int parity = step % 2;
            delay = FunctionBase.getArgument(list, 1, Integer.class).intValue();
        } else if ((list.size() > 2 ? 1 : 0) == 1) {
            delay = FunctionBase.getArgument(list, 2, Integer.class).intValue();
            int step = sState + 113;
            sToggle = step % 128;
            int parity = step % 2;
        }
        return delay;
    }

    /**
     * Hands the task in argument 0 to the static TaskScheduler and returns null to the script.
     */
    public final Object post(List<Object> list) {
        int step = sToggle + 123;
        sState = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 1) {
            TaskScheduler.post(getTask(list));
            try {
                int fault = 49 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            TaskScheduler.post(getTask(list));
        }
        int next = sToggle + 77;
        sState = next % 128;
        int parity = next % 2;
        return null;
    }

    /**
     * Argument 0 names the script function and the arguments from index 1 on become the task's
     * fixed arguments; any exception while resolving or reading them is reported and null is
     * returned instead of a task.
     */
    public final Task3 createTask(BridgeContext context, List<Object> list, BridgeCallback callback) {
        CallbackBridge$2 task;
        try {
            ScriptFunction function = FunctionBase.resolveFunction(context, FunctionBase.getArgument(list, 0, String.class));
            List<Object> args = FunctionBase.subArguments(list, 1);
            task = new CallbackBridge$2(args, function, callback, context);
        } catch (Exception e) {
            ErrorReporter.report(context.getTag(),
                    decode(new int[]{}, TextUtils.getOffsetAfter("", 0) + 30).intern(), e);
            return null;
        }
        int step = sToggle + 9;
        sState = step % 128;
        int parity = step % 2;
        return task;
    }

    /**
     * Queues the task on the given context rather than on the static TaskScheduler.
     */
    public final Object postTask(BridgeContext context, List<Object> list) {
        int step = sToggle + 77;
        sState = step % 128;
        if ((step % 2 != 0 ? 82 : 31) != 82) {
            context.postTask(getTask(list));
            return null;
        }
        context.postTask(getTask(list));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Uses the delay chosen by getDelay, which is 0 when none is given.
     */
    public final Object postDelayed(List<Object> list) {
        int step = sToggle + 117;
        sState = step % 128;
        int parity = step % 2;
        TaskScheduler.postDelayed(getTask(list), getDelay(list));
        int next = sToggle + 45;
        sState = next % 128;
        int nextParity = next % 2;
        return null;
    }

    /**
     * Unlike createTask, no arguments are stored here; they arrive with each call.
     */
    public final Object createCallable(BridgeContext context, List<Object> list, BridgeCallback callback) {
        CallbackBridge$1 callable;
        try {
            ScriptFunction function = FunctionBase.resolveFunction(context, FunctionBase.getArgument(list, 0, String.class));
            callable = new CallbackBridge$1(function, callback, context);
        } catch (Exception e) {
            ErrorReporter.report(context.getTag(),
                    decode(new int[]{}, View.MeasureSpec.getSize(0) + 21)
                    .intern(), e);
            return null;
        }
        int step = sToggle + 95;
        sState = step % 128;
        int parity = step % 2;
        return callable;
    }

    /**
     * Argument 0 must be a Task3, as returned by createTask.
     */
    public static Task3 getTask(List<Object> list) {
        int step = sState + 43;
        sToggle = step % 128;
        return FunctionBase.getArgument(list, 0, Task3.class);
    }

    /**
     * Argument 0 must be a Callable, such as the one createCallable returns; the arguments from
     * index 1 on are passed to it and its result goes back to the script.
     */
    public final Object invokeCallable(List<Object> list) {
        int step = sToggle + 15;
        sState = step % 128;
        int parity = step % 2;
        Object result = FunctionBase.getArgument(list, 0, Callable.class).call(FunctionBase.subArguments(list, 1));
        int next = sToggle + 41;
        sState = next % 128;
        if ((next % 2 != 0 ? 1 : 0) == 0) {
            return result;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Cancels through the context, the counterpart of postTask and postTaskDelayed.
     */
    public final Object cancelTask(BridgeContext context, List<Object> list) {
        int step = sState + 45;
        sToggle = step % 128;
        if ((step % 2 == 0 ? 19 : 15) != 15) {
            context.cancelTask(getTask(list));
            try {
                int fault = 25 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            context.cancelTask(getTask(list));
        }
        int next = sToggle + 87;
        sState = next % 128;
        if ((next % 2 != 0 ? 89 : 33) != 33) {
            try {
                int fault = 60 / 0;
                return null;
            } catch (Throwable e) {
                throw e;
            }
        }
        return null;
    }

    /**
     * Cancels on the static TaskScheduler, the counterpart of post and postDelayed.
     */
    public final Object cancel(List<Object> list) {
        int step = sState + 103;
        sToggle = step % 128;
        int parity = step % 2;
        TaskScheduler.cancel(getTask(list));
        int next = sState + 109;
        sToggle = next % 128;
        int nextParity = next % 2;
        return null;
    }

    /**
     * Same delay rules as postDelayed, but the task goes to the context.
     */
    public final Object postTaskDelayed(BridgeContext context, List<Object> list) {
        int step = sState + 105;
        sToggle = step % 128;
        int parity = step % 2;
        context.postTaskDelayed(getTask(list), getDelay(list));
        int next = sToggle + 115;
        sState = next % 128;
        if ((next % 2 != 0 ? 10 : 3) != 10) {
            return null;
        }
        try {
            int fault = 25 / 0;
            return null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Decodes an encoded string constant with a 16-round Feistel block cipher
    public static String decode(int[] data, int length) {
        // Loop position and both halves live in static CipherState fields, so the whole decode
        // runs under its lock.
        synchronized (CipherState.lock) {
            char[] block = new char[4];
            // Each int holds two chars, so output has room for twice data.length chars and length
            // cuts it down, e.g. four ints give eight chars and length 7 keeps seven. Pairs of
            // ints are read together, so data needs an even length.
            char[] output = new char[data.length << 1];
            int[] keys = (int[]) sKeys.clone();
            CipherState.index = 0;
            while (true) {
                int pos = CipherState.index;
                if (pos >= data.length) {
                    return new String(output, 0, length);
                }
                // Two ints form one 64-bit block, split into four 16-bit chars with the high half
                // of each int first.
                block[0] = (char) (data[pos] >> 16);
                block[1] = (char) data[pos];
                pos++;
                block[2] = (char) (data[pos] >> 16);
                block[3] = (char) data[pos];
                CipherState.left = (block[0] << 16) + block[1];
                CipherState.right = (block[2] << 16) + block[3];
                // The key schedule is transformed once before the rounds and again after each
                // block, so later blocks see changed keys.
                CipherState.transformKeys(keys);
                for (int round = 0; round < 16; round++) {
                    // Each round XORs the left half with its round key, feeds it through
                    // roundFunction, XORs that into the right half and then swaps the halves.
                    CipherState.right = CipherState.roundFunction(CipherState.left ^= keys[round]) ^ CipherState.right;
                    int swap = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = swap;
                }
                // Undoes the final swap, then XORs in keys[16] and keys[17]; keys must hold at
                // least 18 entries.
                int swap = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = swap;
                CipherState.right = swap ^ keys[16];
                CipherState.left ^= keys[17];
                int left = CipherState.left;
                block[0] = (char) (left >>> 16);
                block[1] = (char) left;
                int right = CipherState.right;
                block[2] = (char) (right >>> 16);
                block[3] = (char) right;
                CipherState.transformKeys(keys);
                // Each block fills four chars at twice the int index, e.g. the second block (index
                // 2) writes from offset 4.
                int index = CipherState.index;
                int offset = index << 1;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
                CipherState.index = index + 2;
            }
        }
    }
}
