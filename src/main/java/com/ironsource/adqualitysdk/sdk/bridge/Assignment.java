/*
 * Holds an assignment node of the bridge script tree: a target name node and a value expression.
 * evaluate resolves the value against the callback, stores it under the target's string value and
 * returns the resolved result. equals and hashCode compare both fields by value and treat null
 * fields as equal only to null. toString joins the target, a separator decoded from keyChars, and
 * the value. The static counters are shared by every instance, and each method steps them.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.ViewConfiguration;

import java.util.Objects;

public final class Assignment extends ExpressionNode {

    /**
     * Static counter shared by all instances; each method adds a fixed step and keeps the result
     * modulo 128.
     */
    public static int sequence = 1;
    /**
     * Companion counter to sequence, written as the other's value plus a step modulo 128, so it
     * stays in 0..127.
     */
    public static int sequenceMark;
    /**
     * Lookup table for toString's decoder, indexed by an input byte plus an offset near 128.
     */
    public static char[] keyChars = {'c', '\u0080'};

    /**
     * Name the value is bound to; evaluate uses its getValue() as the key passed to
     * BridgeCallback.put.
     */
    public StringNode target;
    /**
     * Expression resolved on every evaluate call; it is used without a null check there.
     */
    public ExpressionNode value;

    public Assignment(StringNode stringNode, ExpressionNode expressionNode, TaggedValue taggedValue) {
        super(taggedValue);
        this.target = stringNode;
        this.value = expressionNode;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = 0;
        if ((this == obj ? 1 : 0) != 0) {
            int i2 = sequence + 95;
            sequenceMark = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : i) == 0) {
                return true;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        if (obj != null) {
            Class c = obj.getClass();
            // Exact class match, so null or an object of any other class gives false.
            if (Assignment.class == c) {
                Assignment other = (Assignment) obj;
                StringNode stringNode = this.target;
                // Null-safe comparison of targets: two null targets count as equal, and one null
                // target makes the objects unequal.
                if (stringNode != null) {
                    int i3 = sequence + 55;
                    sequenceMark = i3 % 128;
                    int i4 = i3 % 2;
                    if (!stringNode.equals(other.target)) {
                        int i5 = sequence + 13;
                        sequenceMark = i5 % 128;
                        int i6 = i5 % 2;
                        return false;
                    }
                } else if (other.target != null) {
                    return false;
                }
                ExpressionNode expressionNode = this.value;
                // 96 marks a non-null value on this side; with 92, the objects are equal only if
                // the other value is also null.
                int flag = expressionNode != null ? 96 : 92;
                ExpressionNode otherValue = other.value;
                if (flag != 96) {
                    if ((otherValue == null ? 1 : 0) != 1) {
                        return false;
                    }
                    int i7 = sequence + 77;
                    sequenceMark = i7 % 128;
                    int i8 = i7 % 2;
                    return true;
                }
                return expressionNode.equals(otherValue);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = sequence + 107;
        sequenceMark = i % 128;
        int i1 = i % 2;
        int i2 = 0;
        if ((i1 != 0 ? 0 : 1) != 0) {
            StringNode stringNode = this.target;
            // Uses the 31 * h(target) + h(value) scheme, with null fields counting as 0; for
            // example, target hash 2 and value hash 5 give 62 + 5 = 67.
            int hashCode = (stringNode != null ? stringNode.hashCode() : 0) * 31;
            ExpressionNode expressionNode = this.value;
            if ((expressionNode != null ? 18 : 71) != 71) {
                int i3 = sequence + 91;
                sequenceMark = i3 % 128;
                int i4 = i3 % 2;
                i2 = expressionNode.hashCode();
            }
            return hashCode + i2;
        }
        try {
            Objects.requireNonNull(null);
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final String toString() {
        try {
            StringBuilder builder = new StringBuilder().append(this.target);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Offset is 128 minus the sign of the timeout: 127 when it is positive, 128 when it is
            // zero, 129 when it is negative.
            int tableOffset = 128 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            byte[] bytes = "".getBytes("ISO-8859-1");
            String separator;
            // decodes the separator by reversed lookup in the key table
            synchronized (DecodeBuffers.lock) {
                char[] cArr = keyChars;
                // The output length equals the input byte count and is published in the shared
                // DecodeBuffers.length, so the whole loop must run while the lock is held.
                char[] cArr2 = new char[DecodeBuffers.length = bytes.length];
                DecodeBuffers.position = 0;
                while (DecodeBuffers.position < DecodeBuffers.length) {
                    int i1 = DecodeBuffers.position;
                    int last = DecodeBuffers.length - 1;
                    int i3 = DecodeBuffers.position;
                    // Output slot i reads byte length-1-i, so the input is read last to first; the
                    // table entry at that byte plus tableOffset, minus 67, becomes the char.
                    cArr2[i1] = (char) (cArr[bytes[last - i3] + tableOffset] - 67);
                    DecodeBuffers.position = i3 + 1;
                }
                separator = new String(cArr2);
            }
            // The separator is interned so repeated toString calls share one instance.
            String result = builder.append(separator.intern()).append(this.value).toString();
            int i4 = sequenceMark + 81;
            sequence = i4 % 128;
            int i5 = i4 % 2;
            return result;
        } catch (Throwable thrown) {
            // Rethrows anything from the try block, including the checked exception that getBytes
            // can throw, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resolves the value before binding it, because put stores resolve.getValue(); the whole
     * EvalResult is then returned to the caller, not only the stored value.
     */
    @Override
    public final EvalResult evaluate(BridgeCallback bridgeCallback, BridgeContext bridgeContext) {
        EvalResult resolve;
        int i = sequence + 89;
        sequenceMark = i % 128;
        if ((i % 2 != 0 ? 96 : 75) != 75) {
            resolve = this.value.resolve(bridgeCallback, bridgeContext);
            bridgeCallback.put(this.target.getValue(), resolve.getValue());
            try {
                int i2 = 99 / 0;
            } catch (Throwable th) {
                throw th;
            }
        } else {
            resolve = this.value.resolve(bridgeCallback, bridgeContext);
            bridgeCallback.put(this.target.getValue(), resolve.getValue());
        }
        return resolve;
    }

    // rethrows a checked exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is to an erased type parameter, so it is unchecked and the original throwable
        // propagates as is; the method never returns normally.
        throw (T) thrown;
    }
}
