/*
 * Leaf expression holding a fixed value: evaluate wraps it in a new EvalResult, and equality, hash
 * and toString all follow the value, treating null as equal to null, hash 0 and "null".
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public class ValueNode<T> extends ExpressionNode {
    public T value;

    public ValueNode(T value, final TaggedValue taggedValue) {
        super(taggedValue);
        this.value = value;
    }

    @Override
    public final EvalResult evaluate(final BridgeCallback callback, final BridgeContext context) {
        return new EvalResult(value);
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means a subclass instance never equals a plain ValueNode.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ValueNode<T> that = (ValueNode<T>) o;

        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
