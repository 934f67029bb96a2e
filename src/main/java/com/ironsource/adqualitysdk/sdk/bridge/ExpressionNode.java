/*
 * Provides the base for expression-tree nodes that are evaluated against a BridgeCallback and a
 * BridgeContext; each subclass supplies evaluate. resolve keeps evaluating until the result's
 * value is no longer a node. join renders an array of values with separators and puts delimiter
 * text around String elements. That text comes from decryptString, which reads the static
 * encodedBytes table under the BuilderRegisters lock. The static counters are shared by every
 * instance and thread, and several methods rewrite them modulo 128, so they always hold values
 * from 0 to 127.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public abstract class ExpressionNode {
    public static int counterA = 1;
    public static int counterB;
    public static byte[] encodedBytes = {};

    /**
     * May be null; getLevel and describeContext check it before use and fall back to their empty
     * results when it is absent.
     */
    public TaggedValue context;

    public ExpressionNode(TaggedValue context) {
        this.context = context;
    }

    /**
     * Returns "" for an empty array. Before every element except the first, a separator is
     * appended. String elements are put between opening and closing delimiter text, and other
     * objects are appended through StringBuilder.append(Object), which prints "null" for null. For
     * example, {"a", 1} yields delimiter, a, delimiter, separator, 1.
     */
    public static String join(Object[] nodes) {
        StringBuilder sb = new StringBuilder();
        boolean first = true;
        for (Object node : nodes) {
            if (!first) {
                counterB = (counterA + 51) % 128;
                // The separator is decoded again on every iteration; intern() makes the repeated
                // results share one String instance.
                sb.append(decryptString((byte) KeyEvent.getModifierMetaStateMask() - 3,
                        -1871390256 - AndroidCharacter.getMirror('0'), (short) (TextUtils.indexOf("", '0', 0) - 56),
                        (byte) Color.blue(0), 43717489 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern());
            }
            if (!(node instanceof String)) {
                sb.append(node);
            } else {
                counterA = (counterB + 101) % 128;
                // strings are wrapped in quotes
                int length = -16777220 - Color.rgb(0, 0, 0);
                float maxVolume = AudioTrack.getMaxVolume();
                int firstChar = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1871390315;
                short shift = (short) (-63 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                sb.append(decryptString(length, firstChar, shift,
                        (byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                        (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 43717492).intern());
                // The raw string goes between the opening and closing delimiters without any
                // escaping.
                sb.append(node);
                sb.append(decryptString(Drawable.resolveOpacity(0, 0) - 4, -1871390314 - Drawable.resolveOpacity(0, 0),
                        (short) (-63 - Color.green(0)), (byte) View.MeasureSpec.getSize(0),
                        43717491 - TextUtils.getOffsetAfter("", 0)).intern());
            }
            // Cleared after the first element so that the separator goes in front of every later
            // element only.
            first = false;
        }
        return sb.toString();
    }

    /**
     * Works as a loop, not recursion, so a long chain of nodes that return nodes does not deepen
     * the call stack. A null result from evaluate is returned unchanged.
     */
    public final EvalResult resolve(BridgeCallback bridgeCallback, BridgeContext bridgeContext) {
        ExpressionNode expressionNode = this;
        while (true) {
            EvalResult result = expressionNode.evaluate(bridgeCallback, bridgeContext);
            if (result != null) {
                int i = counterB + 37;
                counterA = i % 128;
                if (i % 2 == 0) {
                    result.getValue();
                    throw new NullPointerException();
                }
                // keep evaluating while the result is itself an expression
                if (result.getValue() instanceof ExpressionNode) {
                    expressionNode = (ExpressionNode) result.getValue();
                    continue;
                }
            }
            counterB = (counterA + 121) % 128;
            return result;
        }
    }

    /**
     * Returns the context's count when a context is present.
     */
    public final int getLevel() {
        int i = counterA;
        int step = (i + 63) % 128;
        counterB = step;
        TaggedValue ctx = this.context;
        if (ctx != null) {
            step += 123;
            counterA = step % 128;
            if (step % 2 != 0) {
                return ctx.getCount();
            }
            ctx.getCount();
            throw new NullPointerException();
        }
        i += 15;
        counterB = i % 128;
        if (i % 2 == 0) {
            return -1;
        }
        // always throws ArithmeticException
        int trap = 71 / 0;
        return -1;
    }

    /**
     * When a context is present, returns a decoded prefix followed by the context's string form.
     */
    public final String describeContext() {
        int i = counterA;
        int i1 = i + 99;
        counterB = i1 % 128;
        boolean hasContext;
        if (i1 % 2 == 0) {
            hasContext = this.context != null;
        } else {
            TaggedValue ctx = this.context;
            int trap = 47 / 0;
            hasContext = ctx != null;
        }
        if (hasContext) {
            return new StringBuilder()
                    .append(decryptString(-4 - Color.alpha(0), (ViewConfiguration.getKeyRepeatDelay() >> 16) - 1871390316,
                    (short) (View.resolveSize(0, 0) - 66), (byte) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                    43717492 - TextUtils.getCapsMode("", 0, 0)).intern()).append(this.context).toString();
        }
        i += 5;
        counterB = i % 128;
        if (i % 2 == 0) {
            return "";
        }
        int trap = 86 / 0;
        return "";
    }

    // Decodes a string from the encoded byte table.
    public static String decryptString(int length, int first, short shift, byte key, int offset) {
        // The decoding registers are static fields in BuilderRegisters, so the whole decode holds
        // its lock to keep concurrent calls from overwriting each other's pointer, key and
        // previous character.
        String result;
        synchronized (BuilderRegisters.lock) {
            StringBuilder sb = new StringBuilder();
            // The number of output characters is length + 3. When that sum is exactly -1, the
            // count is read instead from the table entry at the offset's base index, plus 3.
            int count = length + 3;
            boolean fromTable = count == -1;
            if (fromTable) {
                count = (byte) (encodedBytes[offset - 43717489] + 3);
            }
            // A count of zero or less produces "".
            if (count > 0) {
                BuilderRegisters.pointer = offset + count - 2 - 43717489 + (fromTable ? 1 : 0);
                BuilderRegisters.key = key;
                // The first character comes from the first argument alone; no table byte is used
                // for it.
                sb.append(BuilderRegisters.current = (char) (first + 1871390348));
                BuilderRegisters.previous = BuilderRegisters.current;
                BuilderRegisters.step = 1;
                // Each further character is the previous character plus the table byte, shifted
                // and XORed with the key. Bytes are read backwards from pointer, so with a count
                // of 3 the loop reads two bytes, moving downward.
                while (BuilderRegisters.step < count) {
                    byte value = encodedBytes[BuilderRegisters.pointer--];
                    sb.append(BuilderRegisters.current = (char) (BuilderRegisters.previous
                            + ((byte) (value + shift) ^ BuilderRegisters.key)));
                    BuilderRegisters.previous = BuilderRegisters.current;
                    BuilderRegisters.step++;
                }
            }
            result = sb.toString();
        }
        return result;
    }

    /**
     * May return null, or a result whose value is another node; resolve then evaluates that node
     * in turn.
     */
    public abstract EvalResult evaluate(BridgeCallback bridgeCallback, BridgeContext bridgeContext);
}
