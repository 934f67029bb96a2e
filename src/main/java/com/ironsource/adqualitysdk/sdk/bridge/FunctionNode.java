/*
 * Represents a function call: a name plus argument nodes. evaluate resolves every argument in
 * order, then chooses one of three paths. If the name matches a decoded reserved name, the first
 * argument is reported through Analytics. If the context registry has an entry for the name, that
 * entry is called. Otherwise the context's FunctionInvoker is used. toString and formatCall render
 * the name followed by the joined arguments between delimiters; the delimiters are decoded by
 * decodeIndexed from the decodeChars table.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FunctionNode extends ExpressionNode {
    public static int counterD;
    public static int counterC = 1;
    public static char[] decodeChars = {};

    public String name;
    public ExpressionNode[] arguments;

    public FunctionNode(String name, List<ExpressionNode> args, TaggedValue context) {
        super(context);
        this.name = StringInterner.intern(name);
        // The list is copied into a fixed-size array, so later changes to the list do not affect
        // the node.
        this.arguments = new ExpressionNode[args.size()];
        args.toArray(this.arguments);
    }

    /**
     * Two calls are equal when they are the same class, have equal names and have element-wise
     * equal argument arrays; Arrays.equals delegates to each node's equals.
     */
    @Override
    public boolean equals(Object o) {
        int i = counterC;
        counterD = (i + 71) % 128;
        if (this == o) {
            counterD = (i + 85) % 128;
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FunctionNode that = (FunctionNode) o;
        if (!this.name.equals(that.name)) {
            return false;
        }
        return Arrays.equals(this.arguments, that.arguments);
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (this.name == null) {
            counterD = (counterC + 95) % 128;
        } else {
            int i = counterC + 21;
            counterD = i % 128;
            if (i % 2 != 0) {
                result = this.name.hashCode();
                int trap = 47 / 0;
            } else {
                result = this.name.hashCode();
            }
        }
        // Combines the name hash multiplied by 31 with the argument array's hash; a null name
        // contributes 0, which keeps the result consistent with equals.
        return Arrays.hashCode(this.arguments) + result * 31;
    }

    @Override
    public String toString() {
        counterD = (counterC + 81) % 128;
        String formatted = formatCall(this.arguments);
        int i = counterC + 55;
        counterD = i % 128;
        if (i % 2 == 0) {
            return formatted;
        }
        throw new NullPointerException();
    }

    public final ExpressionNode[] getArguments() {
        int i = counterC;
        counterD = (i + 33) % 128;
        ExpressionNode[] expressionNodeArr = this.arguments;
        counterD = (i + 121) % 128;
        return expressionNodeArr;
    }

    /**
     * Builds the name, an opening delimiter, the arguments joined by ExpressionNode.join, and a
     * closing delimiter.
     */
    public String formatCall(Object[] args) {
        String formatted = new StringBuilder().append(this.name)
                .append(decodeIndexed(null, 127 - View.MeasureSpec.getSize(0), null, "").intern())
                .append(ExpressionNode.join(args))
                .append(decodeIndexed(null, (ViewConfiguration.getJumpTapTimeout() >> 16) + 127, null, "").intern())
                .toString();
        counterC = (counterD + 73) % 128;
        return formatted;
    }

    /**
     * Returns one value per argument, in declaration order. resolve fully evaluates each argument,
     * so nested nodes become plain values before the call runs.
     */
    public final List<Object> evaluateArguments(BridgeCallback callback, BridgeContext context) {
        List<Object> resolved = new ArrayList<>();
        for (ExpressionNode arg : this.arguments) {
            counterD = (counterC + 47) % 128;
            resolved.add(arg.resolve(callback, context).getValue());
        }
        counterC = (counterD + 37) % 128;
        return resolved;
    }

    public final String getName() {
        int i = counterD;
        int i1 = i + 89;
        counterC = i1 % 128;
        String str;
        if (i1 % 2 == 0) {
            str = this.name;
            int trap = 93 / 0;
        } else {
            str = this.name;
        }
        i += 73;
        counterC = i % 128;
        if (i % 2 != 0) {
            return str;
        }
        throw new NullPointerException();
    }

    @Override
    public EvalResult evaluate(BridgeCallback callback, BridgeContext context) {
        counterC = (counterD + 59) % 128;
        // Arguments are evaluated before any dispatch, so their side effects happen on every path,
        // the reporting path included.
        List<Object> resolvedArgs = evaluateArguments(callback, context);
        if (getName().equals(decodeIndexed(null, (ViewConfiguration.getFadingEdgeLength() >> 16) + 127, null, "").intern())) {
            // The report key is a decoded prefix plus the context tag, and the value is the first
            // argument's string form. This path therefore needs at least one argument, or get(0)
            // throws IndexOutOfBoundsException.
            Analytics.report(new StringBuilder()
                    .append(decodeIndexed(null, (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 127, null, "").intern())
                    .append(context.getTag()).toString(),
                    new StringBuilder().append(resolvedArgs.get(0)).toString());
            // The reporting path yields a result with a null value.
            EvalResult evalResult = new EvalResult(null);
            counterD = (counterC + 55) % 128;
            return evalResult;
        }
        // A registry entry for the name takes priority; only an unknown name falls through to the
        // invoker.
        if (context.getRegistry().lookup(getName()) == null) {
            FunctionInvoker invoker = context.getInvoker();
            String functionName = getName();
            // endCall runs after the invoker and name have been fetched and before the invocation
            // starts.
            context.endCall();
            Object value = invoker.invoke(context, functionName, resolvedArgs, callback);
            return new EvalResult(value);
        }
        // The registry is looked up a second time here, and the entry's outcome is converted with
        // toResult(false).
        return context.getRegistry().lookup(getName()).call(callback, context, resolvedArgs).toResult(false);
    }

    // Decodes a string by reading the bytes backwards as indexes into the char table.
    public static String decodeIndexed(int[] unusedTable, int offset, String unusedText, String encoded) {
        try {
            // The input is converted to bytes with ISO-8859-1, so each character becomes one byte
            // and the output length equals the input length; an empty string decodes to "".
            byte[] bytes = encoded.getBytes("ISO-8859-1");
            String result;
            // Holds the DecodeBuffers lock because the loop index and length are shared static
            // fields.
            synchronized (DecodeBuffers.lock) {
                char[] table = decodeChars;
                char[] chars = new char[DecodeBuffers.length = bytes.length];
                DecodeBuffers.index = 0;
                while (DecodeBuffers.index < DecodeBuffers.length) {
                    int position = DecodeBuffers.index;
                    // Output position i takes the input byte at length-1-i, adds offset to index
                    // decodeChars, and subtracts 6. For input "ab", the byte of b produces the
                    // first character.
                    chars[position] = (char) (table[bytes[DecodeBuffers.length - 1 - position] + offset] - 6);
                    DecodeBuffers.index = position + 1;
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable th) {
            // rethrow passes the checked UnsupportedEncodingException on without wrapping it and
            // without declaring it.
            throw rethrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
