/*
 * Routes SDK log lines and error or message reports to Analytics and to one weakly held
 * ErrorListener. The chains log, logWithReport, logWithFlags and reportError, reportEvent all end
 * in report, which may log locally and then calls the listener's onLogEvent. reportMessage goes
 * through sendMessage, which logs two info lines and then calls onMessage. Text fragments come
 * from decodeString, which reads the shared charTable under a lock. setListener should run before
 * any report, because a null listenerRef makes get() throw inside a catch-all, so the listener
 * step is silently skipped.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.Objects;

import org.json.JSONObject;

public final class Logger2 {
    // Control-flow counters; on some parities a method deliberately faults.
    public static int flowState = 1;
    /**
     * Weak, so a listener that nobody else references can be collected; get() then returns null
     * and reports stop at local logging.
     */
    public static WeakReference<ErrorListener> listenerRef;
    public static int flowIndex;
    /**
     * Source characters for decodeString, which copies a slice of them starting at params[0].
     */
    public static char[] charTable = {};

    // Rebuilds a string from the character table: params are offset, length, shift and rotation.
    public static String decodeString(String key, boolean reverse, int[] params) {
        try {
            byte[] bytes = key.getBytes("");
            String result;
            // StringDecodeState.index is a static counter shared by every caller, so the whole
            // rebuild runs under the lock to keep concurrent calls from advancing it.
            synchronized (StringDecodeState.lock) {
                int offset = params[0];
                int length = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(charTable, offset, chars, 0, length);
                if (bytes != null) {
                    StringDecodeState.index = 0;
                    char previous = 0;
                    char[] decoded = new char[length];
                    while (StringDecodeState.index < length) {
                        // Each output char is twice the input char, plus one when the key byte is
                        // 1, minus the previous output char. For example, inputs {3,4} with bytes
                        // {1,0} give 7, then 8 minus 7, which is 1.
                        decoded[StringDecodeState.index] = bytes[StringDecodeState.index] == 1 ? (char) (((chars[StringDecodeState.index] << 1) + 1) - previous) : (char) ((chars[StringDecodeState.index] << 1) - previous);
                        previous = decoded[StringDecodeState.index];
                        StringDecodeState.index++;
                    }
                    chars = decoded;
                }
                // Rotates left by rotation. With length 5 and rotation 2, "abcde" becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    System.arraycopy(copy, 0, chars, length - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, length - rotation);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    StringDecodeState.index = 0;
                    while (StringDecodeState.index < length) {
                        reversed[StringDecodeState.index] = chars[(length - StringDecodeState.index) - 1];
                        StringDecodeState.index++;
                    }
                    chars = reversed;
                }
                // Shift is subtracted last, after any rotation or reversal.
                if (shift > 0) {
                    StringDecodeState.index = 0;
                    while (StringDecodeState.index < length) {
                        chars[StringDecodeState.index] = (char) (chars[StringDecodeState.index] - shift);
                        StringDecodeState.index++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void setListener(ErrorListener errorListener) {
        // Only this reference is replaced. A listener set earlier is dropped, not chained.
        listenerRef = new WeakReference<>(errorListener);
        int i = flowIndex + 27;
        flowState = i % 128;
        if (i % 2 != 0) {
            return;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    /**
     * isInfo picks the log level. An info line with a throwable also gets a separate error line
     * carrying it. The listener is then told with logLocally false, so report does not log a
     * second time.
     */
    public static void logWithFlags(String tag, String message, Throwable throwable, boolean isInfo, boolean listenerFlag, boolean logFlag) {
        try {
            if (!isInfo) {
                Analytics.logErrorThrowable(tag, message, throwable, logFlag);
            } else {
                Analytics.logInfoFlagged(tag, message, logFlag);
                if (throwable != null) {
                    flowIndex = (flowState + 51) % 128;
                    Analytics.logErrorThrowable(tag, decodeString("", false, new int[]{}).intern(), throwable, logFlag);
                    flowState = (flowIndex + 3) % 128;
                }
            }
        } catch (Throwable ignored) {
            // If the local logging throws, the method returns before report, and the listener
            // hears nothing.
            return;
        }
        try {
            report(tag, message, new StringBuilder().append(decodeString("", false, new int[]{}).intern()).append(tag).toString(), throwable, null, false, listenerFlag, logFlag);
        } catch (Throwable ignored) {
            // reporting failures are ignored
        }
    }

    /**
     * Fixed defaults: listenerFlag and logFlag are both false.
     */
    public static void log(String tag, String message, Throwable throwable, boolean isInfo) {
        flowIndex = (flowState + 41) % 128;
        try {
            logWithReport(tag, message, throwable, isInfo, false);
        } catch (Throwable ignored) {
            // logging failures are ignored
        }
    }

    /**
     * Same as logWithFlags with logFlag false, passing listenerFlag through.
     */
    public static void logWithReport(String tag, String message, Throwable throwable, boolean isInfo, boolean listenerFlag) {
        flowState = (flowIndex + 11) % 128;
        try {
            logWithFlags(tag, message, throwable, isInfo, listenerFlag, false);
        } catch (Throwable ignored) {
            return;
        }
        int i = flowState + 85;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            return;
        }
        int crash = 14 / 0;
    }

    /**
     * Follows getCause() to the innermost throwable. The argument must not be null.
     */
    public static Throwable rootCause(Throwable throwable) {
        while (throwable.getCause() != null) {
            int i = flowIndex + 63;
            flowState = i % 128;
            throwable = throwable.getCause();
            if (i % 2 == 0) {
                int crash = 18 / 0;
            }
        }
        int i = flowState + 5;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            return throwable;
        }
        Objects.requireNonNull(null);
        throw null;
    }

    /**
     * Unlike reportEvent, this passes logLocally true, so report also writes an error line before
     * the listener sees the event.
     */
    public static void reportError(String tag, String message, String eventName, Throwable throwable, JSONObject data, boolean logFlag) {
        flowState = (flowIndex + 83) % 128;
        try {
            report(tag, message, eventName, throwable, data, true, false, logFlag);
        } catch (Throwable ignored) {
            return;
        }
        int i = flowState + 25;
        flowIndex = i % 128;
        if (i % 2 == 0) {
            return;
        }
        throw null;
    }

    /**
     * Failures in sendMessage are swallowed, so callers never see an exception from here.
     */
    public static void reportMessage(String tag, String message, String eventName, String details) {
        flowIndex = (flowState + 41) % 128;
        try {
            sendMessage(tag, message, eventName, details);
        } catch (Throwable ignored) {
            return;
        }
        flowState = (flowIndex + 31) % 128;
    }

    /**
     * With logLocally true, the name given to the listener is eventName followed by a fragment and
     * tag; otherwise it is eventName unchanged. A null throwable reaches the listener as an empty
     * stack-trace string, since that is what Log.getStackTraceString returns for null.
     */
    public static void report(String tag, String message, String eventName, Throwable throwable, JSONObject data, boolean logLocally, boolean listenerFlag, boolean logFlag) {
        flowIndex = (flowState + 31) % 128;
        String fullName;
        ErrorListener errorListener;
        try {
            if (logLocally) {
                fullName = new StringBuilder().append(eventName).append(decodeString("", false, new int[]{}).intern()).append(tag).toString();
                Analytics.logErrorThrowable(tag, new StringBuilder().append(message).append(decodeString("", true, new int[]{}).intern()).append(fullName).append(decodeString("", false, new int[]{}).intern()).toString(), throwable, logFlag);
            } else {
                fullName = eventName;
            }
            errorListener = listenerRef.get();
            if (errorListener == null) {
                return;
            }
        } catch (Throwable ignored) {
            return;
        }
        flowIndex = (flowState + 23) % 128;
        try {
            // Wrapped separately so a listener that throws cannot break the caller's logging path.
            errorListener.onLogEvent(tag, message, fullName, Log.getStackTraceString(throwable), data, listenerFlag);
        } catch (Throwable ignored) {
            // listener failures are ignored
        }
    }

    /**
     * Listener-only report: nothing is logged locally and both flags are false.
     */
    public static void reportEvent(String tag, String message, String eventName, Throwable throwable) {
        flowIndex = (flowState + 83) % 128;
        flowState = (flowIndex + 25) % 128;
        try {
            report(tag, message, eventName, throwable, null, false, false, false);
        } catch (Throwable ignored) {
            flowIndex = (flowState + 75) % 128;
            return;
        }
        int i = flowIndex + 23;
        flowState = i % 128;
        if (i % 2 == 0) {
            return;
        }
        flowIndex = (flowState + 75) % 128;
    }

    /**
     * A null or empty eventName returns at once: nothing is logged and the listener is not called.
     */
    public static void sendMessage(String tag, String message, String eventName, String details) {
        if (TextUtils.isEmpty(eventName)) {
            flowIndex = (flowState + 97) % 128;
            return;
        }
        String fullName;
        StringBuilder stringBuilder;
        String suffix;
        try {
            // The name is built as eventName, a one-char separator taken from charTable at offset
            // 18 and lowered by 95, then tag.
            fullName = new StringBuilder().append(eventName).append(decodeString("", false, new int[]{18, 1, 95, 0}).intern()).append(tag).toString();
            Analytics.logInfoFlagged(tag, new StringBuilder().append(decodeString("", false, new int[]{}).intern()).append(fullName).append(decodeString("", false, new int[]{}).intern()).toString(), false);
            stringBuilder = new StringBuilder().append(message);
            // With null details, the second info line is the message alone, with no separator
            // added.
            if (details == null) {
                suffix = "";
            } else {
                suffix = new StringBuilder().append(decodeString("", true, new int[]{}).intern()).append(details).toString();
                flowState = (flowIndex + 117) % 128;
            }
        } catch (Throwable ignored) {
            return;
        }
        ErrorListener errorListener;
        try {
            Analytics.logInfoFlagged(tag, stringBuilder.append(suffix).toString(), false);
            errorListener = listenerRef.get();
            if (errorListener == null) {
                return;
            }
        } catch (Throwable ignored) {
            return;
        }
        flowState = (flowIndex + 125) % 128;
        try {
            // The listener gets the raw message and details, not the suffixed text logged above.
            errorListener.onMessage(tag, message, fullName, details);
        } catch (Throwable ignored) {
            // listener failures are ignored
        }
    }

    /**
     * Erasure turns the cast into a no-op, so checked throwables escape without being declared.
     * Returning RuntimeException lets callers write throw sneakyThrow(...) to end a branch.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
