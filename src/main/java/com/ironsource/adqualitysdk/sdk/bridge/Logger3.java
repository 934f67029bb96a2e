/*
 * Static logging front end over android.util.Log whose public methods funnel into logInfoInternal,
 * logDebugInternal or logErrorInternal, while logVerbose and logWarning write directly. When
 * ConnectionManager reports logging enabled, a message is written unconditionally under the
 * prefixed sourceTag. Otherwise it is written only if the isPrintOnDebug flag is true and the
 * configured ISAdQualityLogLevel accepts that level, and then under tag. Method names do not
 * always match the level used, so check which internal method each one calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

public final class Logger3 {

    public static void logInfo(String tag, String message) {
        logInfoInternal(tag, tag, message, true);
    }

    /**
     * Identical to logInfo except the flag is false, so it prints only when logging is globally
     * enabled.
     */
    public static void logInfoQuiet(String tag, String message) {
        logInfoInternal(tag, tag, message, false);
    }

    /**
     * No flag here: with logging disabled, the message still prints whenever the configured level
     * accepts VERBOSE.
     */
    public static void logVerbose(String tag, String message) {
        if (isLoggingEnabled()) {
            Log.v(buildTag(tag), message);
            return;
        }
        ISAdQualityLogLevel isAdQualityLogLevel = getLogLevel();
        if (isAdQualityLogLevel.shouldPrintLog(ISAdQualityLogLevel.VERBOSE))
            Log.v(buildTag(tag), message);
    }

    public static void logErrorQuiet(String tag, String message, Throwable t) {
        logErrorInternal(tag, tag, message, t, false);
    }

    public static void logDebug(String tag, String message) {
        logDebug(tag, tag, message, null);
    }

    /**
     * Writes at error level via logErrorInternal with no throwable.
     */
    public static void logDebugFlagged(String sourceTag, String tag, String message, boolean isPrintOnDebug) {
        logErrorInternal(sourceTag, tag, message, null, isPrintOnDebug);
    }

    public static void logInfoFlagged(String sourceTag, String message, boolean isPrintOnDebug) {
        logDebugFlagged(sourceTag, sourceTag, message, isPrintOnDebug);
    }

    public static void logDebugObjectQuiet(String tag, String message, Object object) {
        logDebug(tag, tag, message, object);
    }

    public static void logDebugObjectQuiet2(String tag, String message, Object object) {
        logDebugInternal(tag, tag, message, object, false);
    }

    public static void logDebugQuiet(String tag, String message) {
        logDebugObjectQuiet2(tag, message, null);
    }

    public static void logDebugQuiet2(String tag, String message) {
        // Writes at error level with the flag true, so the configured level can still let it print
        // when logging is disabled.
        logError(tag, message, null);
    }

    public static void logWarningQuiet(String tag, String message) {
        // Writes at error level with the flag false, so it prints only when logging is enabled.
        logErrorQuiet(tag, message, null);
    }

    public static void logError(String tag, String message, Throwable throwable) {
        logErrorInternal(tag, tag, message, throwable, true);
    }

    public static void logError(String tag, String message, Throwable throwable, boolean isPrintOnDebug) {
        logErrorInternal(tag, tag, message, throwable, isPrintOnDebug);
    }

    public static void logWarning(String tag, String message) {
        // Prints only when logging is enabled; the configured level is never consulted.
        if (isLoggingEnabled())
            Log.w(buildTag(tag), message);
    }

    public static void logDebug(String sourceTag, String tag, String message, Object object) {
        logDebugInternal(sourceTag, tag, message, object, true);
    }

    public static void logDebugInternal(String sourceTag, String tag, String message, Object object, boolean isPrintOnDebug) {
        if (object != null) {
            // A non-null object is appended after the string from decryptString, using the
            // object's own toString.
            message += decryptString("", (KeyEvent.getMaxKeyCode() >> 16) + 1).intern() + object.toString();
        }
        // Enabled logging wins over the level check and logs under sourceTag; the level path logs
        // under tag.
        if (isLoggingEnabled())
            Log.d(buildTag(sourceTag), message);
        else if(isPrintOnDebug) {
            ISAdQualityLogLevel isAdQualityLogLevel = getLogLevel();
            if (isAdQualityLogLevel.shouldPrintLog(ISAdQualityLogLevel.DEBUG))
                Log.d(buildTag(tag), message);
        }
    }

    public static void logErrorInternal(String sourceTag, String tag, String message, Throwable t,
                                        boolean isPrintOnDebug) {
        if (isLoggingEnabled()) {
            Log.e(buildTag(sourceTag), message, t);
        } else if (isPrintOnDebug){
            ISAdQualityLogLevel isAdQualityLogLevel = getLogLevel();
            if(isAdQualityLogLevel.shouldPrintLog(ISAdQualityLogLevel.ERROR))
                Log.e(buildTag(tag), message, t);
        }
    }

    public static void logInfoInternal(String sourceTag, String tag, String message, boolean isPrintOnDebug) {
        if (isLoggingEnabled()) {
            Log.i(buildTag(sourceTag), message);
        } else if (isPrintOnDebug) {
            ISAdQualityLogLevel isAdQualityLogLevel = getLogLevel();
            if (isAdQualityLogLevel.shouldPrintLog(ISAdQualityLogLevel.INFO))
                Log.i(buildTag(tag), message);
        }
    }

    public static ISAdQualityLogLevel getLogLevel() {
        // Read from the ConnectionManager singleton on every call, so a level change takes effect
        // on the next log call.
        return ConnectionManager.getInstance().getLogLevel();
    }

    public static boolean isLoggingEnabled() {
        return ConnectionManager.getInstance().isLoggingEnabled();
    }

    public static String buildTag(String tag) {
        return new StringBuilder().append(decryptString("", TextUtils.indexOf("", '0', 0, 0) + 23).intern()).append(tag).toString();
    }

    /**
     * Works through encoded two chars at a time, running each pair through 16 rounds of
     * shift-and-xor mixing subtracted from the other char, then returns the first size chars. The
     * input length must be even and at least size.
     */
    public static String decryptString(String encoded, int size) {
        char[] value = encoded.toCharArray();
        // DecodeState2.position is a shared static used as the loop index, so the lock keeps
        // concurrent calls from moving each other's position.
        synchronized (DecodeState2.lock) {

            char[] result = new char[value.length];
            DecodeState2.position = 0;

            while (DecodeState2.position < value.length) {
                char[] chunk = new char[]{value[DecodeState2.position], value[DecodeState2.position + 1]};
                int sum_fixed = 58224;
                int i = 0;
                while (i < 16) {
                    // Each round updates the second char from the first, then the first from the
                    // second; char arithmetic wraps modulo 65536, and sum_fixed drops by 40503 per
                    // round, e.g. from 58224 to 17721 after the first.
                    chunk[1] -= (chunk[0] + sum_fixed) ^ ((chunk[0] << 4) + 20893) ^ ((chunk[0] >>> 5) + 22346);
                    chunk[0] -= (chunk[1] + sum_fixed) ^ ((chunk[1] << 4) + 58579) ^ ((chunk[1] >>> 5) + 21294);
                    sum_fixed -= 40503;
                    i += 1;
                }
                result[DecodeState2.position] = chunk[0];
                result[DecodeState2.position + 1] = chunk[1];

                DecodeState2.position += 0x2;
            }
            return new String(result, 0, size);
        }
    }
}
