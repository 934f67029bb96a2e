/*
 * Exposes core host functions to a script bridge. Each method reads from or writes to a
 * BridgeContext (its loader, service, stored JSON and callbacks) or the controller held by
 * ConnectionManager, and hands the value back to the calling script. Most entry points step the
 * shared static counters sequenceNumber and lastSequenceNumber modulo 128, so calls on any thread
 * update the same unsynchronized fields. registerCallback wraps a named script function as a
 * JsCallback so later events re-enter the script. transformChars rebuilds strings from keyTable
 * while holding StringDecodeState.lock.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public final class JsCoreFunctions extends FunctionBase {
    // Counters stepped on every call; their parity selects between equivalent branches.
    public static int sequenceNumber = 1;
    /**
     * Both counters stay within 0..127 because every update stores a sum modulo 128. Methods
     * differ in which of the two they read and which they write.
     */
    public static int lastSequenceNumber = 0;
    /**
     * Characters that transformChars copies slices from. The offset and length it is given must
     * lie inside this array, or System.arraycopy throws.
     */
    public static char[] keyTable = new char[]{};

    /**
     * Passes the name in args[0], plus everything from index 1 on, to the controller's notifyAds
     * and always returns null. When ConnectionManager has no controller yet, the call is dropped
     * without any error.
     */
    public final Object forwardToHandler(List<Object> args) {
        int step = sequenceNumber + 119;
        lastSequenceNumber = step % 128;
        int parity = step % 2;
        String name = FunctionBase.getArg(args, 0, String.class);
        List<Object> rest = FunctionBase.getArgsFrom(args, 1);
        AdQualityController controller = ConnectionManager.getInstance().getController();
        boolean missing;
        // A null controller means nothing is notified; the method still returns null rather than
        // signalling failure.
        if (controller == null) {
            missing = true;
        } else {
            missing = false;
        }

        if (!missing) {
            int next = lastSequenceNumber + 27;
            sequenceNumber = next % 128;
            int nextParity = next % 2;
            controller.notifyAds(name, rest);
            next = lastSequenceNumber + 97;
            sequenceNumber = next % 128;
            int lastParity = next % 2;
        }

        return null;
    }

    /**
     * Looks up a script function by the name in args[0]; if there is none it returns null without
     * registering anything. Otherwise it adds a JsCallback to the context, so each later event
     * runs that function with the callback and context captured here.
     */
    public final Object registerCallback(final BridgeContext bridgeContext, List<Object> args, final BridgeCallback callback) {
        int step = sequenceNumber + 91;
        lastSequenceNumber = step % 128;
        final ScriptFunction function;
        // Both branches do the same lookup and early return; only the counter step differs.
        if (step % 2 != 0) {
            function = bridgeContext.getFunction(FunctionBase.getArg(args, 0, String.class));
            if (function == null) {
                step = lastSequenceNumber + 15;
                sequenceNumber = step % 128;
                int parity = step % 2;
                return null;
            }
        } else {
            function = bridgeContext.getFunction(FunctionBase.getArg(args, 0, String.class));
            if (function == null) {
                step = lastSequenceNumber + 15;
                sequenceNumber = step % 128;
                int parity = step % 2;
                return null;
            }
        }

        // The anonymous callback keeps references to function, callback and bridgeContext for as
        // long as the context holds it.
        bridgeContext.addCallback(new JsCallback() {
            @Override
            public JSONObject call(String eventType, JSONObject eventData) {
                // The script receives eventType first and eventData second, as a two-element list.
                List list = Arrays.asList(new Object[]{eventType, eventData});
                // The function's value must be a JSONObject or null; any other type makes this
                // cast throw ClassCastException inside the event call.
                return (JSONObject) function.execute(callback, bridgeContext, list).getValue();
            }
        });
        step = lastSequenceNumber + 67;
        sequenceNumber = step % 128;
        int parity = step % 2;
        step = lastSequenceNumber + 15;
        sequenceNumber = step % 128;
        int lastParity = step % 2;
        return null;
    }

    /**
     * Returns the context's ComponentLoader to the script as a plain Object.
     */
    public static Object getPageState(BridgeContext bridgeContext) {
        int step = sequenceNumber + 19;
        lastSequenceNumber = step % 128;
        boolean odd;
        if (step % 2 != 0) {
            odd = true;
        } else {
            odd = false;
        }

        ComponentLoader loader = bridgeContext.getLoader();
        if (odd) {
            int crash = 97 / 0;
        }

        step = lastSequenceNumber + 25;
        sequenceNumber = step % 128;
        if (step % 2 != 0) {
            return loader;
        }
        throw null;
    }

    /**
     * Returns the device id reported by the context's loader.
     */
    public static String getPageUrl(BridgeContext bridgeContext) {
        int step = sequenceNumber + 5;
        lastSequenceNumber = step % 128;
        int parity = step % 2;
        String deviceId = bridgeContext.getLoader().getDeviceId();
        step = sequenceNumber + 115;
        lastSequenceNumber = step % 128;
        boolean even;
        if (step % 2 == 0) {
            even = true;
        } else {
            even = false;
        }

        if (!even) {
            step = 37 / 0;
        }

        return deviceId;
    }

    /**
     * Returns the region string reported by the context's loader.
     */
    public static String getPageTitle(BridgeContext bridgeContext) {
        int step = lastSequenceNumber + 7;
        sequenceNumber = step % 128;
        boolean even = step % 2 == 0;
        ComponentLoader loader = bridgeContext.getLoader();
        if (!even) {
            String region = loader.getRegion();
            step = lastSequenceNumber + 113;
            sequenceNumber = step % 128;
            boolean nextEven;
            if (step % 2 == 0) {
                nextEven = true;
            } else {
                nextEven = false;
            }

            if (!nextEven) {
                return region;
            }

            try {
                int crash = 12 / 0;
                return region;
            } catch (Throwable e) {
                throw e;
            }
        }

        loader.getRegion();
        throw null;
    }

    /**
     * Returns the Android Context held by the bridge context, typed as Object for the script.
     */
    public static Object getContext(BridgeContext bridgeContext) {
        int step = lastSequenceNumber + 53;
        sequenceNumber = step % 128;
        if (step % 2 != 0) {
            Context context = bridgeContext.getContext();
            step = sequenceNumber + 65;
            lastSequenceNumber = step % 128;
            int parity = step % 2;
            return context;
        }
        bridgeContext.getContext();
        throw null;
    }

    /**
     * Gets the Activity from the context's service rather than from the bridge context itself.
     */
    public static Activity getActivity(BridgeContext bridgeContext) {
        int step = lastSequenceNumber + 61;
        sequenceNumber = step % 128;
        int parity = step % 2;
        Activity activity = bridgeContext.getService().getActivity();
        step = lastSequenceNumber + 107;
        sequenceNumber = step % 128;
        int nextParity = step % 2;
        return activity;
    }

    /**
     * Returns the settings JSON held by the context's service.
     */
    public static JSONObject getSettingsJson(BridgeContext bridgeContext) {
        int step = sequenceNumber + 3;
        lastSequenceNumber = step % 128;
        int parity = step % 2;
        JSONObject settings = bridgeContext.getService().getSettingsJson();
        step = lastSequenceNumber + 123;
        sequenceNumber = step % 128;
        int nextParity = step % 2;
        return settings;
    }

    /**
     * Stores a JSONObject under a string key in the bridge context, both taken from the first two
     * arguments, and returns null.
     */
    public static Object saveJsonData(BridgeContext bridgeContext, List<Object> args) {
        int step = sequenceNumber + 125;
        lastSequenceNumber = step % 128;
        String key;
        JSONObject data;
        if (step % 2 != 0) {
            key = FunctionBase.getArg(args, 1, String.class);
            data = FunctionBase.getArg(args, 0, JSONObject.class);
        } else {
            key = FunctionBase.getArg(args, 0, String.class);
            data = FunctionBase.getArg(args, 1, JSONObject.class);
        }

        bridgeContext.storeJson(key, data);
        step = sequenceNumber + 47;
        lastSequenceNumber = step % 128;
        int parity = step % 2;
        return null;
    }

    /**
     * Returns the timestamp reported by the context's service.
     */
    public static long getTimestamp(BridgeContext bridgeContext) {
        int step = sequenceNumber + 85;
        lastSequenceNumber = step % 128;
        int parity = step % 2;
        long timestamp = bridgeContext.getService().getTimestamp();
        step = sequenceNumber + 39;
        lastSequenceNumber = step % 128;
        boolean odd;
        if (step % 2 != 0) {
            odd = true;
        } else {
            odd = false;
        }

        if (odd) {
            throw null;
        } else {
            return timestamp;
        }
    }

    /**
     * Reads the default JSON from the AdCoordinator singleton, so it needs no bridge context.
     */
    public static JSONObject getDefaultSettings() {
        int step = lastSequenceNumber + 99;
        sequenceNumber = step % 128;
        int parity = step % 2;
        JSONObject defaults = AdCoordinator.getInstance().getDefaultJson();
        step = lastSequenceNumber + 117;
        sequenceNumber = step % 128;
        int nextParity = step % 2;
        return defaults;
    }

    /**
     * Produces a string through transformChars, with the reverse flag chosen by counter parity,
     * and interns the result so equal strings share one instance.
     */
    public static String decodeConstant() throws UnsupportedEncodingException {
        int step = sequenceNumber + 91;
        lastSequenceNumber = step % 128;
        return (step % 2 != 0 ? transformChars("", false, new int[]{})
                : transformChars("", true, new int[]{})).intern();
    }

    /**
     * Creates a new JsBridge and returns it to the caller.
     */
    public static JsBridge createRegistry() {
        JsBridge registry = new JsBridge();
        int step = lastSequenceNumber + 113;
        sequenceNumber = step % 128;
        if (step % 2 == 0) {
            Objects.requireNonNull(null);
            throw null;
        } else {
            return registry;
        }
    }

    // Rebuilds a string from keyTable: optional bit-flag expansion, rotation, reversal and shift.
    public static String transformChars(String input, boolean reverse, int[] params) throws UnsupportedEncodingException {
        // Each byte of input is a flag for one output character, so input must yield at least
        // length bytes. The charset name goes straight to getBytes, which throws
        // UnsupportedEncodingException for an unknown name.
        byte[] flags = input.getBytes("");
        String result;
        // The loops keep their index in the shared static StringDecodeState.index rather than in a
        // local, so the whole rebuild must run under this lock.
        synchronized (StringDecodeState.lock) {
            // params must hold at least four ints: the offset into keyTable, the output length,
            // the amount subtracted from each char, and the rotation.
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = keyTable;
            char[] chars = new char[length];
            System.arraycopy(table, offset, chars, 0, length);
            // getBytes returns an array and never null, so this expansion runs on every call.
            if (flags != null) {
                char[] expanded = new char[length];
                StringDecodeState.index = 0;
                char previous = '\0';
                while (StringDecodeState.index < length) {
                    int position = StringDecodeState.index;
                    if (flags[position] == 1) {
                        // Each output char is twice the table char, plus one when its flag byte is
                        // 1, minus the previous output char. For example, table chars 50 and 60
                        // with flags 1 and 0 give 101, then 120 - 101 = 19.
                        expanded[position] = (char) ((chars[position] << 1) + 1 - previous);
                    } else {
                        expanded[position] = (char) ((chars[position] << 1) - previous);
                    }
                    previous = expanded[position];
                    StringDecodeState.index = position + 1;
                }
                chars = expanded;
            }

            // Rotates left by rotation places; with length 5 and rotation 2, abcde becomes cdeab.
            // rotation must not exceed length, or arraycopy throws.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                System.arraycopy(copy, 0, chars, length - rotation, rotation);
                System.arraycopy(copy, rotation, chars, 0, length - rotation);
            }

            // Reversal runs after rotation, so the two steps do not commute: cdeab reverses to
            // baedc.
            if (reverse) {
                char[] reversed = new char[length];
                StringDecodeState.index = 0;
                while (StringDecodeState.index < length) {
                    int position = StringDecodeState.index;
                    reversed[position] = chars[length - position - 1];
                    StringDecodeState.index = position + 1;
                }
                chars = reversed;
            }

            // Only a positive shift is applied; the compound subtraction narrows back to char, so
            // results below zero wrap modulo 65536.
            if (shift > 0) {
                StringDecodeState.index = 0;
                while (StringDecodeState.index < length) {
                    int position = StringDecodeState.index;
                    chars[position] -= params[2];
                    StringDecodeState.index = position + 1;
                }
            }

            result = new String(chars);
        }

        return result;
    }
}
