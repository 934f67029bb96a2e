/*
 * Represents an object literal that maps interned keys to member nodes. evaluate resolves each
 * member fully and stores its value in a JSONObject; any member the JSONObject rejects is logged
 * with this node's context description and left out. equals and hashCode depend only on the member
 * map. toString builds text such as an opening mark, quoted keys, separators and a closing mark,
 * all of it decoded by decodeShuffled from the sourceChars pool.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ObjectNode extends ExpressionNode {
    public static int counterE;
    public static int counterF = 1;
    public static char[] sourceChars = {};

    /**
     * A HashMap, so evaluation order and the order shown by toString follow hash order, not
     * insertion order.
     */
    public Map<String, ExpressionNode> members = new HashMap<>();

    public ObjectNode(Map<String, ExpressionNode> entries, TaggedValue context) {
        super(context);
        // Keys are copied one by one, so later changes to the caller's map are not reflected here.
        for (String key : entries.keySet()) {
            this.members.put(StringInterner.intern(key), entries.get(key));
        }
    }

    @Override
    public final EvalResult evaluate(BridgeCallback callback, BridgeContext context) {
        JSONObject obj = new JSONObject();
        Iterator<String> it = this.members.keySet().iterator();
        while (it.hasNext()) {
            int i = counterF + 73;
            counterE = i % 128;
            String key = it.next();
            // Each member is resolved fully, so nested nodes are stored as their final values.
            EvalResult value = this.members.get(key).resolve(callback, context);
            try {
                // JSONObject.put throws JSONException for a null key or a non-finite number, and a
                // null value removes the key instead of storing it.
                obj.put(key, value.getValue());
            } catch (JSONException e) {
                AppLogger.logError(context.getTag(), new StringBuilder()
                        .append(decodeShuffled("", true, new int[]{}).intern())
                        .append(describeContext()).toString(), e);
                // A rejected member is skipped, and the remaining members are still added.
                continue;
            }
            if (i % 2 == 0) {
                counterF = (counterE + 59) % 128;
            } else {
                throw new NullPointerException();
            }
        }
        return new EvalResult(obj);
    }

    // Decodes a string from the char pool: un-delta, rotate, optionally reverse, then shift.
    public static String decodeShuffled(String value, boolean reverse, int[] idx) {
        try {
            // getBytes never returns null, so the delta step always runs. The byte array must be
            // at least idx[1] long, or indexing fails.
            byte[] bytes = value.getBytes("ISO-8859-1");
            String result;
            synchronized (StringDecodeState.lock) {
                // idx holds, in order: the start in sourceChars, the length, a value subtracted
                // from every character, and a rotation amount. An empty idx makes this line throw
                // ArrayIndexOutOfBoundsException.
                int offset = idx[0];
                int length = idx[1];
                int arg2 = idx[2];
                int arg3 = idx[3];
                char[] chars = new char[length];
                System.arraycopy(sourceChars, offset, chars, 0, length);
                if (bytes != null) {
                    char[] temp = new char[length];
                    StringDecodeState.digit = 0;
                    char prev = '\0';
                    while (StringDecodeState.digit < length) {
                        int digit = StringDecodeState.digit;
                        // Each character is doubled, gets 1 added when its flag byte is 1, and has
                        // the previous decoded character subtracted. For example, chars {3,4} with
                        // flags {1,0} give 7, and then 8-7 = 1.
                        if (bytes[digit] == 1) {
                            temp[digit] = (char) ((chars[digit] << 1) + 1 - prev);
                        } else {
                            temp[digit] = (char) ((chars[digit] << 1) - prev);
                        }
                        prev = temp[digit];
                        StringDecodeState.digit = digit + 1;
                    }
                    chars = temp;
                }
                // Rotates left by arg3: with a length of 5 and arg3 of 2, "abcde" becomes "cdeab".
                if (arg3 > 0) {
                    char[] temp2 = new char[length];
                    System.arraycopy(chars, 0, temp2, 0, length);
                    System.arraycopy(temp2, 0, chars, length - arg3, arg3);
                    System.arraycopy(temp2, arg3, chars, 0, length - arg3);
                }
                if (reverse) {
                    char[] temp3 = new char[length];
                    StringDecodeState.digit = 0;
                    while (StringDecodeState.digit < length) {
                        temp3[StringDecodeState.digit] = chars[length - StringDecodeState.digit - 1];
                        StringDecodeState.digit++;
                    }
                    chars = temp3;
                }
                // The subtraction comes after the reversal, so it applies to the final character
                // order.
                if (arg2 > 0) {
                    StringDecodeState.digit = 0;
                    while (StringDecodeState.digit < length) {
                        chars[StringDecodeState.digit] -= idx[2];
                        StringDecodeState.digit++;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Equal only to another ObjectNode whose member map is equal. Map.equals compares the entries,
     * which calls each member node's equals.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            counterE = (counterF + 43) % 128;
            return true;
        }
        if (o != null && ObjectNode.class == o.getClass()) {
            ObjectNode that = (ObjectNode) o;
            Map<String, ExpressionNode> map = this.members;
            Map<String, ExpressionNode> map2 = that.members;
            if (map != null) {
                return map.equals(map2);
            }
            if (map2 == null) {
                counterE = (counterF + 107) % 128;
                return true;
            }
        }
        return false;
    }

    /**
     * Uses the map's hash, and 0 for a null map, which matches equals.
     */
    @Override
    public final int hashCode() {
        Map<String, ExpressionNode> map = this.members;
        if (map != null) {
            counterE = (counterF + 113) % 128;
            return map.hashCode();
        }
        counterF = (counterE + 71) % 128;
        return 0;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(decodeShuffled("", true, new int[]{}).intern());
        Iterator<String> it = this.members.keySet().iterator();
        boolean first = true;
        while (it.hasNext()) {
            int i = counterE + 95;
            counterF = i % 128;
            String key;
            if (i % 2 == 0) {
                key = it.next();
                int trap = 27 / 0;
            } else {
                key = it.next();
            }
            // The separator goes before every entry except the first.
            if (!first) {
                sb.append(decodeShuffled("\0\0", false, new int[]{}).intern());
                counterF = (counterE + 77) % 128;
            }
            sb.append(decodeShuffled("", true, new int[]{}).intern());
            sb.append(key);
            // After each key comes the key/value separator and then the member node's own
            // toString.
            sb.append(decodeShuffled("\0\0\0\0", false, new int[]{}).intern());
            sb.append(this.members.get(key));
            first = false;
        }
        return sb.append(decodeShuffled("", true, new int[]{}).intern()).toString();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
