/*
 * Indexing node: it resolves a key or index from the right operand and a container from the left,
 * then reads one element. JSONObject and Map are read by key; JSONArray, List and Object arrays
 * are read by integer index. Any other value, or any exception on the way, is logged through
 * AppLogger with the node and its context and yields an EvalResult holding null. decodeMasked
 * rebuilds the log message text from the static data table, sliced by the offset and length in
 * params.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonLookupNode extends BinaryNode {
    public static char[] data = {};
    public static int lastIndex = 1;

    public JsonLookupNode(final ExpressionNode left, final ExpressionNode right, final TaggedValue location) {
        super(left, right, location);
    }

    public static int sequence;

    // Decodes an obfuscated string from the shared char table using the parameters {offset, length, subtract, shift}.
    public static String decodeMasked(String mask, boolean reverse, int[] params) {
        try {
            byte[] maskBytes = mask != null ? mask.getBytes("") : null;
            String decodedString;
            synchronized (BitDecodeState.lock) {
                int offset = params[0];
                int length = params[1];
                int subtract = params[2];
                int shift = params[3];
                char[] decoded = new char[length];
                System.arraycopy(data, offset, decoded, 0, length);
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    char prev = '\0';
                    for (BitDecodeState.index = 0; BitDecodeState.index < length; BitDecodeState.index++) {
                        if (maskBytes[BitDecodeState.index] == 1) {
                            // Each output is twice the stored char, plus one when the mask byte is
                            // 1, minus the previous output. For example, stored 5 with mask 1 and
                            // prev 0 gives 11; then stored 7 with mask 0 gives 14 - 11 = 3.
                            unmasked[BitDecodeState.index] = (char) (((decoded[BitDecodeState.index] << 1) + 1) - prev);
                        } else {
                            unmasked[BitDecodeState.index] = (char) ((decoded[BitDecodeState.index] << 1) - prev);
                        }
                        prev = unmasked[BitDecodeState.index];
                    }
                    decoded = unmasked;
                }
                if (shift > 0) {
                    char[] shiftedChars = new char[length];
                    System.arraycopy(decoded, 0, shiftedChars, 0, length);
                    System.arraycopy(shiftedChars, 0, decoded, length - shift, shift);
                    System.arraycopy(shiftedChars, shift, decoded, 0, length - shift);
                }
                if (reverse) {
                    char[] reversedChars = new char[length];
                    for (BitDecodeState.index = 0; BitDecodeState.index < length; BitDecodeState.index++) {
                        reversedChars[BitDecodeState.index] = decoded[length - BitDecodeState.index - 1];
                    }
                    decoded = reversedChars;
                }
                if (subtract > 0) {
                    for (BitDecodeState.index = 0; BitDecodeState.index < length; BitDecodeState.index++) {
                        decoded[BitDecodeState.index] -= params[2];
                    }
                }
                decodedString = new String(decoded);
            }
            return decodedString;
        } catch (Throwable thrown) {
            // rethrow propagates the original Throwable, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    @Override
    public final EvalResult evaluate(BridgeCallback callback, BridgeContext ctx) {
        // The right operand is resolved before the left, so its side effects happen first even if
        // the lookup later fails.
        EvalResult right = getRight().resolve(callback, ctx);
        EvalResult evalResult;
        try {
            Object result = getLeft().resolve(callback, ctx).getValue();

            if (result instanceof JSONObject) {
                // A non-String key throws ClassCastException, which the catch below turns into a
                // logged null result. opt returns null for a missing key.
                return new EvalResult(((JSONObject) result).opt((String) right.getValue()));
            }
            if (result instanceof JSONArray) {
                // JSONArray.opt returns null for an out-of-range index instead of throwing, unlike
                // the List and array branches.
                evalResult = new EvalResult(((JSONArray) result).opt(right.asNumber().intValue()));
                int i = lastIndex + 57;
                sequence = i % 128;
                int parity = i % 2;
                return evalResult;
            }
            if (result instanceof Map) {
                return new EvalResult(((Map) result).get(right.getValue()));
            }
            if (result instanceof List) {
                return new EvalResult(((List) result).get(right.asNumber().intValue()));
            }
            // A null left value reaches this line because no instanceof test matches it. getClass
            // then throws NullPointerException, which is caught and logged.
            if (!result.getClass().isArray()) {
                AppLogger.logError(ctx.getLog(), decodeMasked("", false, new int[] {}).intern() + this + (this).describeContext() + decodeMasked(null, true, new int[] {}).intern() + result, null);
                return new EvalResult(null);
            }
            // Only reference arrays pass this cast; a primitive array such as int[] throws
            // ClassCastException and ends in the catch.
            evalResult = new EvalResult(((Object[]) result)[right.asNumber().intValue()]);
        } catch (Exception e) {
            AppLogger.logError(ctx.getLog(), decodeMasked("", false, new int[] {}).intern() + this + (this).describeContext(), e);
            return new EvalResult(null);
        }
        int i = sequence + 15;
        lastIndex = i % 128;
        if (i % 2 == 0) {
            int trap = 41 / 0;
            return evalResult;
        }
        return evalResult;
    }

    /**
     * Erasure makes the cast to T a no-op, so the throwable leaves unchanged. The RuntimeException
     * return type lets callers write throw rethrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
