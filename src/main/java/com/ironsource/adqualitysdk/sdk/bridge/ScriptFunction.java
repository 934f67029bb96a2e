/*
 * Represents a script-defined function built from a JSON object. The constructor interns the name,
 * reads the parameter names from a JSON array, and compiles the body by running Parser.parse and
 * then Interpreter.compile on a source string. A failed compile is logged and leaves body null.
 * execute binds the arguments by position in a new BridgeCallback scope whose parent is a copy of
 * the caller's, then runs the body. A count mismatch is logged and gives the scope a null map, and
 * a missing body is logged and makes execute return null.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ScriptFunction {

    public static int sequenceMark = 1;
    public static int sequence;

    /**
     * Interned, and also used in the error messages.
     */
    public String name;
    /**
     * Argument i is bound to paramNames[i], so this order must match the caller's argument order.
     */
    public String[] paramNames;
    /**
     * Stays null when parsing or compiling threw.
     */
    public Executable body;

    public ScriptFunction(String bundleId, String name, JSONObject jsonObject) {
        this.name = StringInterner.intern(name);
        // Each array item is read with optString and interned, so equal parameter names share one
        // String instance.
        List list = JsonUtils.toList(jsonObject.optJSONArray(decode("",
                ExpandableListView.getPackedPositionChild(0L) + 762).intern()), new JsonUtils.JsonItemReader() {
            @Override
            public final Object readItem(JSONArray input, int index) {
                return StringInterner.intern(input.optString(index));
            }
        });
        this.paramNames = new String[list.size()];
        list.toArray(this.paramNames);
        try {
            // bundleId and name are passed along so the parser and interpreter know which function
            // they are handling.
            List<Token> tokens = Parser.parse(bundleId, name,
                    jsonObject.optString(decode("",
                    53759 - (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern()));
            this.body = new Interpreter(bundleId, name).compile(tokens);
            return;
        } catch (Throwable th) {
            // Any Throwable is only logged, so the object is still built even though its body is
            // unset.
            AppLogger.logError(bundleId,
                    new StringBuilder()
                    .append(decode("",
                    10771 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)).intern()).append(this.name).toString(), th);
            return;
        }
    }

    // XOR decoder for the embedded strings
    public static String decode(String str, int key) {
        char[] charArray = str.toCharArray();
        // The key and position live in static fields of PrivateBufferReader, so the lock keeps
        // concurrent decodes from sharing an index.
        synchronized (PrivateBufferReader.lock) {
            PrivateBufferReader.key = key;
            char[] cArr = new char[charArray.length];
            PrivateBufferReader.position = 0;
            while (true) {
                int position = PrivateBufferReader.position;
                if (position >= charArray.length) {
                    return new String(cArr);
                }
                // Char p is input[p] XOR (key * p) XOR the constant, truncated to 16 bits; at p =
                // 0 the key drops out and only the constant's low bits apply.
                cArr[position] = (char) (int) (charArray[position] ^ PrivateBufferReader.key * position ^ 0x4feef20518c6179L);
                PrivateBufferReader.position++;
            }
        }
    }

    /**
     * Returns the interned name given to the constructor.
     */
    public final String getName() {
        int i = sequenceMark;
        int i2 = i + 35;
        sequence = i2 % 128;
        if ((i2 % 2 != 0 ? 9 : 4) != 9) {
            String str = this.name;
            i += 43;
            sequence = i % 128;
            if ((i % 2 != 0 ? 1 : 0) != 0) {
                try {
                    int i3 = 28 / 0;
                    return str;
                } catch (Throwable th) {
                    throw th;
                }
            }
            return str;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * list holds the argument values, and its size must equal the number of parameter names for
     * them to be bound.
     */
    public final EvalResult execute(BridgeCallback bridgeCallback, BridgeContext bridgeContext, List<Object> list) {
        int seed = BridgeCallback.seed;
        List asList = Arrays.asList(this.paramNames);
        int i = sequence + 51;
        sequenceMark = i % 128;
        HashMap hashMap;
        built: {
            matched: {
                if ((i % 2 == 0 ? 69 : 63) != 63) {
                    int size = list.size();
                    int size2 = asList.size();
                    try {
                        int i2 = 39 / 0;
                    } catch (Throwable th) {
                        throw th;
                    }
                    if (size == size2) {
                        break matched;
                    }
                } else if (list.size() == asList.size()) {
                    break matched;
                }
                // On a count mismatch the log gives the name, the expected count and the actual
                // count; with 2 parameters and 3 arguments it reports 2 and 3 and goes on with a
                // null map.
                AppLogger.logError(bridgeContext.getTag(),
                        new StringBuilder().append(this.name)
                        .append(decode("",
                        (android.os.Process.myPid() >> 22) + 50359).intern()).append(asList.size())
                        .append(decode("",
                        33487 - View.MeasureSpec.getMode(0)).intern()).append(list.size()).toString(), null);
                hashMap = null;
                break built;
            }
            // Binds by position; if a parameter name repeats, HashMap.put keeps the later argument
            // for it.
            hashMap = new HashMap<>();
            int i2 = 0;
            while (true) {
                if ((i2 < list.size() ? 8 : 47) != 47) {
                    hashMap.put(asList.get(i2), list.get(i2));
                    i2++;
                    continue;
                }
                int i3 = sequence + 71;
                sequenceMark = i3 % 128;
                if ((i3 % 2 == 0 ? 99 : 5) != 99) {
                    break;
                }
                try {
                    throw null;
                } catch (Throwable th) {
                    throw th;
                }
            }
        }
        // The new scope gets bridgeCallback.copy() as its parent rather than the caller's object
        // itself.
        BridgeCallback parent = bridgeCallback.copy();
        BridgeCallback scope = new BridgeCallback(hashMap, parent);
        Executable executable = this.body;
        int one = 1;
        // A null body, left by a failed compile, makes execute log and return null instead of an
        // EvalResult.
        if ((executable != null ? 1 : 0) != 1) {
            AppLogger.logError(bridgeContext.getTag(),
                    new StringBuilder()
                    .append(decode("", 27143 - Color.alpha(0)).intern())
                    .append(this.name)
                    .append(decode("",
                    20947 - View.MeasureSpec.getSize(0)).intern()).toString(), null);
            int i3 = sequenceMark + 97;
            sequence = i3 % 128;
            if ((i3 % 2 != 0 ? 0 : one) != 0) {
                return null;
            }
            try {
                int i4 = 67 / 0;
                return null;
            } catch (Throwable th) {
                throw th;
            }
        }
        int i3 = sequence + 113;
        sequenceMark = i3 % 128;
        int i4 = i3 % 2;
        // The body runs in the new scope with the caller's context.
        return executable.execute(scope, bridgeContext);
    }
}
