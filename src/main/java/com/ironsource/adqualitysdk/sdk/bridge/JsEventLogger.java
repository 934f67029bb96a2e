/*
 * Lets a script log an event. logEvent builds an identifier from the page name, a separator and
 * the hex hash of the tag, then forwards it to the service's logJsEvent together with an optional
 * error, JSON object and flag. The separator is built from separatorChars by a pairwise
 * substitution whose working index and pair values live in CharCodec statics, so that step must
 * hold CharCodec.lock. sequenceCounter and lastSequenceCounter are shared static state, stepped
 * modulo 128 on some argument paths.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

import org.json.JSONObject;

public final class JsEventLogger extends FunctionBase {
    public static int sequenceCounter = 1;
    public static int lastSequenceCounter = 0;
    /**
     * Lookup table for the substitution below. It holds a single char, so only index 0 can be read
     * from it.
     */
    public static char[] separatorChars = new char[]{58};

    public static Object logEvent(BridgeContext bridgeContext, List<Object> args) {
        String tag = FunctionBase.getArg(args, 0, String.class);
        StringBuilder builder = new StringBuilder().append(bridgeContext.getPageName());
        int length = View.combineMeasuredStates(0, 0) + 1;
        byte shift = (byte) (53 - View.MeasureSpec.getSize(0));
        char[] encoded = "".toCharArray();
        String separator;
        // Pair-wise table substitution of the encoded characters.
        synchronized (CharCodec.lock) {
            char[] table = separatorChars;
            char[] decoded = new char[length];
            // An odd length leaves one unpaired last character, which is only shifted down by
            // shift and not substituted.
            if (length % 2 != 0) {
                length--;
                decoded[length] = (char) (encoded[length] - shift);
            }

            // Characters are processed two at a time: a pair of equal characters is just shifted,
            // while other pairs are mapped through table.
            if (length > 1) {
                CharCodec.index = 0;
                while (CharCodec.index < length) {
                    CharCodec.first = encoded[CharCodec.index];
                    CharCodec.second = encoded[CharCodec.index + 1];
                    if (CharCodec.first == CharCodec.second) {
                        decoded[CharCodec.index] = (char) (CharCodec.first - shift);
                        decoded[CharCodec.index + 1] = (char) (CharCodec.second - shift);
                    } else {
                        // With divisor and modulus 1, each row is the character itself and each
                        // column is 0. Columns therefore always match, and unequal pairs always
                        // take the first branch.
                        CharCodec.rowA = CharCodec.first / 1;
                        CharCodec.colA = CharCodec.first % 1;
                        CharCodec.rowB = CharCodec.second / 1;
                        CharCodec.colB = CharCodec.second % 1;
                        if (CharCodec.colA == CharCodec.colB) {
                            CharCodec.rowA = af$2$$ExternalSyntheticOutline0.m(CharCodec.rowA, 1, 1, 1);
                            CharCodec.rowB = af$2$$ExternalSyntheticOutline0.m(CharCodec.rowB, 1, 1, 1);
                            int firstIndex = CharCodec.rowA * 1 + CharCodec.colA;
                            int secondIndex = CharCodec.rowB * 1 + CharCodec.colB;
                            int position = CharCodec.index;
                            decoded[position] = table[firstIndex];
                            decoded[position + 1] = table[secondIndex];
                        } else if (CharCodec.rowA == CharCodec.rowB) {
                            CharCodec.colA = af$2$$ExternalSyntheticOutline0.m(CharCodec.colA, 1, 1, 1);
                            CharCodec.colB = af$2$$ExternalSyntheticOutline0.m(CharCodec.colB, 1, 1, 1);
                            int firstIndex = CharCodec.rowA * 1 + CharCodec.colA;
                            int secondIndex = CharCodec.rowB * 1 + CharCodec.colB;
                            int position = CharCodec.index;
                            decoded[position] = table[firstIndex];
                            decoded[position + 1] = table[secondIndex];
                        } else {
                            int firstIndex = CharCodec.rowA * 1 + CharCodec.colB;
                            int secondIndex = CharCodec.rowB * 1 + CharCodec.colA;
                            int position = CharCodec.index;
                            decoded[position] = table[firstIndex];
                            decoded[position + 1] = table[secondIndex];
                        }
                    }
                    CharCodec.index += 2;
                }
            }

            separator = new String(decoded);
        }

        // The id reads pageName + separator + hex of tag.hashCode(); for example, a tag whose
        // hashCode is 255 contributes ff.
        String logId = builder.append(separator.intern()).append(Integer.toHexString(tag.hashCode())).toString();
        // The second argument is passed on as the Throwable for the log entry.
        Throwable error = FunctionBase.getArg(args, 1, Throwable.class);
        // With three or more arguments, index 2 may be a JSONObject (optionally followed by a
        // Boolean flag at index 3) or a Boolean flag. Any other type gives no extra JSON and a
        // false flag.
        if (args.size() > 2) {
            int step = lastSequenceCounter + 97;
            sequenceCounter = step % 128;
            boolean hasJson;
            if (step % 2 != 0) {
                // Both branches reduce to the same hasArg check at index 2.
                hasJson = (FunctionBase.hasArg(args, 2, JSONObject.class) ? 1 : 16) == 1;
            } else {
                hasJson = FunctionBase.hasArg(args, 2, JSONObject.class);
            }

            JSONObject extra;
            boolean flag;
            if (hasJson) {
                extra = FunctionBase.getArg(args, 2, JSONObject.class);
                if (args.size() > 3) {
                    int next = sequenceCounter + 27;
                    lastSequenceCounter = next % 128;
                    if (next % 2 != 0 ? FunctionBase.hasArg(args, 5, Boolean.class)
                            : FunctionBase.hasArg(args, 3, Boolean.class)) {
                        flag = FunctionBase.getArg(args, 3, Boolean.class).booleanValue();
                    } else {
                        flag = false;
                    }
                } else {
                    flag = false;
                }
            } else if (FunctionBase.hasArg(args, 2, Boolean.class)) {
                int next = sequenceCounter + 103;
                lastSequenceCounter = next % 128;
                int parity = next % 2;
                flag = FunctionBase.getArg(args, 2, Boolean.class).booleanValue();
                extra = null;
            } else {
                extra = null;
                flag = false;
            }

            bridgeContext.getService().logJsEvent(bridgeContext.getPageName(), tag, logId, error, extra, flag);
        } else {
            // With two or fewer arguments, the event is logged with no extra JSON and a false
            // flag.
            bridgeContext.getService().logJsEvent(bridgeContext.getPageName(), tag, logId, error, (JSONObject) null, false);
        }

        return null;
    }
}
